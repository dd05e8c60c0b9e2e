package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;

import java.util.Map;

/**
 * Native adapter that builds one MoPubNative per request and requests only after e calls back.
 */
public class MoPubNativeAdapter extends MediatedNativeAdapter {

    private final com.yandex.mobile.ads.mediation.base.mpa a = new com.yandex.mobile.ads.mediation.base.mpa();
    private final com.yandex.mobile.ads.mediation.base.mpc e = new com.yandex.mobile.ads.mediation.base.mpc();
    private final com.yandex.mobile.ads.mediation.base.mph c = new com.yandex.mobile.ads.mediation.base.mph();
    private final com.yandex.mobile.ads.mediation.base.mpb d = new com.yandex.mobile.ads.mediation.base.mpb();

    private MoPubNative b;

    MoPubNativeAdapter() {
    }

    @Override
    void loadAd(final Context context,
                final MediatedNativeAdapterListener listener,
                final Map<String, Object> extras,
                final Map<String, String> parameters) {
        try {
            final com.yandex.mobile.ads.mediation.base.mpe requestParams =
                    new com.yandex.mobile.ads.mediation.base.mpe(extras, parameters);

            final String adUnit = requestParams.a();
            // Only the ad unit is checked; native ads take no size, so nothing else can fail
            // validation here.
            if (TextUtils.isEmpty(adUnit)) {
                listener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.mpa.a("Invalid ad request parameters"));
            } else {
                mpa adBinder = new mpa(context);
                RequestParameters requestParameters = new com.yandex.mobile.ads.mediation.base.mpf(requestParams).a();
                mpi adLoadListener = new mpi(context, adBinder, a, requestParams, listener);
                b = new MoPubNative(context, adUnit, adLoadListener);
                // The renderer is registered before e can trigger makeRequest, since the request
                // runs only from that callback.
                b.registerAdRenderer(new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(0).build()));

                // the request is made only from the callback handed to e
                e.a(context, adUnit, new com.yandex.mobile.ads.mediation.base.mpc.mpa() {
                    @Override
                    public final void a() {
                        c.a(requestParams);
                        // requestParameters was built once when loadAd ran, so the request uses
                        // this call's keywords.
                        b.makeRequest(requestParameters);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions while building the request become a load failure rather than propagating.
            listener.onAdFailedToLoad(com.yandex.mobile.ads.mediation.base.mpa.b(e.getMessage()));
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return com.yandex.mobile.ads.mediation.base.mpb.a();
    }
}
