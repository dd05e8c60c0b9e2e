package vigo.sdk.utils;

import java.util.Map;
import vigo.sdk.VigoResponse;

/** Sends one GET request to the measurement endpoint. */
public abstract class AbstractSender {
    public abstract VigoResponse executeGet(String request, Map<String, String> headers);
}
