/*
 * Converts a city-to-districts selection map into a list of AdCity objects, and copies server
 * settings into the app settings.
 */
package tj.somon.somontj.realm;

import com.google.common.collect.HashMultimap;
import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import tj.somon.somontj.Application;
import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.retrofit.response.ApiSetting;
import tj.somon.somontj.ui.filter.AdCity;
import tj.somon.somontj.utils.AppSettings;

public final class States {
    private States() {
    }

    /**
     * Makes one AdCity per key. Null and -1 district values are dropped, e.g. {3:[-1,8]} gives
     * AdCity(3,[8]) and {5:[-1]} gives AdCity(5,[]); the Cities id helpers then read the empty
     * array as the whole city. A null map gives an empty list.
     */
    public static List<AdCity> getCities(HashMultimap<Integer, Integer> aHashMap) {
        if (aHashMap == null) return Collections.emptyList();

        final Map<Integer, Collection<Integer>> map = aHashMap.asMap();
        List<AdCity> list = new ArrayList<>();
        for (Map.Entry<Integer, Collection<Integer>> entry : map.entrySet()) {
            Integer cityId = entry.getKey();

            AdCity adCity = new AdCity(cityId);
            Collection<Integer> districts = entry.getValue();
            int[] districtsInt = {};
            if (districts != null) {
                for (Integer district : districts) {
                    if (district == null) continue;

                    if (district != -1) {
                        districtsInt = Ints.concat(districtsInt, new int[] {district});
                    }
                }
            }
            adCity.setDistricts(districtsInt);
            list.add(adCity);
        }
        return list;
    }

    /**
     * A null paid_service_enabled falls back to the build default. The rotation counts and
     * timezone are stored as received.
     */
    public static void updateFrom(final ApiSetting aApiSetting) {
        boolean paidEnabled;
        if (aApiSetting.getPaid_service_enabled() != null) {
            paidEnabled = aApiSetting.getPaid_service_enabled();
        } else {
            paidEnabled = BuildConfig.PAID_SERVICE_ENABLED;
        }

        AppSettings.setPaidService(Application.getInstance(), paidEnabled);
        AppSettings.setTopsPerPage(Application.getInstance(), aApiSetting.getTopRotation());
        AppSettings.setPremiumsPerPage(Application.getInstance(), aApiSetting.getPremiumRotation());

        Timber.v("setPaidEnabled: %s", paidEnabled);
        AppSettings.setTimezone(Application.getInstance(), aApiSetting.getTimezone());
    }
}
