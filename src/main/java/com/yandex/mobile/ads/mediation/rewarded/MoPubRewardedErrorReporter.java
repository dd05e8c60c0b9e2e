/*
 * Builds errors for rewarded ads. Failures found before a load are reported as invalid requests,
 * and MoPub's codes go through this reporter's own converter instance.
 */
package com.yandex.mobile.ads.mediation.rewarded;

import com.mopub.mobileads.MoPubErrorCode;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.mediation.base.MoPubAdapterErrorConverter;

/** Reports a rewarded load that failed to the mediation listener. */
final class MoPubRewardedErrorReporter {
    private final MoPubAdapterErrorConverter errors = new MoPubAdapterErrorConverter();

    /**
     * Every description passed here is reported with the INVALID_REQUEST code.
     */
    static void reportLoadFailure(String description, MediatedRewardedAdapterListener listener) {
        listener.onRewardedAdFailedToLoad(MoPubAdapterErrorConverter.createInvalidRequestError(description));
    }

    AdRequestError convertError(MoPubErrorCode errorCode) {
        return errors.convertMoPubError(errorCode);
    }
}
