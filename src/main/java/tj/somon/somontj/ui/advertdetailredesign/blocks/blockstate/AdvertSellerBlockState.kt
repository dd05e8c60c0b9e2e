package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/**
 * The seller block of the redesigned detail screen and the contact channels under it.
 */
data class AdvertSellerBlockState(
    val id: Int,
    val name: String,
    val verifyBadge: Boolean = false,
    val eMongoliaBadge: Boolean = false,
    val isOnline: Boolean = false,
    val addRegisterDate: String = "",
    val addDiff: String = "",
    val avatarUrl: String = "",
    val avatarColor: String? = null,
    val badges: List<String> = emptyList(),
    val adsCount: String = "",
    val contactChannels: List<ContactChannelState> = emptyList(),
    val hasComplain: Boolean = false,
    val complainText: String = "",
    val isJobAdvert: Boolean = false,
) {
    /** A vacancy is answered through the contacts sheet only. */
    fun isJob(): Boolean = isJobAdvert
}
