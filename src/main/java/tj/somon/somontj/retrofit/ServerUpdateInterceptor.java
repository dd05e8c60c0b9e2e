/*
 * Passes every response back unchanged; when the status is 504, it also sends a local broadcast
 * with SERVER_UPDATE_ACTION through the application's LocalBroadcastManager, so receivers in the
 * app can react.
 */
package tj.somon.somontj.retrofit;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import tj.somon.somontj.Application;

public class ServerUpdateInterceptor implements Interceptor {

	public static final String SERVER_UPDATE_ACTION = "com.syverix.pin.ACTION_SERVER_UPDATE";

	@Override
	public Response intercept(Chain aChain) throws IOException {
		Request request = aChain.request();
		Response response = aChain.proceed(request);

		int code = response.code();
		// The check runs after proceed, so it sees the status the server actually returned.
		if (code == 504) {
			Intent updateIntent = new Intent(SERVER_UPDATE_ACTION);
			LocalBroadcastManager.getInstance(Application.getInstance()).sendBroadcast(updateIntent);
		}

		return response;
	}
}
