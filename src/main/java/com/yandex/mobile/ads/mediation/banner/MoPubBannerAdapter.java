/*
 * Loads one MoPub banner per valid request. The parsed request yields an ad unit and a resolved
 * size. A MoPubView is then built with that ad unit, keywords and a listener that wraps the
 * mediation listener. loadAd runs only after the initializer calls back and consent is applied.
 * The view lives in a field shared by the init callback and onInvalidate, which tears it down.
 * Exceptions during setup reach the mediation listener as an internal error instead of being
 * thrown.
 */
package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterErrorConverter;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MoPubInitializer;
import com.yandex.mobile.ads.mediation.base.MoPubMediationDataParser;
import com.yandex.mobile.ads.mediation.base.MoPubPrivacyConfigurator;
import com.yandex.mobile.ads.mediation.base.MoPubRequestParametersProvider;

import java.util.Map;

public class MoPubBannerAdapter extends MediatedBannerAdapter {

    private final MoPubAdapterErrorConverter errorConverter = new MoPubAdapterErrorConverter();
    private final MoPubBannerSizeResolver bannerSizeResolver = new MoPubBannerSizeResolver();
    private final MoPubInitializer initializer = new MoPubInitializer();
    private final MoPubPrivacyConfigurator privacyConfigurator = new MoPubPrivacyConfigurator();
    private final MoPubAdapterInfoProvider adapterInfoProvider = new MoPubAdapterInfoProvider();

    /**
     * Null until a valid loadBanner call creates a view, and null again after onInvalidate; each
     * valid call replaces it.
     */
    private MoPubView adView;

    MoPubBannerAdapter() {
    }

    @Override
    void loadBanner(final Context context,
                    final MediatedBannerAdapterListener listener,
                    final Map<String, Object> extras,
                    final Map<String, String> parameters) {

        try {
            final MoPubMediationDataParser requestParams = new MoPubMediationDataParser(extras, parameters);

            final String adUnit = requestParams.parseAdUnitId();
            final AdSize adSize = MoPubBannerSizeResolver.resolveAdSize(context, requestParams);
            // A null or empty ad unit, or a size the resolver cannot resolve, fails at once, before any
            // view is created or the initializer is called.
            if (adSize == null || TextUtils.isEmpty(adUnit)) {
                listener.onAdFailedToLoad(MoPubAdapterErrorConverter.createInvalidRequestError("Invalid ad request parameters"));
            } else {
                final String keywords = new MoPubRequestParametersProvider(requestParams).getKeywords();
                adView = new MoPubView(context);
                adView.setAdUnitId(adUnit);
                // With autorefresh off, the view loads only when loadAd is called from the init
                // callback below.
                adView.setAutorefreshEnabled(false);
                adView.setBannerAdListener(new MoPubBannerListener(adSize, errorConverter, listener));
                adView.setKeywords(keywords);

                // the ad itself is requested only from the callback handed to the initializer
                initializer.initializeSdk(context, adUnit, new MoPubInitializer.MoPubInitializationListener() {
                    @Override
                    public final void onInitializationFinished() {
                        // Consent is configured before loadAd, so the request uses the consent
                        // state from this request's data.
                        privacyConfigurator.configureUserConsent(requestParams);
                        // onInvalidate may have destroyed and nulled adView before the initializer calls back, so the
                        // view is checked before loading.
                        if (adView != null) {
                            adView.loadAd();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any exception thrown while this method runs, from parsing, size resolution or view
            // setup, is reported with its message instead of being thrown to the caller.
            listener.onAdFailedToLoad(MoPubAdapterErrorConverter.createInternalError(e.getMessage()));
        }
    }

    @Override
    void onInvalidate() {
        if (adView != null) {
            // The listener is detached before destroy, so no callback reaches the mediation
            // listener during teardown. Nulling the field makes a second call a no-op and stops a
            // pending init callback from loading.
            adView.setBannerAdListener(null);
            adView.destroy();
            adView = null;
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return MoPubAdapterInfoProvider.getAdapterInfo();
    }
}
