/*
 * Names the flow that opened the publish screen, sent as an intent extra.
 */
package tj.somon.somontj.presentation.pay

enum class PublishScreenOpenSource {
    CREATE_NEW_AD,
    EDIT_AD,
    DETAIL_AD
}
