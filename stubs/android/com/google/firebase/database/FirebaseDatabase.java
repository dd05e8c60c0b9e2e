// Stand-in for Firebase Realtime Database (com.google.firebase.database), written from the app's callers:
// an in-process tree that stores what the app writes and tells its listeners.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The database of this process. Writes change the tree at once; listeners and completion
 * callbacks are told afterwards on the main thread, as the real client does.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> registrations = new ArrayList<>();
    private Object root;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, Collections.emptyList());
    }

    synchronized Object read(List<String> path) {
        return Values.walk(root, path);
    }

    /** Sets each path to its value, then tells the listeners and the completion callback. */
    synchronized void write(Map<List<String>, Object> values, DatabaseReference ref,
                            DatabaseReference.CompletionListener onComplete) {
        for (Map.Entry<List<String>, Object> e : values.entrySet()) {
            root = Values.with(root, e.getKey(), 0, Values.toPlain(e.getValue()));
        }
        for (Registration r : new ArrayList<>(registrations)) {
            r.refresh();
        }
        if (onComplete != null) {
            // The completion callback always gets a null error here, whereas the real client
            // passes an error to it when a write fails, for example on a denied permission.
            mainHandler.post(() -> onComplete.onComplete(null, ref));
        }
    }

    synchronized void add(Query query, Object listener, boolean once) {
        Registration r = new Registration(query, listener, once);
        registrations.add(r);
        r.refresh();
    }

    /** Removes the listener from this query; from a plain reference, from every query at its path. */
    synchronized void remove(Query query, Object listener) {
        for (Registration r : new ArrayList<>(registrations)) {
            if (r.listener == listener && r.query.path.equals(query.path)
                    && (query.isDefault() || r.query.sameSpec(query))) {
                r.active = false;
                registrations.remove(r);
            }
        }
    }

    /** One listener on one query, with the state it was last told of. */
    private final class Registration {
        final Query query;
        final Object listener;
        final boolean once;
        boolean active = true;
        boolean told;
        Object last;

        Registration(Query query, Object listener, boolean once) {
            this.query = query;
            this.listener = listener;
            this.once = once;
        }

        void refresh() {
            Object now = query.evaluate();
            if (listener instanceof ValueEventListener) {
                if (!told || !once && !Objects.equals(now, last)) {
                    DataSnapshot snapshot = new DataSnapshot(query.getRef(), now);
                    ValueEventListener l = (ValueEventListener) listener;
                    post(() -> {
                        if (once) {
                            synchronized (FirebaseDatabase.this) {
                                active = false;
                                registrations.remove(this);
                            }
                        }
                        // Only onDataChange is ever called from here: onCancelled never fires,
                        // unlike the real client, which calls it when a read is refused.
                        l.onDataChange(snapshot);
                    });
                }
            } else {
                ChildEventListener l = (ChildEventListener) listener;
                Map<String, Object> before = children(last);
                Map<String, Object> after = children(now);
                for (Map.Entry<String, Object> e : before.entrySet()) {
                    if (!after.containsKey(e.getKey())) {
                        DataSnapshot gone = new DataSnapshot(query.getRef().child(e.getKey()), e.getValue());
                        post(() -> l.onChildRemoved(gone));
                    }
                }
                String previous = null;
                // A child moving to a new place in the order is never reported here, whereas the
                // real client calls onChildMoved for it.
                for (Map.Entry<String, Object> e : after.entrySet()) {
                    DataSnapshot child = new DataSnapshot(query.getRef().child(e.getKey()), e.getValue());
                    String previousKey = previous;
                    if (!before.containsKey(e.getKey())) {
                        post(() -> l.onChildAdded(child, previousKey));
                    } else if (!Objects.equals(before.get(e.getKey()), e.getValue())) {
                        post(() -> l.onChildChanged(child, previousKey));
                    }
                    previous = e.getKey();
                }
            }
            told = true;
            last = now;
        }

        private Map<String, Object> children(Object node) {
            Map<String, Object> map = new LinkedHashMap<>();
            if (node instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) map.put((String) e.getKey(), e.getValue());
            }
            return map;
        }

        private void post(Runnable event) {
            mainHandler.post(() -> {
                if (active) {
                    event.run();
                }
            });
        }
    }
}
