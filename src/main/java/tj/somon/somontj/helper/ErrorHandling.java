/*
 * Turns failed network calls into log entries, Sentry events and error text for callers. The
 * request-failure handlers look for an HttpException in the throwable or its direct cause. They
 * drop plain connectivity failures and HTTP 504 responses without a report, and otherwise collect
 * the request method, URL, headers, status and response text. That data passes through getHeaders,
 * which flattens header multimaps, and into sendErrorInSentry, which builds a JSON payload and a
 * grouping message and captures the event only when BuildConfig.SENTRY_ENABLED is set. Several
 * handlers also pass the message to an optional load listener before the report is sent.
 */
package tj.somon.somontj.helper;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.common.primitives.Ints;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.sentry.Sentry;
import io.sentry.event.Breadcrumb;
import io.sentry.event.BreadcrumbBuilder;
import io.sentry.event.Event;
import io.sentry.event.EventBuilder;
import io.sentry.event.interfaces.ExceptionInterface;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

import tj.somon.somontj.BuildConfig;
import tj.somon.somontj.model.BaseServerModel;
import tj.somon.somontj.model.Interfaces;
import tj.somon.somontj.utils.Strings;

public final class ErrorHandling {

    /**
     * The class holds only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private ErrorHandling() {
    }

    /**
     * Only the throwable and its immediate cause are inspected, so an HttpException nested two
     * wrappers deep yields null and callers treat the failure as non-HTTP.
     */
    private static HttpException tryToGetHttpException(@NonNull final Throwable aThrowable) {
        if (aThrowable instanceof HttpException) {
            return (HttpException) aThrowable;
        } else if ((aThrowable.getCause()) instanceof HttpException) {
            return (HttpException) aThrowable.getCause();
        } else {
            return null;
        }
    }

    /**
     * Parses the HTTP error body with Gson as BaseServerModel and returns its error field. It
     * returns an empty string when no HttpException is found, the body is absent, Gson yields
     * null, or reading or parsing fails. Reading the body consumes its stream, so the text is
     * available only once per exception.
     */
    public static String getError(Throwable throwable) {
        HttpException httpException = tryToGetHttpException(throwable);
        if (httpException == null) {
            return "";
        }
        final ResponseBody responseBody = httpException.response().errorBody();
        if (responseBody == null) {
            return "";
        }

        try {
            final String json = responseBody.string();
            final Gson gson = new Gson();
            BaseServerModel model = gson.fromJson(json, BaseServerModel.class);
            if (model != null) {
                return model.getError();
            }
        } catch (IOException | JsonParseException e) {
            // Logs the original throwable rather than the parse failure, then falls back to an
            // empty string.
            Timber.e(throwable);
            return "";
        }

        return "";
    }

    /**
     * Returns true only when an HTTP error with a non-empty status message, a request method and a
     * URL was handed to sendErrorInSentry at WARNING level. Connectivity failures and 504
     * responses return false with no report. Other non-HTTP throwables are captured directly and
     * then also return false, because there is no response to describe.
     */
    public static boolean handleWarningException(@NonNull final Throwable aThrowable) {
        Timber.e(aThrowable);

        final HttpException httpErrorThatIgnored = tryToGetHttpException(aThrowable);
        if (httpErrorThatIgnored == null && isNetworkException(aThrowable)) {
            return false;
        }

        // Non-HTTP, non-network failures are captured here with their stack trace, so they still
        // reach Sentry even though the method later returns false.
        if (httpErrorThatIgnored == null) {
            Sentry.capture(new EventBuilder()
                    .withLevel(Event.Level.WARNING)
                    .withMessage(aThrowable.getMessage())
                    .withSentryInterface(new ExceptionInterface(aThrowable)));
        }

        int responseCode = 0;
        String responseMessage = null;
        String requestMethod = null;
        String requestUrl = null;
        Map<String, String> responseHeaders;
        Map<String, String> requestHeaders = null;
        if (httpErrorThatIgnored != null) {
            responseCode = httpErrorThatIgnored.code();
        }

        Response response = null;
        if (httpErrorThatIgnored != null) {
            response = httpErrorThatIgnored.response();
        }

        // A 504 gateway timeout is neither reported nor counted as handled.
        if (responseCode == 504) {
            return false;
        }

        // Method, URL and request headers come from the request attached to the raw OkHttp
        // response, because only the exception is available here and there is no Call object.
        if (response != null) {
            responseMessage = response.message();
            okhttp3.Response rawResponse = response.raw();
            Request request = rawResponse.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    requestUrl = url.toString();
                }
                requestMethod = request.method();
                requestHeaders = getHeaders(request.headers());
            }

            responseHeaders = getHeaders(rawResponse.headers());
        } else {
            responseHeaders = new HashMap<>();
        }

        // Any missing piece ends the method with false and no event. The non-HTTP case always ends
        // here, because response stays null.
        if (TextUtils.isEmpty(responseMessage) ||
                requestMethod == null ||
                requestUrl == null) {
            return false;
        }

        sendErrorInSentry(requestMethod,
                requestUrl,
                requestHeaders,
                "",
                responseCode,
                responseHeaders,
                responseMessage,
                Event.Level.WARNING);

        return true; // all fine
    }

    /**
     * Only the throwable itself is tested, not its cause, so a SocketTimeoutException wrapped in
     * another exception counts as non-network; a null argument gives false.
     */
    public static boolean isNetworkException(Throwable aThrowable) {
        return aThrowable instanceof SocketTimeoutException
                || aThrowable instanceof UnknownHostException
                || aThrowable instanceof SocketException
                || aThrowable instanceof SSLException;
    }

    /**
     * Logs every throwable it is given, then reports whether it, or its direct cause, is an HTTP
     * 504.
     */
    public static boolean isHttpError504(@NonNull final Throwable aThrowable) {
        Timber.e(aThrowable);

        final HttpException aHttpExceptionToHandle = tryToGetHttpException(aThrowable);
        if (aHttpExceptionToHandle == null) {
            return false;
        }

        return aHttpExceptionToHandle.code() == 504;
    }

    /**
     * True for any HTTP status of 500 or more except 504. For example, 500, 502 and 503 give true,
     * while 504, 404 and any non-HTTP throwable give false. The throwable is logged in every case.
     */
    public static boolean isHttpError500(@NonNull final Throwable aThrowable) {
        Timber.e(aThrowable);

        final HttpException aHttpExceptionToHandle = tryToGetHttpException(aThrowable);
        if (aHttpExceptionToHandle == null) {
            return false;
        }

        if (aHttpExceptionToHandle.code() == 504) {
            return false;
        }

        return aHttpExceptionToHandle.code() >= 500;
    }

    /**
     * Follows the same flow as handleWarningException, but non-HTTP failures go through
     * Sentry.capture(Throwable) and HTTP reports are sent at ERROR level.
     */
    public static boolean handleHttpError(@NonNull final Throwable aThrowable) {
        Timber.e(aThrowable);

        final HttpException httpErrorThatIgnored = tryToGetHttpException(aThrowable);
        if (httpErrorThatIgnored == null && isNetworkException(aThrowable)) {
            return false;
        }

        if (httpErrorThatIgnored == null) {
            Sentry.capture(aThrowable);
        }

        int responseCode = 0;
        String responseMessage = null;
        String requestMethod = null;
        String requestUrl = null;
        Map<String, String> responseHeaders;
        Map<String, String> requestHeaders = null;
        if (httpErrorThatIgnored != null) {
            responseCode = httpErrorThatIgnored.code();
        }

        Response response = null;
        if (httpErrorThatIgnored != null) {
            response = httpErrorThatIgnored.response();
        }

        if (responseCode == 504) {
            return false;
        }

        if (response != null) {
            responseMessage = response.message();
            okhttp3.Response rawResponse = response.raw();
            Request request = rawResponse.request();
            if (request != null) {
                HttpUrl url = request.url();
                if (url != null) {
                    requestUrl = url.toString();
                }
                requestMethod = request.method();
                requestHeaders = getHeaders(request.headers());
            }

            responseHeaders = getHeaders(rawResponse.headers());
        } else {
            responseHeaders = new HashMap<>();
        }

        if (TextUtils.isEmpty(responseMessage) ||
                requestMethod == null ||
                requestUrl == null) {
            return false;
        }

        sendErrorInSentry(requestMethod,
                requestUrl,
                requestHeaders,
                "",
                responseCode,
                responseHeaders,
                responseMessage,
                Event.Level.ERROR);

        return true; // all fine
    }

    /**
     * Reports a Retrofit response at ERROR level, using the error body text for unsuccessful
     * responses and ignoring read failures. A successful response is reported too, with a message
     * built from its code.
     */
    public static void handleResponseProcessingError(final Call aCall, final Response aResponse) {
        String errorMessage = null;
        if (!aResponse.isSuccessful()) {
            try {
                ResponseBody body = aResponse.errorBody();
                if (body != null) {
                    errorMessage = body.string();
                }
            } catch (IOException e) {
                // do nothing
            }
        }
        // The 504 check comes after the body read, so the body is consumed even for responses that
        // are then dropped.
        if (aResponse.code() == 504) {
            return;
        }

        // Example: a 404 with an empty or unreadable body yields the message "HTTP code404".
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "HTTP code" + aResponse.code();
        }

        // The status sent is the raw OkHttp code, which Retrofit's Response.code() also returns.
        sendErrorInSentry(aCall.request().method(),
                aCall.request().url().toString(),
                getHeaders(aCall.request().headers()),
                "",
                aResponse.raw().code(),
                getHeaders(aResponse.headers()),
                errorMessage,
                Event.Level.ERROR);
    }

    /**
     * A call that passes no ignoring codes binds to the two-argument overload, because Java
     * prefers non-varargs matches. This delegate runs only when codes or an explicit array are
     * supplied.
     */
    public static void handleResponseProcessingError(final Call aCall,
                                                     final Response aResponse,
                                                     int... aIgnoringCodes) {
        handleResponseProcessingError(aCall, aResponse, null, null, aIgnoringCodes);
    }

    /**
     * aResponse must be non-null even when aException is set, since its code is read in both
     * cases. The order matters: network exceptions end silently, a 504 ends before the listener
     * hears of it, the listener is told next, and only then are ignoring codes checked. An ignored
     * code therefore still reaches the listener but never Sentry; with codes {401} and a 401
     * response, onError gets the message and no event is sent.
     */
    public static void handleResponseProcessingError(final Call aCall,
                                                     final Response aResponse,
                                                     final Exception aException,
                                                     final Interfaces.onLoadListener aLoadListener,
                                                     int... aIgnoringCodes) {
        // aException may be null when only the response failed; it is logged as given.
        Timber.e(aException);

        if (isNetworkException(aException)) {
            return;
        }

        String errorMessage = null;

        // An exception's text takes priority; the error body is read only when there is no
        // exception and the response is unsuccessful.
        if (aException != null) {
            errorMessage = Strings.errorText(aException);
        } else if (!aResponse.isSuccessful()) {
            try {
                ResponseBody body = aResponse.errorBody();
                if (body != null) {
                    errorMessage = body.string();
                }
            } catch (Exception e) {
                // do nothing
            }
        }

        if (aResponse.code() == 504) {
            return;
        }

        if (TextUtils.isEmpty(errorMessage)) {
            // Example: an unsuccessful 500 with an empty body yields "HTTP code : 500".
            errorMessage = "HTTP code : " + aResponse.code();
        }

        if (aLoadListener != null) {
            aLoadListener.onError(errorMessage);
        }

        int httpCode = aResponse.raw().code();

        // Ints.contains returns false for an empty array, so with no codes every non-504 status is
        // reported.
        if (Ints.contains(aIgnoringCodes, httpCode)) {
            return;
        }

        Request request = aCall.request();
        sendErrorInSentry(
                request.method(),
                request.url().toString(),
                getHeaders(request.headers()),
                "",
                httpCode,
                getHeaders(aResponse.headers()),
                errorMessage,
                Event.Level.ERROR);
    }

    public static void handleRetrofitFailure(final Call aCall, final Throwable aThrowable) {
        handleRetrofitFailure(aCall, aThrowable, null);
    }

    /**
     * Handles Retrofit onFailure callbacks, dropping cancelled calls and connectivity failures
     * first. Only a direct HttpException supplies a status, response headers and status message.
     * Other throwables give their text through Strings.errorText and keep status 0 and null
     * response headers, so the payload shows status 0 and no response headers.
     */
    public static void handleRetrofitFailure(final Call aCall,
                                             final Throwable aThrowable,
                                             final Interfaces.onLoadListener aLoadListener) {
        if (aCall.isCanceled()) return;
        if (isNetworkException(aThrowable)) return;
        Map<String, String> responseHeaders = null;
        String errorMessage = null;
        int httpCode = 0;

        if (aThrowable instanceof HttpException) {
            HttpException httpException = (HttpException) aThrowable;
            httpCode = httpException.code();
            Response response = httpException.response();
            if (response != null) {
                Headers headers = response.raw().headers();
                responseHeaders = getHeaders(headers);
                errorMessage = response.message();
            } else {
                responseHeaders = new HashMap<>();
            }
        } else if (aThrowable != null) {
            errorMessage = Strings.errorText(aThrowable);
        }

        Timber.e(aThrowable);

        // The 504 check comes after logging, so gateway timeouts still appear in the log but reach
        // neither the listener nor Sentry.
        if (504 == httpCode) {
            return;
        }

        // Turns a null message into an empty string, so the listener never receives null.
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = "";
        }

        if (aLoadListener != null) {
            aLoadListener.onError(errorMessage);
        }

        Request httpRequest = aCall.request();
        sendErrorInSentry(
                httpRequest.method(),
                httpRequest.url().toString(),
                getHeaders(httpRequest.headers()),
                "",
                httpCode,
                responseHeaders,
                errorMessage,
                Event.Level.ERROR);
    }

    /**
     * Captures the exception unchanged, and only when Sentry reporting is enabled in the build
     * configuration.
     */
    public static void sendSentryServerResponseError(final Exception aException) {
        if (!BuildConfig.SENTRY_ENABLED) {
            return;
        }
        Sentry.capture(aException);
    }

    /**
     * Reports an image load failure at WARNING level. The payload holds the method tag, aValue as
     * a string, the URL and, when an exception is given, its message. A JSONException while
     * building the payload is logged at debug level, and the event is still sent with whatever was
     * added before the failure.
     */
    public static void handleImageError(String aMethodTag, int aValue, String aUrl, Exception aException) {
        JSONObject reqJson = new JSONObject();
        JSONObject outJson = new JSONObject();
        JSONObject respJson = new JSONObject();
        try {
            reqJson.put("method", aMethodTag);
            reqJson.put("ad id: ", String.valueOf(aValue));
            reqJson.put("url", aUrl);
            outJson.put("request", reqJson);
            if (aException != null) {
                respJson.put("error", aException.getMessage());
            }
            outJson.put("response", respJson);
        } catch (JSONException e) {
            Timber.d(e);
        }
        Sentry.capture(new EventBuilder()
                .withLevel(Event.Level.WARNING)
                .withMessage("Cannot load image for in " + aMethodTag)
                .withSentryInterface(new ExceptionInterface(aException))
                .withExtra("payload", outJson));
    }

    /**
     * Records the breadcrumb in the current Sentry context, so it travels with events captured
     * later in that context.
     */
    public static void addBreadcrumb(String message, Breadcrumb.Type aType) {
        Sentry.getContext().recordBreadcrumb(
                new BreadcrumbBuilder().setMessage(message).setType(aType).build());
    }

    /**
     * Keeps only the first value for each header name, so a header repeated on several lines loses
     * its later values. A name with an empty value list maps to an empty string.
     */
    private static Map<String, String> getHeaders(@NonNull final Headers aHeaders) {
        final Map<String, List<String>> headersList = aHeaders.toMultimap();
        final Map<String, String> result = new HashMap<>();

        for (Map.Entry<String, List<String>> item : headersList.entrySet()) {
            final List<String> header = item.getValue();
            final String value = header.isEmpty() ? "" : header.get(0);
            result.put(item.getKey(), value);
        }

        return result;
    }

    /**
     * Builds a request/response JSON payload and a message naming the method and masked path, then
     * captures one event at the given level. Nothing happens when BuildConfig.SENTRY_ENABLED is
     * false. A JSONException while filling the payload is logged at debug level, and the event
     * still goes out with the partial payload.
     */
    private static void sendErrorInSentry(String aRequestMethodTag,
                                          String aRequestUrl,
                                          Map<String, String> aRequestHeaders,
                                          String aRequestBody,
                                          int aResponseCode,
                                          Map<String, String> aResponseHeaders,
                                          String aResponseBody,
                                          Event.Level aLevel) {

        if (!BuildConfig.SENTRY_ENABLED) {
            return;
        }

        JSONObject outJson = new JSONObject();
        JSONObject reqJson = new JSONObject();
        JSONObject respJson = new JSONObject();

        try {
            reqJson.put("method", aRequestMethodTag);
            reqJson.put("url", aRequestUrl);

            if (aRequestBody != null && !aRequestBody.isEmpty()) {
                try {
                    // The limit counts encoded bytes, not characters: 10,000 two-byte characters
                    // (20,000 bytes) are kept, while 11,000 (22,000 bytes) are replaced by the
                    // placeholder.
                    if (aRequestBody.getBytes("UTF-8").length <= 20480) {
                        reqJson.put("body", aRequestBody);
                    } else {
                        reqJson.put("body", "[Body is too big, omitted]");
                    }
                } catch (UnsupportedEncodingException e) {
                    // do nothing
                }
            }

            if (aRequestHeaders != null) {
                JSONObject reqHeaders = new JSONObject();
                for (String key : aRequestHeaders.keySet()) {
                    reqHeaders.put(key, aRequestHeaders.get(key));
                }
                reqJson.put("headers", reqHeaders);
            }

            respJson.put("status", aResponseCode);

            if (aResponseBody != null && !aResponseBody.isEmpty()) {
                try {
                    if (aResponseBody.getBytes("UTF-8").length <= 20480) {
                        respJson.put("body", aResponseBody);
                    } else {
                        respJson.put("body", "[Body is too big, omitted]");
                    }
                } catch (UnsupportedEncodingException e) {
                    //do nothing
                }
            }

            if (aResponseHeaders != null) {
                // Response headers are copied in one step through the Map constructor, while
                // request headers are copied key by key; both give one JSON property per header.
                JSONObject headers = new JSONObject(aResponseHeaders);
                respJson.put("headers", headers);
            }

            outJson.put("request", reqJson);
            outJson.put("response", respJson);
        } catch (JSONException e) {
            Timber.d(e);
        }

        Uri uri = Uri.parse(aRequestUrl);

        StringBuilder message = new StringBuilder("Unknown Server Response to " +
                aRequestMethodTag +
                " /");

        List<String> uriToReportList = new ArrayList<>(uri.getPathSegments());

        // the first path segment is left out of the message
        if (!uriToReportList.isEmpty()) {
            uriToReportList.remove(0);
        }

        // numeric segments are masked so that events group by endpoint
        for (int i = 0; i < uriToReportList.size(); i++) {
            if (TextUtils.isDigitsOnly(uriToReportList.get(i))) {
                uriToReportList.set(i, "*");
            }
            // Every kept segment, masked or not, is followed by a slash, so the message ends with
            // one even when no segments remain.
            message.append(uriToReportList.get(i)).append("/");
        }

        // The message carries no status or host, so events for the same method and path group
        // together whatever the code; the details live in the payload extra.
        Sentry.capture(new EventBuilder()
                .withLevel(aLevel)
                .withMessage(message.toString())
                .withExtra("payload", outJson));
    }
}
