/*
 * Carries message text plus a display type, which defaults to ALERT.
 */
package ru.terrakok.gitlabclient.model.system.message

data class SystemMessage(
    val text: String,
    val type: SystemMessageType = SystemMessageType.ALERT
)
