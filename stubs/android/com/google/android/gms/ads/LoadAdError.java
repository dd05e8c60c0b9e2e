// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written from the app's callers. Ad services are
// not rebuilt here: no ad is ever loaded.
package com.google.android.gms.ads;

/** Why an ad load failed. */
public class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError { code: " + code + ", message: " + message + " }";
    }
}
