package com.yandex.mobile.ads.mediation.nativeads;

import android.view.View;

/** A loaded native ad's assets, and the calls that bind it to a view and release it. */
public interface MoPubNativeAd {
    String getText();

    String getCallToAction();

    String getIconImageUrl();

    String getMainImageUrl();

    Double getStarRating();

    String getSponsored();

    String getTitle();

    String getPrivacyInformationIconClickThroughUrl();

    void prepare(View view);

    void clear(View view);
}
