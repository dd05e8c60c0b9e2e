/*
 * Loads and shows MoPub rewarded ads through MoPub's static rewarded API, keyed by the ad unit
 * held in a field. A load validates the ad unit, requires an Activity context, stores the ad unit
 * and hands an init listener to the initializer. That listener applies consent, updates MoPub's
 * activity, installs the rewarded listener and starts the load. isLoaded and showRewardedAd act on
 * the stored ad unit, and failures go through the error reporter rather than being thrown.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.MoPubRewardedAds;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterInfoProvider;
import com.yandex.mobile.ads.mediation.base.MoPubInitializer;
import com.yandex.mobile.ads.mediation.base.MoPubMediationDataParser;
import com.yandex.mobile.ads.mediation.base.MoPubPrivacyConfigurator;
import com.yandex.mobile.ads.mediation.base.MoPubRequestParametersProvider;

import java.util.Map;

public class MoPubRewardedAdapter extends MediatedRewardedAdapter {

    private final MoPubInitializer initializer = new MoPubInitializer();
    private final MoPubRewardedErrorReporter errorReporter = new MoPubRewardedErrorReporter();
    private final MoPubPrivacyConfigurator privacyConfigurator = new MoPubPrivacyConfigurator();
    private final MoPubAdapterInfoProvider adapterInfoProvider = new MoPubAdapterInfoProvider();

    // ad unit id of the last valid request
    private String adUnitId;

    MoPubRewardedAdapter() {
    }

    @Override
    public boolean isLoaded() {
        // False until a valid request has set adUnitId; afterwards MoPub is asked about that ad unit.
        return adUnitId != null && MoPubRewardedAds.hasRewardedAd(adUnitId);
    }

    @Override
    void loadRewardedAd(final Context context,
                        final MediatedRewardedAdapterListener listener,
                        final Map<String, Object> extras,
                        final Map<String, String> parameters) {
        try {
            final MoPubMediationDataParser requestParams = new MoPubMediationDataParser(extras, parameters);

            final String adUnitId = requestParams.parseAdUnitId();
            // Both checks run before anything is stored. A non-Activity context is refused because
            // the init callback casts it to Activity.
            if (TextUtils.isEmpty(adUnitId) || !(context instanceof Activity)) {
                MoPubRewardedErrorReporter.reportLoadFailure("Invalid ad request parameters", listener);
            } else {
                // adUnitId is set before initializeSdk, so the callback, isLoaded and showRewardedAd use this ad
                // unit; a failed validation leaves the previous adUnitId.
                this.adUnitId = adUnitId;
                LoadRewardedAdListener loadCallback = new LoadRewardedAdListener(context, requestParams, listener);
                initializer.initializeSdk(context, this.adUnitId, loadCallback);
            }
        } catch (Exception e) {
            // The exception's message, which may be null, is reported as the load failure.
            MoPubRewardedErrorReporter.reportLoadFailure(e.getMessage(), listener);
        }
    }

    @Override
    void onInvalidate() {
        // Only the global rewarded listener is cleared. adUnitId is kept, so isLoaded and
        // showRewardedAd still refer to the last ad unit.
        MoPubRewardedAds.setRewardedAdListener(null);
    }

    @Override
    void showRewardedAd() {
        // Without a prior valid load there is no ad unit, and the call does nothing.
        if (adUnitId != null) {
            MoPubRewardedAds.showRewardedAd(adUnitId);
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return MoPubAdapterInfoProvider.getAdapterInfo();
    }

    // loads the rewarded ad once called back by the outer field initializer
    private final class LoadRewardedAdListener implements MoPubInitializer.MoPubInitializationListener {

        /**
         * Per-request values captured when loadRewardedAd runs and used later, when the
         * initializer calls back.
         */
        final Context context;
        final MoPubMediationDataParser requestParams;
        final MediatedRewardedAdapterListener rewardedListener;

        LoadRewardedAdListener(Context context, MoPubMediationDataParser requestParams, MediatedRewardedAdapterListener rewardedListener) {
            this.context = context;
            this.requestParams = requestParams;
            this.rewardedListener = rewardedListener;
        }

        @Override
        public final void onInitializationFinished() {
            MoPubRewardedAdapter.this.privacyConfigurator.configureUserConsent(requestParams);
            // The cast holds because loadRewardedAd creates this listener only after checking that
            // the context is an Activity.
            MoPubRewardedAdManager.updateActivity((Activity) context);
            // The rewarded listener is global to MoPub, so this replaces any listener set by an
            // earlier load; it reports through the adapter's shared error reporter.
            MoPubRewardedAds.setRewardedAdListener(new MoPubRewardedListener(MoPubRewardedAdapter.this.errorReporter, rewardedListener));
            MoPubRewardedAdManager.RequestParameters parameters = new MoPubRequestParametersProvider(requestParams).getRewardedRequestParameters();
            // adUnitId is read when the callback runs, so a newer valid request's ad unit is used if adUnitId
            // has changed.
            MoPubRewardedAds.loadRewardedAd(MoPubRewardedAdapter.this.adUnitId, parameters);
        }
    }
}
