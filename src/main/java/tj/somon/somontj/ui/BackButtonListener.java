/*
 * Contract for offering a back press to a component, which answers with a boolean.
 */
package tj.somon.somontj.ui;

public interface BackButtonListener {
    boolean onBackPressed();
}
