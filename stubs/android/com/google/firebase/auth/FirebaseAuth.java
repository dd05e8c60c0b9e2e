// Stand-in for Firebase Auth (com.google.firebase.auth), written from the app's callers: signs in
// with the custom token the app gets from its backend (a JWT whose "uid" claim names the user).
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Who is signed in to the chat database; listeners hear of each change on the main thread. */
public class FirebaseAuth {
    private static FirebaseAuth instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private FirebaseUser currentUser;

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /** Signs in as the user the token's "uid" claim names; a token without one is refused. */
    public Task<AuthResult> signInWithCustomToken(String token) {
        TaskCompletionSource<AuthResult> result = new TaskCompletionSource<>();
        String uid = uidOf(token);
        if (uid == null) {
            result.setException(new FirebaseAuthException("The custom token format is incorrect"));
        } else {
            FirebaseUser user = new FirebaseUser(uid);
            currentUser = user;
            notifyListeners();
            result.setResult(() -> user);
        }
        return result.getTask();
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** The listener hears the current state at once, then every change. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        mainHandler.post(() -> {
            if (listeners.contains(listener)) listener.onAuthStateChanged(this);
        });
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners() {
        for (AuthStateListener listener : new ArrayList<>(listeners)) {
            mainHandler.post(() -> {
                if (listeners.contains(listener)) listener.onAuthStateChanged(this);
            });
        }
    }

    private static String uidOf(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) return null;
        try {
            byte[] payload = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
            JsonElement uid = JsonParser.parseString(new String(payload, StandardCharsets.UTF_8))
                    .getAsJsonObject().get("uid");
            return uid == null || uid.isJsonNull() ? null : uid.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }
}
