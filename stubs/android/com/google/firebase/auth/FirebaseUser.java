// Stand-in for Firebase Auth (com.google.firebase.auth), written from the app's callers: signs in
// with the custom token the app gets from its backend (a JWT whose "uid" claim names the user).
package com.google.firebase.auth;

/** The signed-in user. */
public class FirebaseUser {
    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    public String getUid() {
        return uid;
    }

    /** Custom-token users are never anonymous. */
    public boolean isAnonymous() {
        return false;
    }
}
