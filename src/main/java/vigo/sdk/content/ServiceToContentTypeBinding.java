package vigo.sdk.content;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** The service ids the app registered, each with its content type. */
public class ServiceToContentTypeBinding {
    private final Map<String, ContentType> bindings = new LinkedHashMap<>();

    public synchronized void register(String svcid, ContentType type) {
        if (svcid != null) bindings.put(svcid, type);
    }

    /** Any registered service id, or null when none is. */
    public synchronized String getAnySvcid() {
        return bindings.isEmpty() ? null : bindings.keySet().iterator().next();
    }

    public synchronized Set<String> getSvcidSet() {
        return new java.util.LinkedHashSet<>(bindings.keySet());
    }
}
