package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.mpe;
import com.yandex.mobile.ads.mediation.base.mpf;
import com.yandex.mobile.ads.mediation.base.mph;

import java.util.Map;

/**
 * Banner adapter that loads one MoPubView per request and tears it down in onInvalidate.
 */
public class MoPubBannerAdapter extends MediatedBannerAdapter {

    private final com.yandex.mobile.ads.mediation.base.mpa a = new com.yandex.mobile.ads.mediation.base.mpa();
    private final mpa b = new mpa();
    private final com.yandex.mobile.ads.mediation.base.mpc c = new com.yandex.mobile.ads.mediation.base.mpc();
    private final mph d = new mph();
    private final com.yandex.mobile.ads.mediation.base.mpb e = new com.yandex.mobile.ads.mediation.base.mpb();

    private MoPubView f;

    MoPubBannerAdapter() {
    }

    @Override
    void loadBanner(final Context context,
                    final MediatedBannerAdapterListener listener,
                    final Map<String, Object> extras,
                    final Map<String, String> parameters) {

        try {
            final mpe requestParams = new mpe(extras, parameters);

            final String adUnit = requestParams.a();
            final AdSize adSize = mpa.a(context, requestParams);
            // A null or empty ad unit, or a size mpa cannot resolve, fails at once, before any
            // view is created or c is called.
            if (adSize == null || TextUtils.isEmpty(adUnit)) {
                listener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.mpa.a("Invalid ad request parameters"));
            } else {
                final String keywords = new mpf(requestParams).c();
                f = new MoPubView(context);
                f.setAdUnitId(adUnit);
                // With autorefresh off, the view loads only when loadAd is called below.
                f.setAutorefreshEnabled(false);
                f.setBannerAdListener(new mpb(adSize, a, listener));
                f.setKeywords(keywords);

                // the ad itself is requested only from the callback handed to c
                c.a(context, adUnit, new com.yandex.mobile.ads.mediation.base.mpc.mpa() {
                    @Override
                    public final void a() {
                        d.a(requestParams);
                        // onInvalidate may have destroyed and nulled f before c calls back, so the
                        // view is checked before loading.
                        if (f != null) {
                            f.loadAd();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions thrown while building the request are turned into a load failure instead
            // of propagating to the caller.
            listener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.mpa.b(e.getMessage()));
        }
    }

    @Override
    void onInvalidate() {
        if (f != null) {
            // The listener is detached before destroy so no later banner event reaches the adapter
            // listener.
            f.setBannerAdListener(null);
            f.destroy();
            f = null;
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return com.yandex.mobile.ads.mediation.base.mpb.a();
    }
}
