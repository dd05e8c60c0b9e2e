// Stand-in for Firebase Performance Monitoring (com.google.firebase.perf), written from the app's callers:
// the performance service is not rebuilt, so connections are handed back as they are, unmeasured.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) {
        return connection;
    }
}
