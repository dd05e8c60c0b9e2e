package tj.somon.somontj.ui.advertdetailredesign.blocks.blockstate

/** The credit offer button: the lender decides its colours. */
data class CreditButtonState(
    val type: CreditType,
    val text: String,
    val monthlyText: String,
)

enum class CreditType {
    ALIF,
    ZEELME,
}
