package tj.somon.somontj.retrofit;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import tj.somon.somontj.di.TokenProvider;

/**
 * The OkHttp client behind RetrofitApiClient: token and device id on each request, the
 * If-Modified-Since times of the rubric trees, and the broadcasts on 401 and 504 answers.
 */
final class DefaultHttpClient {
	private static final long TIMEOUT_SECONDS = 30;

	private DefaultHttpClient() {
	}

	static OkHttpClient create(TokenProvider aTokenProvider, String aDeviceId) {
		return new OkHttpClient.Builder()
				.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
				.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
						.header("Accept", "application/json").build()))
				.addInterceptor(new AuthorizationInterceptor(aTokenProvider))
				.addInterceptor(new DeviceInfoInterceptor(aDeviceId))
				.addInterceptor(new ServerTimeInterceptor())
				.addInterceptor(new UnauthorizedInterceptor())
				.addInterceptor(new ServerUpdateInterceptor())
				.build();
	}
}
