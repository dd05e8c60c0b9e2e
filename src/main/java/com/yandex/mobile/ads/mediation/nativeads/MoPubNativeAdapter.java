/*
 * Native loading parses the ad unit and fails at once with an invalid-request error if it is null
 * or empty. Otherwise it builds the MoPub native loader with a load listener that wraps the ad
 * holder, the parsed data and the mediation listener. Request parameters are built up front and
 * captured by the init callback, which applies consent and then calls makeRequest. Exceptions
 * during setup are reported as an internal error.
 */
package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.MoPubStaticNativeAdRenderer;
import com.mopub.nativeads.RequestParameters;
import com.mopub.nativeads.ViewBinder;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterErrorConverter;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MoPubInitializer;
import com.yandex.mobile.ads.mediation.base.MoPubMediationDataParser;
import com.yandex.mobile.ads.mediation.base.MoPubPrivacyConfigurator;
import com.yandex.mobile.ads.mediation.base.MoPubRequestParametersProvider;

import java.util.Map;

/**
 * Native adapter that builds one MoPubNative per request and requests only after the initializer calls back.
 */
public class MoPubNativeAdapter extends MediatedNativeAdapter {

    private final MoPubAdapterErrorConverter errorConverter = new MoPubAdapterErrorConverter();
    private final MoPubInitializer initializer = new MoPubInitializer();
    private final MoPubPrivacyConfigurator privacyConfigurator = new MoPubPrivacyConfigurator();
    private final MoPubAdapterInfoProvider adapterInfoProvider = new MoPubAdapterInfoProvider();

    /**
     * The init callback reads this field, not a local, so if loadAd runs again before an earlier
     * callback fires, that callback requests on the newer loader.
     */
    private MoPubNative moPubNative;

    MoPubNativeAdapter() {
    }

    @Override
    void loadAd(final Context context,
                final MediatedNativeAdapterListener listener,
                final Map<String, Object> extras,
                final Map<String, String> parameters) {
        try {
            final MoPubMediationDataParser requestParams =
                    new MoPubMediationDataParser(extras, parameters);

            final String adUnit = requestParams.parseAdUnitId();
            if (TextUtils.isEmpty(adUnit)) {
                listener.onAdFailedToLoad(MoPubAdapterErrorConverter.createInvalidRequestError("Invalid ad request parameters"));
            } else {
                MoPubNativeAdHolder adBinder = new MoPubNativeAdHolder(context);
                // Built before initialization, so the callback requests with parameters taken from
                // this call's extras and parameters.
                RequestParameters requestParameters = new MoPubRequestParametersProvider(requestParams).getNativeRequestParameters();
                // Results from this loader reach the mediation listener only through this load
                // listener, which also receives the holder, the error converter and the parsed
                // data.
                MoPubNativeAdLoadListener adLoadListener = new MoPubNativeAdLoadListener(context, adBinder, errorConverter, requestParams, listener);
                moPubNative = new MoPubNative(context, adUnit, adLoadListener);
                // The renderer is registered before the initializer can trigger makeRequest, since the request
                // runs only from that callback.
                moPubNative.registerAdRenderer(new MoPubStaticNativeAdRenderer(new ViewBinder.Builder(0).build()));

                // the request is made only from the callback handed to the initializer
                initializer.initializeSdk(context, adUnit, new MoPubInitializer.MoPubInitializationListener() {
                    @Override
                    public final void onInitializationFinished() {
                        // Consent is set first, so makeRequest runs with this request's consent
                        // state.
                        privacyConfigurator.configureUserConsent(requestParams);
                        moPubNative.makeRequest(requestParameters);
                    }
                });
            }
        } catch (Exception e) {
            // Exceptions from parsing or loader setup are reported with their message instead of
            // being thrown.
            listener.onAdFailedToLoad(MoPubAdapterErrorConverter.createInternalError(e.getMessage()));
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return MoPubAdapterInfoProvider.getAdapterInfo();
    }
}
