package tj.somon.somontj.ui.listing

/**
 * How the backend asks an ad to be drawn in a feed; the value is the ad's view_type field.
 */
enum class ListingViewType(val value: String) {
    LIST("list"),
    GRID("grid"),
    JOB_LIST("job_list"),
    JOB_GRID("job_grid");

    companion object {
        /** Null or an unknown value gives null, which callers draw as a list row. */
        fun from(value: String?): ListingViewType? = entries.firstOrNull { it.value.equals(value, ignoreCase = true) }
    }
}
