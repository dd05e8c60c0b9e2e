// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

/** Placeholders the database replaces on write. */
public class ServerValue {
    /** Replaced by the write time in epoch milliseconds. */
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}
