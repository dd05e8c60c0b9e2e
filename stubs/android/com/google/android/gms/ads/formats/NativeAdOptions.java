// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written from the app's callers. Ad services are
// not rebuilt here: no ad is ever loaded.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
