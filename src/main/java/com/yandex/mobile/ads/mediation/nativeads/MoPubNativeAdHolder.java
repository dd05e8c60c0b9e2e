package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;

/** Holds the native ad MoPub loaded, with the context its views are made in. */
final class MoPubNativeAdHolder {
    final Context context;
    private MoPubNativeAd ad;

    MoPubNativeAdHolder(Context context) {
        this.context = context;
    }

    void setNativeAd(MoPubNativeAd ad) {
        this.ad = ad;
    }

    MoPubNativeAd getNativeAd() {
        return ad;
    }
}
