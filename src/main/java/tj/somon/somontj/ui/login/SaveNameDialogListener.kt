/*
 * Callback contract through which a name-saving dialog reports success or failure.
 */
package tj.somon.somontj.ui.login

interface SaveNameDialogListener {
    fun onNameChangeSuccessful()
    fun onError()
}
