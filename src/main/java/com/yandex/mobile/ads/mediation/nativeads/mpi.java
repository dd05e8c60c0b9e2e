package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.StaticNativeAd;
import com.yandex.mobile.ads.mediation.base.mpa;
import com.yandex.mobile.ads.mediation.base.mpe;
import com.yandex.mobile.ads.mediation.nativeads.a.mpb;

/** Keeps a static native ad MoPub loaded; any other kind, or a failure, goes to the listener as a failed load. */
final class mpi implements MoPubNative.MoPubNativeNetworkListener {
    private final com.yandex.mobile.ads.mediation.nativeads.mpa binder;
    private final mpa errors;
    private final MediatedNativeAdapterListener listener;

    mpi(Context context, com.yandex.mobile.ads.mediation.nativeads.mpa binder, mpa errors, mpe requestParams,
        MediatedNativeAdapterListener listener) {
        this.binder = binder;
        this.errors = errors;
        this.listener = listener;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        if (nativeAd.getBaseNativeAd() instanceof StaticNativeAd) {
            binder.a(new mpb((StaticNativeAd) nativeAd.getBaseNativeAd()));
        } else {
            listener.onAdFailedToLoad(mpa.a("Unsupported native ad"));
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        listener.onAdFailedToLoad(errors.a(errorCode));
    }
}
