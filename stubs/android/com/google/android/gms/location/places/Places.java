// Stand-in for the old Places API of Google Play services (com.google.android.gms.location.places), written from
// the app's callers. The places service is not rebuilt: every lookup answers with a failed status.
package com.google.android.gms.location.places;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Set;

/** The places API to add to a GoogleApiClient, and its lookups. */
public final class Places {
    private static final Api.ClientKey<Api.Client> CLIENT_KEY = new Api.ClientKey<>();

    /** Its client never connects: the places service is not rebuilt. */
    public static final Api<Api.ApiOptions.NoOptions> GEO_DATA_API = new Api<>("Places.GEO_DATA_API",
            new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                                              Api.ApiOptions.NoOptions options,
                                              GoogleApiClient.ConnectionCallbacks callbacks,
                                              GoogleApiClient.OnConnectionFailedListener listener) {
                    return (Api.Client) Proxy.newProxyInstance(Api.Client.class.getClassLoader(),
                            new Class<?>[]{Api.Client.class}, (proxy, method, args) -> {
                                switch (method.getName()) {
                                    case "equals":
                                        return proxy == args[0];
                                    case "hashCode":
                                        return System.identityHashCode(proxy);
                                    case "toString":
                                        return "Places client (not available)";
                                    default:
                                        return defaultValue(method.getReturnType());
                                }
                            });
                }
            }, CLIENT_KEY);

    public static final GeoDataApi GeoDataApi = new GeoDataApi();

    private Places() {
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == int.class) return 0;
        if (type.isArray()) return Array.newInstance(type.getComponentType(), 0);
        if (type == Set.class) return Collections.emptySet();
        return null;
    }
}
