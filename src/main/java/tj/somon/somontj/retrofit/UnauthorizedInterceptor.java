/*
 * Passes every response back unchanged; on HTTP 401 it also logs a verbose message and sends a
 * local broadcast with TOKEN_EXPIRED_ACTION through the application's LocalBroadcastManager.
 */
package tj.somon.somontj.retrofit;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

import tj.somon.somontj.Application;

public class UnauthorizedInterceptor implements Interceptor {

	public static final String TOKEN_EXPIRED_ACTION = "com.syverix.pin.ACTION_TOKEN_EXPIRED";

	@Override
	public Response intercept(Chain aChain) throws IOException {
		Request request = aChain.request();
		Response response = aChain.proceed(request);

		int code = response.code();
		if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
			Timber.v("Unauthorized: interceptor");
			Intent logoutIntent = new Intent(TOKEN_EXPIRED_ACTION);
			LocalBroadcastManager.getInstance(Application.getInstance()).sendBroadcast(logoutIntent);
		}

		// The 401 response still reaches the caller; the broadcast is an extra signal, not a
		// replacement for the response.
		return response;
	}
}
