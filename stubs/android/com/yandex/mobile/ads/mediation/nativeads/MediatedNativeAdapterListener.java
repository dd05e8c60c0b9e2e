// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers: the types the
// project's own mediation adapters build on. The ad SDK is not rebuilt, so no adapter is ever loaded.
package com.yandex.mobile.ads.mediation.nativeads;

import com.yandex.mobile.ads.common.AdRequestError;

public interface MediatedNativeAdapterListener {
    void onAdFailedToLoad(AdRequestError error);
}
