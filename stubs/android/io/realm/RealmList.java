// Stand-in for the Realm Java library's RealmList (io.realm), which cannot run on the JVM here: a plain list that the
// Realm stand-in copies, with its model objects, into and out of its in-memory store.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    @SafeVarargs
    public RealmList(E... aItems) {
        for (E item : aItems) add(item);
    }

    public RealmList(Collection<? extends E> aItems) {
        super(aItems);
    }

    public boolean isManaged() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public void deleteAllFromRealm() {
        for (E item : this) {
            if (item instanceof RealmObject && ((RealmObject) item).isManaged()) ((RealmObject) item).deleteFromRealm();
        }
        clear();
    }
}
