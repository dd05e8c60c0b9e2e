// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
