/*
 * String keys for stored preferences, currently the single key LOG_IN_PHONE.
 */
package tj.somon.somontj.helper

enum class PreferenceKey(val key: String) {
    LOG_IN_PHONE("LOG_IN_PHONE"),
}
