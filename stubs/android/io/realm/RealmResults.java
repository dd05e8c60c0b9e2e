// Stand-in for the Realm Java library's live results (io.realm.RealmResults), which cannot run on the JVM here: the
// rows of a query over the in-memory store, run again after each commit, with the change listeners told when they
// changed (on the looper of the thread that added them).
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * isLoaded and load always return true here, also for an async query, whereas Realm reports false
 * from isLoaded on async results until the query has first run.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> implements Realm.Live {
    private final Realm mRealm;
    private final RealmQuery<E> mQuery;
    private final boolean mAsync;
    private volatile List<E> mRows;
    private List<List<Object>> mValues;
    private final List<Listener> mListeners = new CopyOnWriteArrayList<>();

    RealmResults(Realm aRealm, RealmQuery<E> aQuery, boolean aAsync) {
        mRealm = aRealm;
        mQuery = aQuery;
        mAsync = aAsync;
        mRows = aQuery.evaluate();
        mValues = values(mRows);
        aRealm.mStore.register(this);
    }

    @Override
    public E get(int aIndex) {
        return mRows.get(aIndex);
    }

    @Override
    public int size() {
        return mRows.size();
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return !mRealm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        return mRows.get(0);
    }

    public E last() {
        return mRows.get(mRows.size() - 1);
    }

    public RealmQuery<E> where() {
        return mQuery.copy(new ArrayList<>(mRows));
    }

    public RealmResults<E> sort(String aField) {
        return mQuery.copy(null).sort(aField).findAll();
    }

    public RealmResults<E> sort(String aField, Sort aOrder) {
        return mQuery.copy(null).sort(aField, aOrder).findAll();
    }

    /** The rows as they are now; later commits leave the snapshot alone. */
    public OrderedRealmCollectionSnapshot<E> createSnapshot() {
        return new OrderedRealmCollectionSnapshot<>(mRows);
    }

    public boolean deleteAllFromRealm() {
        for (E row : new ArrayList<>(mRows)) {
            if (row.isValid()) row.deleteFromRealm();
        }
        mRows = new ArrayList<>();
        return true;
    }

    public void deleteFromRealm(int aIndex) {
        E row = mRows.get(aIndex);
        row.deleteFromRealm();
        List<E> rows = new ArrayList<>(mRows);
        rows.remove(aIndex);
        mRows = rows;
    }

    public boolean deleteFirstFromRealm() {
        if (mRows.isEmpty()) return false;
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (mRows.isEmpty()) return false;
        deleteFromRealm(mRows.size() - 1);
        return true;
    }

    /**
     * Realm throws IllegalStateException when a change listener is added on a thread without a
     * looper; this stub accepts it, and with no looper the listener is later called directly on
     * whichever thread runs update.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> aListener) {
        add(new Listener(aListener, (results, changes) -> aListener.onChange(results)));
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> aListener) {
        add(new Listener(aListener, aListener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> aListener) {
        mListeners.removeIf(listener -> listener.key == aListener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> aListener) {
        mListeners.removeIf(listener -> listener.key == aListener);
    }

    public void removeAllChangeListeners() {
        mListeners.clear();
    }

    /** An async query reports its first rows to each listener, as the library does once it has run. */
    private void add(Listener aListener) {
        mListeners.add(aListener);
        if (mAsync) {
            aListener.post(new OrderedCollectionChangeSet(OrderedCollectionChangeSet.State.INITIAL,
                    new OrderedCollectionChangeSet.Range[0], new OrderedCollectionChangeSet.Range[0],
                    new OrderedCollectionChangeSet.Range[0]));
        }
    }

    /** Commits on two threads may update at once: each reads the store and swaps the rows as one step, so the last keeps the newest rows. */
    @Override
    public void update() {
        List<E> old;
        List<List<Object>> oldValues;
        List<E> rows;
        List<List<Object>> values;
        synchronized (this) {
            old = mRows;
            oldValues = mValues;
            rows = mQuery.evaluate();
            values = values(rows);
            mRows = rows;
            mValues = values;
        }
        if (values.equals(oldValues) && rows.equals(old)) return;
        OrderedCollectionChangeSet.Range[] none = new OrderedCollectionChangeSet.Range[0];
        OrderedCollectionChangeSet changes;
        if (rows.equals(old)) {
            List<OrderedCollectionChangeSet.Range> changed = new ArrayList<>();
            for (int i = 0; i < rows.size(); i++) {
                if (!values.get(i).equals(oldValues.get(i))) changed.add(new OrderedCollectionChangeSet.Range(i, 1));
            }
            changes = new OrderedCollectionChangeSet(OrderedCollectionChangeSet.State.UPDATE, none, none,
                    changed.toArray(none));
        } else {
            // Realm gives fine-grained insertion, deletion and change ranges; when the rows
            // differ, this stub gives one range over all the old rows and one over all the new
            // rows, so 3 rows becoming 4 appear as 3 removed and 4 added.
            changes = new OrderedCollectionChangeSet(OrderedCollectionChangeSet.State.UPDATE,
                    old.isEmpty() ? none : new OrderedCollectionChangeSet.Range[]{new OrderedCollectionChangeSet.Range(0, old.size())},
                    rows.isEmpty() ? none : new OrderedCollectionChangeSet.Range[]{new OrderedCollectionChangeSet.Range(0, rows.size())},
                    none);
        }
        for (Listener listener : mListeners) listener.post(changes);
    }

    private static List<List<Object>> values(List<? extends RealmObject> aRows) {
        List<List<Object>> values = new ArrayList<>();
        for (RealmObject row : aRows) {
            List<Object> fields = new ArrayList<>();
            for (Field field : Realm.fields(row.getClass())) {
                Object value = Realm.get(row, field);
                fields.add(value instanceof List ? new ArrayList<>((List<?>) value) : value);
            }
            values.add(fields);
        }
        return values;
    }

    private final class Listener {
        final Object key;
        final OrderedRealmCollectionChangeListener<RealmResults<E>> target;
        final Looper looper = Looper.myLooper();

        Listener(Object aKey, OrderedRealmCollectionChangeListener<RealmResults<E>> aTarget) {
            key = aKey;
            target = aTarget;
        }

        void post(OrderedCollectionChangeSet aChanges) {
            Runnable call = () -> {
                if (mListeners.contains(this)) target.onChange(RealmResults.this, aChanges);
            };
            if (looper == null || (!mAsync && looper == Looper.myLooper())) call.run();
            else new Handler(looper).post(call);
        }
    }
}
