// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers. Ad services
// are not rebuilt here: no ad is ever loaded, and loads end in the failure callbacks the app handles.
package com.yandex.mobile.ads.nativeads;

/** Which ad unit to request. */
public class NativeAdRequestConfiguration {
    private final String adUnitId;

    private NativeAdRequestConfiguration(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public static class Builder {
        private final String adUnitId;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration(adUnitId);
        }
    }
}
