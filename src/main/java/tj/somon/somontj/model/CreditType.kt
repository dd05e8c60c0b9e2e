/*
 * Credit options keyed by server strings; isInCreditBank is true only for "credit bank", and null
 * or unknown strings count as NONE.
 */
package tj.somon.somontj.model

enum class CreditType(val type: String) {
    NONE(""),
    CREDIT_USER("credit user"),
    ALIF("alif"),
    CREDIT_BANK("credit bank")
    ;

    companion object {
        fun isInCreditBank(type: String?): Boolean {
            return (values().find { it.type == type } ?: NONE) == CREDIT_BANK
        }
    }
}
