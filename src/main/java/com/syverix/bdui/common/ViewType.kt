package com.syverix.bdui.common

/**
 * Describes a possible entity type
 */
enum class ViewType(val type: String) {

    /**
     * Fallback for unrecognized types
     */
    UNKNOWN("unknown"),

    SHIMMER("shimmer"),

    /**
     * Entity represents price with currency
     */
    PRICE_WITH_CURRENCY("price_with_currency"),

    /**
     * Entity represents number input
     */
    NUMBER_INPUT("number_input"),

    /**
     * Entity represents list item toggle
     */
    ITEM_TOGGLE("list_item_toggle"),

    /**
     * Entity represents list item radio
     */
    ITEM_RADIO("list_item_radio"),

    /**
     * Entity represents list item checkbox
     */
    ITEM_CHECKBOX("list_item_checkbox"),

    /**
     * Entity represents list item picker
     */
    ITEM_PICKER("list_item_picker"),

    /**
     * Entity represents text_input
     *
     */
    TEXT_INPUT("text_input"),

    /**
     * Entity represents text_area
     *
     */
    TEXT_AREA("text_area"),

    /**
     * Entity represents help_text
     *
     */
    HELP_TEXT("help_text"),

    /**
     * Entity represents media_gallery
     *
     */
    MEDIA_GALLERY("media_gallery"),

    /**
     * Entity represents System Notification
     *
     */
    SYSTEM_NOTIFICATION_ITEM("system_notification_item"),

    /**
     * Entity represents Title
     *
     */
    TITLE("title"),

    /**
     * Entity represents Global Notification
     *
     */
    GLOBAL_NOTIFICATION_ITEM("global_notification_item"),

    /**
     * Entity represents Separator
     *
     */
    SEPARATOR("separator"),

    /**
     * how to contact
     */
    HOW_TO_CONTACT("how_to_contact"),

    /**
     * upload_video_widget
     */
    UPLOAD_VIDEO_WIDGET("upload_video_widget"),

    /**
     * topic item view type
     */
    TOPIC_ITEM("topic_item");

    companion object {
        /**
         * Resolves a raw type string by exact, case-sensitive match on type. Null or unlisted
         * strings yield UNKNOWN, so callers never get null, and a type missing from this enum
         * resolves to UNKNOWN. Type values must stay unique: find returns the first match, so a
         * duplicate would hide the later entry.
         */
        fun getViewType(type: String?): ViewType =
            ViewType.entries.find { it.type == type } ?: UNKNOWN
    }
}
