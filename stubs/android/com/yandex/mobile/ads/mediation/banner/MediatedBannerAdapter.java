// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers: the types the
// project's own mediation adapters build on. The ad SDK is not rebuilt, so no adapter is ever loaded.
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;

import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

/** A banner from another ad network. */
public abstract class MediatedBannerAdapter {
    abstract void loadBanner(Context context, MediatedBannerAdapterListener listener,
                             Map<String, Object> extras, Map<String, String> parameters);

    abstract void onInvalidate();

    protected abstract MediatedAdapterInfo getAdapterInfo();
}
