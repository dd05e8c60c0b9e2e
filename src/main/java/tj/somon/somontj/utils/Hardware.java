package tj.somon.somontj.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

/**
 * What the device can afford.
 */
public final class Hardware {
    private static final int PRELOAD_SIZE = 10;
    private static final int LOW_RAM_PRELOAD_SIZE = 3;

    private Hardware() {
    }

    /** How many list images to load ahead of the scroll: fewer on a low-RAM device. */
    public static int getPreloadSize(Activity aActivity) {
        ActivityManager manager = (ActivityManager) aActivity.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice() ? LOW_RAM_PRELOAD_SIZE : PRELOAD_SIZE;
    }
}
