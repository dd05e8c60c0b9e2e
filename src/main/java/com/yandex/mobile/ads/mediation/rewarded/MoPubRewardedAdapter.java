package com.yandex.mobile.ads.mediation.rewarded;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.mobileads.MoPubRewardedAds;
import com.yandex.mobile.ads.mediation.base.MediatedAdapterInfo;
import com.yandex.mobile.ads.mediation.base.mpc;
import com.yandex.mobile.ads.mediation.base.mpe;
import com.yandex.mobile.ads.mediation.base.mpf;
import com.yandex.mobile.ads.mediation.base.mph;

import java.util.Map;

/**
 * Rewarded adapter keyed by ad unit id; MoPubRewardedAds holds the loaded ad, so this class keeps
 * only the id.
 */
public class MoPubRewardedAdapter extends MediatedRewardedAdapter {

    private final mpc a = new mpc();
    private final com.yandex.mobile.ads.mediation.rewarded.mpa b = new com.yandex.mobile.ads.mediation.rewarded.mpa();
    private final mph c = new mph();
    private final com.yandex.mobile.ads.mediation.base.mpb d = new com.yandex.mobile.ads.mediation.base.mpb();

    // ad unit id of the last valid request
    private String e;

    MoPubRewardedAdapter() {
    }

    @Override
    public boolean isLoaded() {
        // False until a valid request has set e; afterwards MoPub is asked about that ad unit.
        return e != null && MoPubRewardedAds.hasRewardedAd(e);
    }

    @Override
    void loadRewardedAd(final Context context,
                        final MediatedRewardedAdapterListener listener,
                        final Map<String, Object> extras,
                        final Map<String, String> parameters) {
        try {
            final mpe requestParams = new mpe(extras, parameters);

            final String adUnitId = requestParams.a();
            // The context must be an Activity because the callback casts it for updateActivity;
            // other contexts fail here.
            if (TextUtils.isEmpty(adUnitId) || !(context instanceof Activity)) {
                com.yandex.mobile.ads.mediation.rewarded.mpa.a("Invalid ad request parameters", listener);
            } else {
                // e is set before a.a, so the callback, isLoaded and showRewardedAd use this ad
                // unit; a failed validation leaves the previous e.
                this.e = adUnitId;
                mpa loadCallback = new mpa(context, requestParams, listener);
                a.a(context, this.e, loadCallback);
            }
        } catch (Exception e) {
            com.yandex.mobile.ads.mediation.rewarded.mpa.a(e.getMessage(), listener);
        }
    }

    @Override
    void onInvalidate() {
        // The rewarded listener is static in MoPubRewardedAds, so clearing it stops events for
        // every ad unit.
        MoPubRewardedAds.setRewardedAdListener(null);
    }

    @Override
    void showRewardedAd() {
        // Before any valid request this does nothing.
        if (e != null) {
            MoPubRewardedAds.showRewardedAd(e);
        }
    }

    @Override
    protected MediatedAdapterInfo getAdapterInfo() {
        return com.yandex.mobile.ads.mediation.base.mpb.a();
    }

    // loads the rewarded ad once called back by the outer field a
    private final class mpa implements mpc.mpa {

        final Context a;
        final mpe b;
        final MediatedRewardedAdapterListener c;

        mpa(Context context, mpe requestParams, MediatedRewardedAdapterListener rewardedListener) {
            this.a = context;
            this.b = requestParams;
            this.c = rewardedListener;
        }

        @Override
        public final void a() {
            MoPubRewardedAdapter.this.c.a(b);
            MoPubRewardedAdManager.updateActivity((Activity) a);
            // The listener is set before loading so load events reach it; it replaces whatever
            // listener was set before.
            MoPubRewardedAds.setRewardedAdListener(new mpb(MoPubRewardedAdapter.this.b, c));
            MoPubRewardedAdManager.RequestParameters parameters = new mpf(b).b();
            // e is read when the callback runs, so a newer valid request's ad unit is used if e
            // has changed.
            MoPubRewardedAds.loadRewardedAd(MoPubRewardedAdapter.this.e, parameters);
        }
    }
}
