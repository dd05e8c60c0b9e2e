// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers: the types the
// project's own mediation adapters build on. The ad SDK is not rebuilt, so no adapter is ever loaded.
package com.yandex.mobile.ads.mediation.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

/** A rewarded ad from another ad network. */
public abstract class MediatedRewardedAdapter {
    public abstract boolean isLoaded();

    abstract void loadRewardedAd(Context context, MediatedRewardedAdapterListener listener,
                                 Map<String, Object> extras, Map<String, String> parameters);

    abstract void onInvalidate();

    abstract void showRewardedAd();

    protected abstract MediatedAdapterInfo getAdapterInfo();
}
