/*
 * Gives Firebase Realtime Database child listeners empty defaults for all five callbacks, so a
 * subclass overrides only the events it handles.
 */
package tj.somon.somontj.helper;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;

/**
 * A ChildEventListener that ignores every event; subclasses override the ones they need.
 */
public class SimpleChildEventListener implements ChildEventListener {
    @Override
    public void onChildAdded(DataSnapshot aDataSnapshot, String aPreviousChildName) {
    }

    @Override
    public void onChildChanged(DataSnapshot aDataSnapshot, String aPreviousChildName) {
    }

    @Override
    public void onChildRemoved(DataSnapshot aDataSnapshot) {
    }

    @Override
    public void onChildMoved(DataSnapshot aDataSnapshot, String aPreviousChildName) {
    }

    /**
     * A cancelled listener, such as one whose read is denied, is also dropped silently unless a
     * subclass overrides this.
     */
    @Override
    public void onCancelled(DatabaseError aDatabaseError) {
    }
}
