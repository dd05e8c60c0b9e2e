/*
 * Builds a VigoTransportTestConfig from a JSON object. Each field is filled only when its key is
 * present; otherwise the defaults stay: no tests, timeout 0, five pings and empty lists. The new
 * config is published through the constructor, and the method itself gives callers null.
 */
package vigo.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VigoTransportTestConfigParser {
    private static final String TAG = "vigo.TransportTest.update";

    public static VigoTransportTestConfig parseTransportTestJson(JSONObject pbUrl) throws JSONException {
        byte test = 0;
        long timeout = 0;
        int testAmount = 5;
        List<String> referenceIpList = new ArrayList<>();
        List<String> referenceHostList = new ArrayList<>();
        List<String> referenceDnsList = new ArrayList<>();

        try {
            if (pbUrl.has("test"))
                test = (byte) pbUrl.getInt("test");
            if (pbUrl.has("timeout")) {
                timeout = pbUrl.getLong("timeout");
            }
            if (pbUrl.has("amount"))
                testAmount = (pbUrl.getInt("amount"));

            if (pbUrl.has("reference_ip_tp")) {
                JSONArray referenceIpListJson = pbUrl.getJSONArray("reference_ip_tp");
                for (int i = 0; i < referenceIpListJson.length(); i++) {
                    referenceIpList.add(referenceIpListJson.getString(i));
                }
            }
            if (pbUrl.has("reference_host_tp")) {
                JSONArray referenceHostListJson = pbUrl.getJSONArray("reference_host_tp");
                for (int i = 0; i < referenceHostListJson.length(); i++) {
                    referenceHostList.add(referenceHostListJson.getString(i));
                }
            }

            if (pbUrl.has("reference_dns_ip")) {
                JSONArray referenceDnsListJson = pbUrl.getJSONArray("reference_dns_ip");
                for (int i = 0; i < referenceDnsListJson.length(); i++) {
                    referenceDnsList.add(referenceDnsListJson.getString(i));
                }
            }

        }
        catch (NullPointerException e) {
            // A NullPointerException, such as one from a null object, clears any published config
            // instead of installing a new one.
            VigoTransportTestConfig.latest = null;
            Log.d(TAG,"parseTransportTest: no transport test config");
            return null;
        }
        catch (JSONException e){
            Log.d(TAG,"parseTransportTest: Invalid config");
            // A malformed value drops all lists, including entries already read, and disables
            // tests, but an amount parsed before the error is kept. The resulting config still
            // replaces the old one, so test 0 stops both test runners.
            referenceHostList = referenceIpList = referenceDnsList = Collections.emptyList();
            timeout = 0;
            test = 0;
        }
        // the constructor publishes the config as VigoTransportTestConfig.latest
        new VigoTransportTestConfig(test, timeout, testAmount, referenceIpList, referenceHostList, referenceDnsList);
        return null;
    }
}
