/*
 * Declares a file-private constant holding the WhatsApp app's package name.
 */
package tj.somon.somontj.ui.detail

private const val WHATSAPP_PACKAGE_NAME = "com.whatsapp"
