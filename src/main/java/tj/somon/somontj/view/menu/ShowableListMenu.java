/*
 * Re-declares the AndroidX showable list menu contract in this package without adding members.
 */
package tj.somon.somontj.view.menu;

import android.widget.ListView;

public interface ShowableListMenu extends androidx.appcompat.view.menu.ShowableListMenu {

    @Override
    void dismiss();

    @Override
    ListView getListView();

    @Override
    boolean isShowing();

    @Override
    void show();
}
