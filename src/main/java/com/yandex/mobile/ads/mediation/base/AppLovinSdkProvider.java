/*
 * Returns an AppLovin SDK instance for a context, after starting its initialization and tagging it
 * with the plugin version and mediation provider.
 */
package com.yandex.mobile.ads.mediation.base;

import android.content.Context;
import android.text.TextUtils;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;

public final class AppLovinSdkProvider {

    public static AppLovinSdk getSdk(Context context, String sdkKey) {
        AppLovinSdkSettings appLovinSdkSettings = new AppLovinSdkSettings(context);
        // A null or empty key uses the instance built from settings and context alone.
        AppLovinSdk appLovinSdk = TextUtils.isEmpty(sdkKey)
                ? AppLovinSdk.getInstance(appLovinSdkSettings, context)
                : AppLovinSdk.getInstance(sdkKey, appLovinSdkSettings, context);
        appLovinSdk.initializeSdk();
        appLovinSdk.setPluginVersion("0.10.0");
        appLovinSdk.setMediationProvider("yandex");

        return appLovinSdk;
    }
}
