/*
 * Callback that receives the text as a String once it has changed.
 */
package tj.somon.somontj.view.text;

public interface AfterTextChangeListener {
    void afterTextChanged(String input);
}
