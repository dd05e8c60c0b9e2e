/*
 * Forwards a MoPub banner's load result to the mediation listener. A successful load passes the
 * MoPubView itself, and a failure is mapped through the shared error converter first.
 */
package com.yandex.mobile.ads.mediation.banner;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterErrorConverter;

/** Passes a MoPub banner's load or failure to the mediation listener; the view shows at the size it was asked for. */
final class MoPubBannerListener implements MoPubView.BannerAdListener {
    private final MoPubAdapterErrorConverter errors;
    private final MediatedBannerAdapterListener listener;

    MoPubBannerListener(AdSize adSize, MoPubAdapterErrorConverter errors, MediatedBannerAdapterListener listener) {
        this.errors = errors;
        this.listener = listener;
    }

    @Override
    public void onBannerLoaded(MoPubView view) {
        listener.onAdLoaded(view);
    }

    @Override
    public void onBannerFailed(MoPubView view, MoPubErrorCode errorCode) {
        // The converter matches on the code's name, so a code whose name contains TIMEOUT is
        // reported as a network error.
        listener.onAdFailedToLoad(errors.convertMoPubError(errorCode));
    }

    /**
     * Clicks, expansion and collapse are not passed on; only load and failure reach the listener.
     */
    @Override
    public void onBannerClicked(MoPubView view) { }

    @Override
    public void onBannerExpanded(MoPubView view) { }

    @Override
    public void onBannerCollapsed(MoPubView view) { }
}
