// Stand-in for the Realm Java library's snapshot of live results (io.realm.OrderedRealmCollectionSnapshot): the rows
// the results held when it was made, kept as they were when later commits change the results.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class OrderedRealmCollectionSnapshot<E extends RealmObject> extends AbstractList<E> {
    private final List<E> mRows;

    OrderedRealmCollectionSnapshot(List<E> aRows) {
        mRows = new ArrayList<>(aRows);
    }

    @Override
    public E get(int aIndex) {
        return mRows.get(aIndex);
    }

    @Override
    public int size() {
        return mRows.size();
    }

    public boolean deleteAllFromRealm() {
        for (E row : mRows) {
            if (row.isValid()) row.deleteFromRealm();
        }
        return true;
    }
}
