// Stand-in for the Realm Java library's RealmObject (io.realm), which cannot run on the JVM here: a model object is
// managed once copied into the in-memory store of the Realm stand-in, and invalid once deleted from it.
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

public abstract class RealmObject {
    transient Realm.Store mStore;
    transient boolean mDeleted;

    public boolean isManaged() {
        return mStore != null;
    }

    public boolean isValid() {
        return !mDeleted;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public void deleteFromRealm() {
        if (mStore == null) throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        mStore.remove(this);
    }

    /** Emits this object now and again after each commit, while it stays valid. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> Flowable<E> asFlowable() {
        return Flowable.create(emitter -> {
            if (!isValid()) {
                emitter.onComplete();
                return;
            }
            emitter.onNext((E) this);
            if (mStore == null) return;
            Realm.Store store = mStore;
            Realm.Live live = () -> {
                if (isValid()) emitter.onNext((E) this);
            };
            store.register(live);
            emitter.setCancellable(() -> store.unregister(live));
        }, BackpressureStrategy.LATEST);
    }

    public static boolean isValid(RealmObject aObject) {
        return aObject != null && aObject.isValid();
    }

    public static boolean isManaged(RealmObject aObject) {
        return aObject != null && aObject.isManaged();
    }

    public static void deleteFromRealm(RealmObject aObject) {
        aObject.deleteFromRealm();
    }
}
