/*
 * Relays a MoPub rewarded ad's load success or failure to the mediation listener, with failures
 * converted by the shared reporter. The ad unit id that MoPub passes back is not checked, so every
 * load event reaching this listener is forwarded.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubRewardedAdListener;
import java.util.Set;

/** Passes a MoPub rewarded ad's load or failure to the mediation listener. */
final class MoPubRewardedListener implements MoPubRewardedAdListener {
    private final MoPubRewardedErrorReporter errors;
    private final MediatedRewardedAdapterListener listener;

    MoPubRewardedListener(MoPubRewardedErrorReporter errors, MediatedRewardedAdapterListener listener) {
        this.errors = errors;
        this.listener = listener;
    }

    @Override
    public void onRewardedAdLoadSuccess(String adUnitId) {
        listener.onRewardedAdLoaded();
    }

    @Override
    public void onRewardedAdLoadFailure(String adUnitId, MoPubErrorCode errorCode) {
        listener.onRewardedAdFailedToLoad(errors.convertError(errorCode));
    }

    /**
     * Start, show errors, clicks, closing and completion are not passed to any listener here.
     */
    @Override
    public void onRewardedAdStarted(String adUnitId) { }

    @Override
    public void onRewardedAdShowError(String adUnitId, MoPubErrorCode errorCode) { }

    @Override
    public void onRewardedAdClicked(String adUnitId) { }

    @Override
    public void onRewardedAdClosed(String adUnitId) { }

    @Override
    public void onRewardedAdCompleted(Set<String> adUnitIds, MoPubReward reward) { }
}
