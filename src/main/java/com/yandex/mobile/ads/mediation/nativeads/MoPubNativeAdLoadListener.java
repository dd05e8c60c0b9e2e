/*
 * Handles MoPub's native load result. A static native ad is wrapped in StaticNativeAdWrapper and
 * kept in the shared holder. Any other kind of base ad is reported to the listener as an invalid
 * request, and a MoPub failure is mapped through the error converter before it is reported.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;
import com.mopub.nativeads.StaticNativeAd;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterErrorConverter;
import com.yandex.mobile.ads.mediation.base.MoPubMediationDataParser;

/** Keeps a static native ad MoPub loaded; any other kind, or a failure, goes to the listener as a failed load. */
final class MoPubNativeAdLoadListener implements MoPubNative.MoPubNativeNetworkListener {
    private final MoPubNativeAdHolder binder;
    private final MoPubAdapterErrorConverter errors;
    private final MediatedNativeAdapterListener listener;

    MoPubNativeAdLoadListener(Context context, MoPubNativeAdHolder binder, MoPubAdapterErrorConverter errors, MoPubMediationDataParser requestParams,
        MediatedNativeAdapterListener listener) {
        this.binder = binder;
        this.errors = errors;
        this.listener = listener;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // StaticNativeAdWrapper accepts only a StaticNativeAd, so any other base ad is rejected
        // and the holder keeps whatever ad it held before.
        if (nativeAd.getBaseNativeAd() instanceof StaticNativeAd) {
            binder.setNativeAd(new StaticNativeAdWrapper((StaticNativeAd) nativeAd.getBaseNativeAd()));
        } else {
            listener.onAdFailedToLoad(MoPubAdapterErrorConverter.createInvalidRequestError("Unsupported native ad"));
        }
    }

    @Override
    public void onNativeFail(NativeErrorCode errorCode) {
        listener.onAdFailedToLoad(errors.convertMoPubError(errorCode));
    }
}
