/*
 * Builds Retrofit service proxies for the main, translate, payments or a caller-given base URL,
 * all on one static OkHttpClient created on first use. Each create method reads the device id from
 * preferences and makes sure the shared client exists. It then builds a Retrofit instance whose
 * client is either the shared one or, when query filters are given, a copy with an extra
 * interceptor that appends those filters to every request URL. On each build the device id is
 * passed to any DeviceInfoInterceptor among the client's interceptors.
 */
package tj.somon.somontj.retrofit;

import com.google.common.collect.HashMultimap;
import com.google.gson.Gson;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;

import tj.somon.somontj.Application;
import tj.somon.somontj.di.TokenProvider;
import tj.somon.somontj.model.AppCustomization;
import tj.somon.somontj.model.system.PrefManager;

public class RetrofitApiClient {

	/**
	 * Shared by all instances; getDefaultHttpClient sets it once and never replaces it.
	 */
	private static OkHttpClient sApiClient;
	private final Object mLock = new Object();

	public <S> S createTranslateService(Class<S> aServiceClass, TokenProvider aTokenProvider) {
		synchronized (mLock) {
			String deviceId = getDefaultHttpClient(aTokenProvider);
			return provideApiClient(AppCustomization.getServerAddress(), sApiClient, deviceId).create(aServiceClass);
		}
	}

	public <S> S createService(String aServer, Class<S> aServiceClass, TokenProvider aTokenProvider) {
		synchronized (mLock) {
			String deviceId = getDefaultHttpClient(aTokenProvider);
			return provideApiClient(aServer, sApiClient, deviceId).create(aServiceClass);
		}
	}

	public <S> S createService(Class<S> aServiceClass, TokenProvider aTokenProvider) {
		synchronized (mLock) {
			String deviceId = getDefaultHttpClient(aTokenProvider);
			return provideApiClient(AppCustomization.getBaseUrl(), sApiClient, deviceId).create(aServiceClass);
		}
	}

	public <S> S createPayService(Class<S> aServiceClass, TokenProvider aTokenProvider) {
		synchronized (mLock) {
			String deviceId = getDefaultHttpClient(aTokenProvider);
			return provideApiClient(AppCustomization.getPaymentsBaseUrl(), sApiClient, deviceId).create(aServiceClass);
		}
	}

	/**
	 * The multimap is copied before use, so later changes by the caller do not alter the
	 * parameters this service adds.
	 */
	public <S> S createService(Class<S> aServiceClass, TokenProvider aTokenProvider, HashMultimap<String, String> aListMap) {
		synchronized (mLock) {
			String deviceId = getDefaultHttpClient(aTokenProvider);
			return provideApiClient(
					AppCustomization.getBaseUrl(),
					sApiClient,
					aListMap == null ? null : HashMultimap.create(aListMap),
					deviceId)
					.create(aServiceClass);
		}
	}

	private static String getDeviceId() {
		// Reads the id from stored device info on every call, with a new PrefManager each time.
		PrefManager prefManager = new PrefManager(Application.getInstance(), new Gson());
		return prefManager.getDeviceInfo().getId();
	}

	private static Interceptor makeQueriesInterceptor(Map<String, Collection<String>> aListMap) {
		return chain -> {
			// The map is copied on each request before it is read.
			Map<String, Collection<String>> listMap = new HashMap<>(aListMap);
			HttpUrl url = addQueryParametersToUrl(chain.request().url(), listMap);

			Request.Builder builder = chain.request().newBuilder();
			Request request = builder.url(url).build();
			return chain.proceed(request);
		};
	}

	/**
	 * Each value of a key becomes its own repeated query parameter: key "f" with values "a" and
	 * "b" adds f=a&f=b after any query the URL already has. A null map leaves the URL unchanged.
	 */
	private static synchronized HttpUrl addQueryParametersToUrl(HttpUrl aUrl, Map<String, Collection<String>> aListMap) {
		if (aListMap == null) {
			return aUrl;
		}

		HttpUrl.Builder urlBuilder = aUrl.newBuilder();
		for (Map.Entry<String, Collection<String>> queryList : aListMap.entrySet()) {
			String key = queryList.getKey();
			for (String value : queryList.getValue()) {
				urlBuilder.addQueryParameter(key, value);
			}
		}
		return urlBuilder.build();
	}

	private static void updateInterceptors(List<Interceptor> aInterceptors, String aDeviceId) {
		// Only DeviceInfoInterceptor entries are updated; other interceptors are skipped.
		for (Interceptor interceptor : aInterceptors) {
			if (interceptor instanceof DeviceInfoInterceptor) {
				((DeviceInfoInterceptor) interceptor).updateDeviceId(aDeviceId);
			}
		}
	}

	// Creates the shared client on first use and returns the current device id
	private String getDefaultHttpClient(TokenProvider aTokenProvider) {
		// The token provider reaches DefaultHttpClient.create only when no shared client exists
		// yet; later calls with a different provider reuse the client built from the first one.
		String deviceId = getDeviceId();
		if (sApiClient == null) {
			sApiClient = DefaultHttpClient.create(aTokenProvider, deviceId);
		}
		return deviceId;
	}

	private Retrofit provideApiClient(String aServer, OkHttpClient aApiClient, String aDeviceId) {
		Retrofit.Builder builder = DefaultRetrofitBuilder.create(aServer);
		synchronized (mLock) {
			// newBuilder copies the interceptor list but not the interceptor objects, so this
			// updates the interceptors the shared client itself holds; the shared client is then
			// set unchanged.
			updateInterceptors(aApiClient.newBuilder().interceptors(), aDeviceId);
			builder.client(aApiClient);
		}

		return builder.build();
	}

	private Retrofit provideApiClient(String aServer, OkHttpClient aApiClient, HashMultimap<String, String> aListMap, String aDeviceId) {
		Retrofit.Builder builder = DefaultRetrofitBuilder.create(aServer);
		synchronized (mLock) {
			OkHttpClient.Builder clientBuilder = aApiClient.newBuilder();
			updateInterceptors(clientBuilder.interceptors(), aDeviceId);
			if (aListMap != null) {
				// The query interceptor is added only to the copied builder, so the shared client
				// never sends these parameters; the client built here belongs to this service
				// alone.
				clientBuilder.addInterceptor(makeQueriesInterceptor(aListMap.asMap()));
			}

			builder.client(clientBuilder.build());
		}

		return builder.build();
	}
}
