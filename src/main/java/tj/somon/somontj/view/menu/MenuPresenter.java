package tj.somon.somontj.view.menu;

/**
 * The menu presenter type of the menu helpers: AppCompat's, whose Callback they take.
 */
public interface MenuPresenter extends androidx.appcompat.view.menu.MenuPresenter {
}
