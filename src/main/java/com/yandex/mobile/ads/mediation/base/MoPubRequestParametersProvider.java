/*
 * Reads the request's keywords from the data parser on each call. It wraps them for MoPub's native
 * and rewarded loads, while banners take the bare string.
 */
package com.yandex.mobile.ads.mediation.base;

import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.nativeads.RequestParameters;

/** The request's keywords in the forms MoPub's banner, native and rewarded loads take. */
public final class MoPubRequestParametersProvider {
    private final MoPubMediationDataParser requestParams;

    public MoPubRequestParametersProvider(MoPubMediationDataParser requestParams) {
        this.requestParams = requestParams;
    }

    public RequestParameters getNativeRequestParameters() {
        return new RequestParameters.Builder().keywords(getKeywords()).build();
    }

    public MoPubRewardedAdManager.RequestParameters getRewardedRequestParameters() {
        return new MoPubRewardedAdManager.RequestParameters(getKeywords());
    }

    /**
     * Returns null when the extras hold no keywords string, and that null is passed into both
     * request objects.
     */
    public String getKeywords() {
        return requestParams.parseKeywords();
    }
}
