/*
 * Sends HTTP GET requests through HttpURLConnection and returns a VigoResponse with the status
 * code and body bytes. Here the map entries become request headers. Every exception is caught and
 * logged, and the finally block copies whatever code and body were obtained. A static helper reads
 * a named Uri field by reflection.
 */
package vigo.sdk.utils;

import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

import vigo.sdk.Log;
import vigo.sdk.VigoResponse;

public final class Sender extends AbstractSender {
    private static final String TAG = "vigo.sender";

    public Sender() { }

    @Override
    public VigoResponse executeGet(String request, Map<String, String> headers) {
        Log.d(TAG, "request: " + request);
        // getBytes() uses the platform default charset, so this logs the encoded size, not the
        // character count.
        Log.d(TAG, "request size: " + request.getBytes().length);
        VigoResponse result = new VigoResponse();
        HttpURLConnection connection = null;
        byte[] res = null;
        try {
            URL url = new URL(request);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            if(headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    connection.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            // The request sends no body and only reads a response.
            connection.setDoOutput(false);
            connection.setDoInput(true);
            // HttpURLConnection throws here for error statuses such as 404, so res stays null. The
            // status code is still read in finally.
            InputStream inputStream = connection.getInputStream();
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            res = convertInputStreamToByteArray(bufferedInputStream);
        } catch (MalformedURLException e) {
            Log.d(TAG, "executeGet: malformed url: " + e);
            // response code and empty body are set below
        } catch (ProtocolException e) {
            Log.d(TAG, "executeGet: protocol error: " + e);
            // response code and empty body are set below
        } catch (Exception e) {
            Log.d(TAG, "executeGet: request failed: " + e);
            // response code and empty body are set below
        } finally {
            // connection is null only when the URL could not be built or opened, and then result
            // keeps its constructed defaults.
            if (connection != null) {
                try {
                    // getResponseCode can itself throw, for example when no connection was made;
                    // the exception is ignored and code keeps its earlier value. It returns -1
                    // when the reply is not valid HTTP.
                    result.code = connection.getResponseCode();
                } catch (Exception e) {
                }
                // The body is null whenever reading failed, including error statuses.
                result.body = res;
                connection.disconnect();
            }
        }
        // HTTP_BAD_REQUEST is 400, so every 4xx and 5xx status is logged here.
        if (HttpURLConnection.HTTP_BAD_REQUEST <= result.code) {
            Log.d(TAG,"executeGet: receive response code = " + result.code + " for " + request);
        } else if (result.code == -1) {
            Log.d(TAG,"executeGet: receive response code -1 for " + request);
        }
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes the stream it was
     * given.
     */
    private static byte[] convertInputStreamToByteArray(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, read);
        }
        bos.flush();
        bos.close();
        inputStream.close();
        return bos.toByteArray();
    }

    /**
     * Same lookup as the OkHttp3Sender helper: only fields declared on the runtime class are
     * found, and a failure or a non-Uri value gives null.
     */
    public static Uri getFieldValueURI(Object object, String fieldName) {
        Uri fieldValue = null;
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            Object ar = field.get(object);
            if (null != ar && ar instanceof Uri) {
                fieldValue = (Uri) ar;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fieldValue;
    }
}
