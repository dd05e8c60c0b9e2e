package tj.somon.somontj.view.menu;

import android.content.Context;

/**
 * The menu that the popup menus of the app are built in (AppCompat's menu builder).
 */
public class MenuBuilder extends androidx.appcompat.view.menu.MenuBuilder {

    public MenuBuilder(Context context) {
        super(context);
    }
}
