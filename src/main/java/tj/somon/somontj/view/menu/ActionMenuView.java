package tj.somon.somontj.view.menu;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The action menu row of the app's menu item layout (AppCompat's action menu view).
 */
public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {

    public ActionMenuView(Context context) {
        super(context);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
