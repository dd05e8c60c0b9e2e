/*
 * Sends HTTP GET requests through a caller-supplied OkHttpClient and wraps the status code and
 * body bytes in a VigoResponse. An unparseable URL or an IOException is logged and gives back a
 * VigoResponse whose fields are left as constructed. A static helper reads a named Uri field by
 * reflection.
 */
package vigo.sdk.utils;

import android.net.Uri;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import vigo.sdk.Log;
import vigo.sdk.VigoResponse;

public final class OkHttp3Sender extends AbstractSender {

    private static final String TAG = "vigo.sender";
    private OkHttpClient okHttpClient;

    public OkHttp3Sender(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    @Override
    public VigoResponse executeGet(String request, Map<String, String> headers) {
        final HttpUrl httpUrl = HttpUrl.parse(request);
        if (httpUrl == null) {
            Log.e(TAG,"error: url is " + request);
            // No request is sent for an unparseable URL; the caller gets a default VigoResponse.
            return new VigoResponse();
        }
        HttpUrl.Builder httpBuilder = httpUrl.newBuilder();
        if(headers != null) {
            for (String key : headers.keySet()) {
                // The map entries are added as URL query parameters, not as HTTP headers.
                httpBuilder.addQueryParameter(key, headers.get(key));
            }

        }
        Log.d(TAG, httpBuilder.build().toString());
        Request vigoRequest = new Request.Builder().url(httpBuilder.build()).build();
        VigoResponse vigoResponse = new VigoResponse();
        try {
            // execute() is synchronous and blocks the calling thread until the response arrives or
            // fails.
            Response response = okHttpClient.newCall(vigoRequest).execute();
            // The body bytes are read before the body is closed; once closed, they could no longer
            // be read.
            vigoResponse.body = response.body() != null ? response.body().bytes() : null;
            vigoResponse.code = response.code();
            if (response.body() != null) {
                response.body().close();
            }
            Log.d(TAG, "executeGet result = %d, url = %s", vigoResponse.code, request);
        } catch (IOException ex) {
            // On failure, code and body keep the values they had when the VigoResponse was
            // created.
            Log.e(TAG, ex,"executeGet: Failed to execute request %s", request);
        }
        if(400 <= vigoResponse.code) {
            Log.d(TAG, "executeGet: receive response code = " +vigoResponse.code + " for " + request);
        }
        return vigoResponse;
    }

    public static Uri getFieldValueURI(Object object, String fieldName) {
        Uri fieldValue = null;
        try {
            // getDeclaredField looks only at fields declared on the object's own runtime class,
            // not inherited ones. Any failure, or a value that is not a Uri, gives null.
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object value = field.get(object);
            if (value instanceof Uri) {
                fieldValue = (Uri) value;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fieldValue;
    }
}
