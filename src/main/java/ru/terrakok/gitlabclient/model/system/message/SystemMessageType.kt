/*
 * Lists the three display kinds a SystemMessage can carry, ALERT being its default.
 */
package ru.terrakok.gitlabclient.model.system.message

enum class SystemMessageType {
    ALERT,
    TOAST,
    SNACK
}
