// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
