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
                // toggleSoftInput toggles, so it hides a keyboard that is already visible.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        }
    }
}
