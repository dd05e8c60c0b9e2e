/*
 * Extends AdModel with the extra fields of an own advert, which Gson fills from JSON. Every
 * property either has a private setter or is a val, so code outside the class can only read them.
 * Gson writes the backing fields directly by reflection.
 */
package tj.somon.somontj.domain.remote

import com.google.gson.annotations.SerializedName
import tj.somon.somontj.model.advert.PublishBlock

class MyAdModel : AdModel() {
    @SerializedName("is_editable")
    var isEditable: Boolean = false
        private set

    /**
     * Booleans stay false and strings stay null when their key is absent, because the no-arg
     * constructor runs these initializers before Gson fills the keys that are present.
     */
    @SerializedName("allow_deferred_remove")
    var isAllowDeferredRemove: Boolean = false
        private set

    @SerializedName("allow_cancel_remove")
    var isAllowCancelRemove: Boolean = false
        private set

    @SerializedName("deferred_remove")
    var deferredRemove: String? = null
        private set


    @SerializedName("deferred_remove_info")
    var deferredRemoveInfo: String? = null
        private set

    @SerializedName("following_lifting")
    var followingLifting: String? = null
        private set

    @SerializedName("controls")
    var controls: List<ControlModel>? = null
        private set

    @SerializedName("moderator_comment")
    var moderatorComment: String? = null
        private set

    /**
     * A val that starts as an empty list, so publishBlocks is not null when publish_block is
     * missing.
     */
    @SerializedName("publish_block")
    val publishBlocks: MutableList<PublishBlock> = mutableListOf()

    @SerializedName("disallow_chat")
    var isDisallowChat = false
        private set

    @SerializedName("chosen_phone")
    var chosenPhone: String? = null
        private set

    /** The links the advert's screen offers; kept so that the own advert, saved from this model, still shows them. */
    @SerializedName("whatsapp")
    var whatsapp: String? = null
        private set

    @SerializedName("video_link")
    var videoLink: String? = null
        private set

    @SerializedName("credit_link")
    var creditLink: String? = null
        private set

    @SerializedName("item_link")
    var itemLink: String? = null
        private set
}
