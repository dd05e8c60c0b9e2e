package tj.somon.somontj.view.menu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A row of a popup menu list (AppCompat's list menu item view).
 */
public class ListMenuItemView extends androidx.appcompat.view.menu.ListMenuItemView {

    public ListMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
