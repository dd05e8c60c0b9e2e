package tj.somon.somontj.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtil {

    private DeviceUtil() { }

    /**
     * Uses the view's window token, so the view must be attached to a window.
     */
    public static void hideKeyboard(Context aContext, View aView) {
        final InputMethodManager imm = (InputMethodManager) aContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(aView.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context aContext, View aView) {
        // The keyboard is requested only if the view actually took focus.
        final boolean focused = aView.requestFocus();
        if (focused) {
            final InputMethodManager imm = (InputMethodManager) aContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                // showSoftInput only shows, so a keyboard that is already visible stays visible. It is
                // asked once the view is attached: a view still being created has no window to show for.
                aView.post(() -> imm.showSoftInput(aView, InputMethodManager.SHOW_FORCED));
            }
        }
    }
}
