// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers: the types the
// project's own mediation adapters build on. The ad SDK is not rebuilt, so no adapter is ever loaded.
package com.yandex.mobile.ads.mediation.banner;

import android.view.View;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedBannerAdapterListener {
    void onAdLoaded(View view);

    void onAdFailedToLoad(AdRequestError error);
}
