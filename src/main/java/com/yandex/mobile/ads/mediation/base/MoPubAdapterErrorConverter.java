package com.yandex.mobile.ads.mediation.base;

import com.yandex.mobile.ads.common.AdRequestError;

/** Turns MoPub's load errors, and the adapters' own, into the mediation interface's AdRequestError. */
public final class MoPubAdapterErrorConverter {
    static final int INTERNAL_ERROR = 1;
    static final int INVALID_REQUEST = 2;
    static final int NETWORK_ERROR = 3;

    /** A request the adapter can't send, such as one without an ad unit id. */
    public static AdRequestError createInvalidRequestError(String description) {
        return new AdRequestError(INVALID_REQUEST, description);
    }

    /** A failure inside the adapter. */
    public static AdRequestError createInternalError(String description) {
        return new AdRequestError(INTERNAL_ERROR, description);
    }

    /** MoPub's error (a MoPubErrorCode or NativeErrorCode): no fill stays no fill, network errors are network errors. */
    public AdRequestError convertMoPubError(Object errorCode) {
        String name = errorCode instanceof Enum ? ((Enum<?>) errorCode).name() : String.valueOf(errorCode);
        int code = name.contains("NO_FILL") || name.contains("EMPTY") ? AdRequestError.NO_FILL
                : name.contains("CONNECTION") || name.contains("NETWORK") || name.contains("TIMEOUT") ? NETWORK_ERROR
                : INTERNAL_ERROR;
        return new AdRequestError(code, String.valueOf(errorCode));
    }
}
