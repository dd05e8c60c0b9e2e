// Stand-in for Firebase Auth (com.google.firebase.auth), written from the app's callers: signs in
// with the custom token the app gets from its backend (a JWT whose "uid" claim names the user).
package com.google.firebase.auth;

public interface AuthResult {
    FirebaseUser getUser();
}
