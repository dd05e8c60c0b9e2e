// Stand-in for the Yandex mobile ads SDK (com.yandex.mobile.ads), written from the app's callers. Ad services
// are not rebuilt here: no ad is ever loaded, and loads end in the failure callbacks the app handles.
package com.yandex.mobile.ads.nativeads;

/** A loaded native ad (none is ever loaded here). */
public interface NativeAd {
    void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException;
}
