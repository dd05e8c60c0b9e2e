package vigo.sdk.controllers;

import java.util.LinkedHashSet;
import java.util.Set;

/** Which service ids have a running measurement session. */
public class ActiveSessionController {
    private final Set<String> active = new LinkedHashSet<>();

    public synchronized void start(String svcid) {
        active.add(svcid);
    }

    public synchronized void stop(String svcid) {
        active.remove(svcid);
    }

}
