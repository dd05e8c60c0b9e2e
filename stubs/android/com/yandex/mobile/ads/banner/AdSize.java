// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers. Ad services
// are not rebuilt here: no ad is ever loaded, and loads end in the failure callbacks the app handles.
package com.yandex.mobile.ads.banner;

/** A banner's size in dp. */
public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
