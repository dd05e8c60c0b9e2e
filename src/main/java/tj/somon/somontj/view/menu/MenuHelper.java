/*
 * Package-private contract for a dismissable menu that accepts a presenter callback.
 */
package tj.somon.somontj.view.menu;

interface MenuHelper {

    void dismiss();

    void setPresenterCallback(MenuPresenter.Callback cb);
}
