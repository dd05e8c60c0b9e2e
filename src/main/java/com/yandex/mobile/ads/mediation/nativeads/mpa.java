package com.yandex.mobile.ads.mediation.nativeads;

import android.content.Context;

/** Holds the native ad MoPub loaded, with the context its views are made in. */
final class mpa {
    final Context context;
    private com.yandex.mobile.ads.mediation.nativeads.a.mpa ad;

    mpa(Context context) {
        this.context = context;
    }

    void a(com.yandex.mobile.ads.mediation.nativeads.a.mpa ad) {
        this.ad = ad;
    }

    com.yandex.mobile.ads.mediation.nativeads.a.mpa a() {
        return ad;
    }
}
