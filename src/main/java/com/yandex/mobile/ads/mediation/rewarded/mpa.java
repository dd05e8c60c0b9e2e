package com.yandex.mobile.ads.mediation.rewarded;

import com.mopub.mobileads.MoPubErrorCode;
import com.yandex.mobile.ads.common.AdRequestError;

/** Reports a rewarded load that failed to the mediation listener. */
final class mpa {
    private final com.yandex.mobile.ads.mediation.base.mpa errors = new com.yandex.mobile.ads.mediation.base.mpa();

    static void a(String description, MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(com.yandex.mobile.ads.mediation.base.mpa.a(description));
    }

    AdRequestError a(MoPubErrorCode errorCode) {
        return errors.a(errorCode);
    }
}
