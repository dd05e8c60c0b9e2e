// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers. Ad services
// are not rebuilt here: no ad is ever loaded, and loads end in the failure callbacks the app handles.
package com.yandex.mobile.ads.nativeads;

import android.view.View;

/** The views of a native ad layout, by role (no ad is ever bound to them here). */
public class NativeAdViewBinder {
    private NativeAdViewBinder() {
    }

    public static class Builder {
        public Builder(NativeAdView nativeAdView) {
        }

        public Builder setAgeView(View view) {
            return this;
        }

        public Builder setBodyView(View view) {
            return this;
        }

        public Builder setCallToActionView(View view) {
            return this;
        }

        public Builder setFeedbackView(View view) {
            return this;
        }

        public Builder setIconView(View view) {
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setPriceView(View view) {
            return this;
        }

        public Builder setSponsoredView(View view) {
            return this;
        }

        public Builder setTitleView(View view) {
            return this;
        }

        public Builder setWarningView(View view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder();
        }
    }
}
