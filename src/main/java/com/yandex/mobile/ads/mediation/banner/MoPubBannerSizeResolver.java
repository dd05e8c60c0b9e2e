package com.yandex.mobile.ads.mediation.banner;

import android.content.Context;
import com.yandex.mobile.ads.banner.AdSize;
import com.yandex.mobile.ads.mediation.base.MoPubMediationDataParser;

/** The banner size the server asked for, in dp; null when it gave none or a size that can't be shown. */
final class MoPubBannerSizeResolver {
    static AdSize resolveAdSize(Context context, MoPubMediationDataParser requestParams) {
        Integer width = requestParams.parseIntegerParameter("width");
        Integer height = requestParams.parseIntegerParameter("height");
        if (width == null || height == null || width <= 0 || height <= 0) return null;
        return new AdSize(width, height);
    }
}
