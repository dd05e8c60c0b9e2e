package tj.somon.somontj.retrofit;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the device id, which RetrofitApiClient refreshes from preferences before each service is
 * made, in the Device-Id header; without an id the request goes out unchanged.
 */
class DeviceInfoInterceptor implements Interceptor {
	static final String DEVICE_ID_HEADER = "Device-Id";

	private volatile String mDeviceId;

	DeviceInfoInterceptor(String aDeviceId) {
		mDeviceId = aDeviceId;
	}

	void updateDeviceId(String aDeviceId) {
		mDeviceId = aDeviceId;
	}

	@Override
	public Response intercept(Chain aChain) throws IOException {
		Request request = aChain.request();
		String deviceId = mDeviceId;
		if (!TextUtils.isEmpty(deviceId)) {
			request = request.newBuilder().header(DEVICE_ID_HEADER, deviceId).build();
		}
		return aChain.proceed(request);
	}
}
