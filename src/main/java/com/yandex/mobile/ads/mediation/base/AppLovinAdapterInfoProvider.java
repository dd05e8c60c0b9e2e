/*
 * Builds the adapter description for mediation from a fixed adapter version, the network name and
 * the version of the linked AppLovin SDK.
 */
package com.yandex.mobile.ads.mediation.base;

import com.applovin.sdk.AppLovinSdk;

public final class AppLovinAdapterInfoProvider {
    public static MediatedAdapterInfo getAdapterInfo() {
        return new MediatedAdapterInfo.Builder()
                .setAdapterVersion("0.10.0")
                .setNetworkName("applovin")
                .setNetworkSdkVersion(AppLovinSdk.VERSION)
                .build();
    }
}
