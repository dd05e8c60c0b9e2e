package com.yandex.mobile.ads.mediation.nativeads.a;

import android.view.View;

import com.mopub.nativeads.StaticNativeAd;

/**
 * Exposes a StaticNativeAd through mpa; every getter returns the ad's value unchanged, so null
 * fields stay null.
 */
public final class mpb implements mpa {

    private final StaticNativeAd a;

    public mpb(final StaticNativeAd nativeAd) {
        this.a = nativeAd;
    }

    @Override
    public final String a() {
        return a.getText();
    }

    @Override
    public final String b() {
        return a.getCallToAction();
    }

    @Override
    public final String c() {
        return a.getIconImageUrl();
    }

    @Override
    public final String d() {
        return a.getMainImageUrl();
    }

    @Override
    public final Double e() {
        return a.getStarRating();
    }

    @Override
    public final String f() {
        return a.getSponsored();
    }

    @Override
    public final String g() {
        return a.getTitle();
    }

    @Override
    public final String h() {
        return a.getPrivacyInformationIconClickThroughUrl();
    }

    @Override
    public final void a(final View view) {
        // a(view) and b(view) forward to prepare and clear; pass the same view to both.
        a.prepare(view);
    }

    @Override
    public final void b(final View view) {
        a.clear(view);
    }
}
