package com.yandex.mobile.ads.mediation.nativeads;

import android.view.View;

import com.mopub.nativeads.StaticNativeAd;

/**
 * Exposes a StaticNativeAd through MoPubNativeAd; every getter returns the ad's value unchanged, so null
 * fields stay null.
 */
public final class StaticNativeAdWrapper implements MoPubNativeAd {

    private final StaticNativeAd nativeAd;

    public StaticNativeAdWrapper(final StaticNativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final String getText() {
        return nativeAd.getText();
    }

    @Override
    public final String getCallToAction() {
        return nativeAd.getCallToAction();
    }

    @Override
    public final String getIconImageUrl() {
        return nativeAd.getIconImageUrl();
    }

    @Override
    public final String getMainImageUrl() {
        return nativeAd.getMainImageUrl();
    }

    @Override
    public final Double getStarRating() {
        return nativeAd.getStarRating();
    }

    @Override
    public final String getSponsored() {
        return nativeAd.getSponsored();
    }

    @Override
    public final String getTitle() {
        return nativeAd.getTitle();
    }

    @Override
    public final String getPrivacyInformationIconClickThroughUrl() {
        return nativeAd.getPrivacyInformationIconClickThroughUrl();
    }

    @Override
    public final void prepare(final View view) {
        // prepare(view) and clear(view) forward to the ad's prepare and clear; pass the same view to both.
        nativeAd.prepare(view);
    }

    @Override
    public final void clear(final View view) {
        nativeAd.clear(view);
    }
}
