package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** One way to reach the seller, with its button title. */
data class ContactChannelState(
    val type: ContactChannelType,
    val title: String,
)

enum class ContactChannelType {
    CALL,
    WHATSAPP,
    EMAIL,
    CHAT,
    CV,
    UNKNOWN,
}
