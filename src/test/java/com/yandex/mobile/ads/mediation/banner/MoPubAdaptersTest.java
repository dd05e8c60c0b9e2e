/*
 * Checks that the banner adapter reports failures: empty parameters fail right away with a fixed
 * message, and a request with an ad unit and a size fails later, since no ad is served in the
 * test.
 */
package com.yandex.mobile.ads.mediation.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import com.yandex.mobile.ads.common.AdRequestError;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MoPubAdaptersTest {
    @Test
    public void bannerReportsFailedLoads() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<AdRequestError> errors = new ArrayList<>();
        MediatedBannerAdapterListener listener = new MediatedBannerAdapterListener() {
            @Override
            public void onAdLoaded(View view) {
                // Any successful load fails the test, so both outcomes must reach
                // onAdFailedToLoad.
                throw new AssertionError("no ad is served here");
            }

            @Override
            public void onAdFailedToLoad(AdRequestError error) {
                errors.add(error);
            }
        };
        MoPubBannerAdapter adapter = new MoPubBannerAdapter();
        adapter.loadBanner(activity, listener, new HashMap<String, Object>(), new HashMap<String, String>());
        // The empty-parameter failure is reported inside loadBanner, before any looper runs.
        assertEquals(1, errors.size());
        assertEquals("Invalid ad request parameters", errors.get(0).getDescription());

        Map<String, String> parameters = new HashMap<>();
        parameters.put("ad_unit_id", "b195f8dd8ded45fe847ad89ed1d016da");
        parameters.put("width", "320");
        parameters.put("height", "50");
        adapter.loadBanner(activity, listener, new HashMap<String, Object>(), parameters);
        // Idles the main looper up to 600 times with 50 ms pauses, about 30 seconds, and stops as
        // soon as the second failure is recorded.
        for (int i = 0; i < 600 && errors.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(2, errors.size());
        assertNotNull(errors.get(1).getDescription());
        adapter.onInvalidate();
        // Adapter info is read after onInvalidate, so invalidating must not clear it.
        assertEquals("mopub", adapter.getAdapterInfo().getNetworkName());
        // The second provider's network name is checked statically, without an adapter instance.
        assertEquals("applovin", com.yandex.mobile.ads.mediation.base.AppLovinAdapterInfoProvider.getAdapterInfo().getNetworkName());
    }
}
