package com.yandex.mobile.ads.mediation.base;

import com.mopub.mobileads.MoPubRewardedAdManager;
import com.mopub.nativeads.RequestParameters;

/** The request's keywords in the forms MoPub's banner, native and rewarded loads take. */
public final class mpf {
    private final mpe requestParams;

    public mpf(mpe requestParams) {
        this.requestParams = requestParams;
    }

    public RequestParameters a() {
        return new RequestParameters.Builder().keywords(c()).build();
    }

    public MoPubRewardedAdManager.RequestParameters b() {
        return new MoPubRewardedAdManager.RequestParameters(c());
    }

    public String c() {
        return requestParams.b();
    }
}
