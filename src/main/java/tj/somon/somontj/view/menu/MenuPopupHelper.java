package tj.somon.somontj.view.menu;

import android.content.Context;

/**
 * Shows a MenuBuilder as a popup anchored to a view (AppCompat's popup helper), with icons when
 * forced.
 */
public class MenuPopupHelper extends androidx.appcompat.view.menu.MenuPopupHelper implements MenuHelper {

    public MenuPopupHelper(Context context, MenuBuilder menu) {
        super(context, menu);
    }
}
