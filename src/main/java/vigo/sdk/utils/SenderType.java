package vigo.sdk.utils;

/** Which HTTP client sends the measurements: the platform's URLConnection or the app's OkHttp. */
public enum SenderType {
    DEFAULT, OKHTTP3
}
