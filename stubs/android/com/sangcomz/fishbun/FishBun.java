// Stand-in for FishBun (com.sangcomz.fishbun), an image picker, written from the app's callers: picks images
// from the device's media through the system picker and hands them back as FishBun does.
package com.sangcomz.fishbun;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;

import com.sangcomz.fishbun.adapter.image.impl.GlideAdapter;

/**
 * Opens the picker for an activity or fragment; the chosen images come back to its onActivityResult
 * with request code 27 and, under "intent_path", the list of their uris. The look of the picker is
 * the system's, so the colour, title and layout settings are taken and not used.
 */
public final class FishBun {
    public static final int FISHBUN_REQUEST_CODE = 27;
    static final String INTENT_PATH = "intent_path";
    static final String EXTRA_MAX_COUNT = "fishbun_max_count";
    static final String EXTRA_MIN_COUNT = "fishbun_min_count";

    private final Activity activity;
    private final Fragment fragment;
    private int maxCount = 10;
    private int minCount = 1;

    private FishBun(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static FishBun with(Activity activity) {
        return new FishBun(activity, null);
    }

    public static FishBun with(Fragment fragment) {
        return new FishBun(null, fragment);
    }

    public FishBun setImageAdapter(GlideAdapter adapter) {
        return this;
    }

    public FishBun setIsUseDetailView(boolean useDetailView) {
        return this;
    }

    public FishBun setMaxCount(int count) {
        maxCount = count;
        return this;
    }

    public FishBun setMinCount(int count) {
        minCount = count;
        return this;
    }

    public FishBun setPickerSpanCount(int spanCount) {
        return this;
    }

    public FishBun setActionBarColor(int actionBarColor, int statusBarColor, boolean isStatusBarLight) {
        return this;
    }

    public FishBun setActionBarTitleColor(int color) {
        return this;
    }

    public FishBun setAlbumSpanCount(int portraitSpanCount, int landscapeSpanCount) {
        return this;
    }

    public FishBun setButtonInAlbumActivity(boolean isButton) {
        return this;
    }

    public FishBun setReachLimitAutomaticClose(boolean isAutomaticClose) {
        return this;
    }

    public FishBun setHomeAsUpIndicatorDrawable(Drawable icon) {
        return this;
    }

    public FishBun setActionBarTitle(String title) {
        return this;
    }

    public FishBun setAllViewTitle(String title) {
        return this;
    }

    public FishBun setSelectCircleStrokeColor(int color) {
        return this;
    }

    public FishBun setIsShowCount(boolean isShow) {
        return this;
    }

    public void startAlbum() {
        Activity context = activity != null ? activity : fragment.requireActivity();
        Intent intent = new Intent(context, FishBunPickerActivity.class)
                .putExtra(EXTRA_MAX_COUNT, maxCount)
                .putExtra(EXTRA_MIN_COUNT, minCount);
        if (activity != null) {
            activity.startActivityForResult(intent, FISHBUN_REQUEST_CODE);
        } else {
            fragment.startActivityForResult(intent, FISHBUN_REQUEST_CODE);
        }
    }
}
