// Stand-in for the Realm Java database (io.realm.Realm): its native library is built for Android only and its bytecode
// transform is Gradle's, so neither runs on the JVM here. This keeps the model objects in an in-memory store per
// configuration name, with transactions, copies in and out, queries over the objects' fields and change notices.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps model objects in memory, one store per configuration file name, shared by every instance
 * opened with that name, so a write on one instance is seen at once by the others. A write holds
 * the store's lock from beginTransaction until commit or cancel, and commit then refreshes the
 * registered live results and flowables. Objects are copied in and out field by field through
 * reflection.
 */
public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final ExecutorService ASYNC = Executors.newSingleThreadExecutor();
    private static RealmConfiguration sDefaultConfiguration;

    final Store mStore;
    private final RealmConfiguration mConfiguration;
    private boolean mClosed;
    private Map<Class<?>, List<RealmObject>> mRollback;

    private Realm(RealmConfiguration aConfiguration) {
        mConfiguration = aConfiguration;
        mStore = STORES.computeIfAbsent(aConfiguration.getRealmFileName(), k -> new Store());
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    public static void init(Context aContext) {
        if (sDefaultConfiguration == null) sDefaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static void setDefaultConfiguration(RealmConfiguration aConfiguration) {
        sDefaultConfiguration = Objects.requireNonNull(aConfiguration);
    }

    public static Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // Builds a new instance on each call, where the library hands back a cached,
        // reference-counted instance per thread.
        return new Realm(sDefaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration aConfiguration) {
        return new Realm(aConfiguration);
    }

    public static boolean compactRealm(RealmConfiguration aConfiguration) {
        // Does nothing and reports success, where the library rewrites the file to reclaim space.
        return true;
    }

    public static boolean deleteRealm(RealmConfiguration aConfiguration) {
        // Drops the store even while instances are open, and those instances keep using it; the
        // library throws IllegalStateException in that case.
        return STORES.remove(aConfiguration.getRealmFileName()) != null;
    }

    public RealmConfiguration getConfiguration() {
        return mConfiguration;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> aClass) {
        return new RealmQuery<>(this, aClass, null);
    }

    public void beginTransaction() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        mStore.lock.lock();
        mRollback = new HashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : mStore.tables.entrySet()) {
            mRollback.put(e.getKey(), new ArrayList<>(e.getValue()));
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        mRollback = null;
        mStore.lock.unlock();
        // Refreshes live results synchronously on the committing thread, where the library
        // notifies later on each listener's looper.
        mStore.notifyChanged();
    }

    public void cancelTransaction() {
        checkInTransaction();
        mStore.tables.clear();
        // Restores only which objects each table held at begin. Changed field values stay changed,
        // and objects deleted meanwhile come back still invalid, while the library rolls back
        // every change.
        mStore.tables.putAll(mRollback);
        mRollback = null;
        mStore.lock.unlock();
    }

    public boolean isInTransaction() {
        return mRollback != null && mStore.lock.isHeldByCurrentThread();
    }

    public void executeTransaction(Transaction aTransaction) {
        beginTransaction();
        try {
            aTransaction.execute(this);
            commitTransaction();
        } catch (RuntimeException e) {
            if (isInTransaction()) cancelTransaction();
            throw e;
        }
    }

    /** Runs the transaction on a background thread, with a Realm of its own, and reports on the caller's looper. */
    public void executeTransactionAsync(Transaction aTransaction) {
        executeTransactionAsync(aTransaction, null, null);
    }

    public void executeTransactionAsync(Transaction aTransaction, Transaction.OnSuccess aOnSuccess,
                                        Transaction.OnError aOnError) {
        Looper looper = Looper.myLooper();
        ASYNC.execute(() -> {
            Throwable error = null;
            try (Realm realm = new Realm(mConfiguration)) {
                realm.executeTransaction(aTransaction);
            } catch (Throwable t) {
                error = t;
            }
            Throwable result = error;
            Runnable report = () -> {
                if (result == null && aOnSuccess != null) aOnSuccess.onSuccess();
                if (result != null && aOnError != null) aOnError.onError(result);
            };
            // Without a looper, the callbacks run on the worker thread; the library throws
            // IllegalStateException when callbacks are given on such a thread.
            if (looper != null) new Handler(looper).post(report); else report.run();
        });
    }

    public <E extends RealmObject> E copyToRealm(E aObject) {
        return copyIn(aObject, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> aObjects) {
        List<E> list = new ArrayList<>();
        for (E object : aObjects) list.add(copyIn(object, false));
        return list;
    }

    public <E extends RealmObject> E copyToRealmOrUpdate(E aObject) {
        return copyIn(aObject, true);
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> aObjects) {
        List<E> list = new ArrayList<>();
        for (E object : aObjects) list.add(copyIn(object, true));
        return list;
    }

    public void insert(RealmObject aObject) {
        copyIn(aObject, false);
    }

    public void insertOrUpdate(RealmObject aObject) {
        copyIn(aObject, true);
    }

    public <E extends RealmObject> E copyFromRealm(E aObject) {
        return copyOut(aObject, new HashMap<>());
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> aObjects) {
        List<E> list = new ArrayList<>();
        Map<Object, Object> copies = new HashMap<>();
        for (E object : aObjects) list.add(copyOut(object, copies));
        return list;
    }

    /**
     * Neither delete method checks for a transaction, where the library throws
     * IllegalStateException outside one.
     */
    public void delete(Class<? extends RealmObject> aClass) {
        for (RealmObject object : new ArrayList<>(mStore.table(aClass))) mStore.remove(object);
        mStore.table(aClass).clear();
    }

    public void deleteAll() {
        for (Class<?> clazz : new ArrayList<>(mStore.tables.keySet())) {
            for (RealmObject object : new ArrayList<>(mStore.tables.get(clazz))) mStore.remove(object);
        }
    }

    public boolean isEmpty() {
        for (List<RealmObject> table : mStore.tables.values()) if (!table.isEmpty()) return false;
        return true;
    }

    public void refresh() {
    }

    public void removeAllChangeListeners() {
    }

    public boolean isClosed() {
        return mClosed;
    }

    @Override
    public void close() {
        if (isInTransaction()) cancelTransaction();
        mClosed = true;
    }

    private void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyIn(E aObject, boolean aUpdate) {
        checkInTransaction();
        if (aObject.mStore == mStore) return aObject;
        Class<E> clazz = (Class<E>) aObject.getClass();
        List<RealmObject> table = mStore.table(clazz);
        Field key = primaryKey(clazz);
        E target = null;
        if (key != null) {
            Object id = get(aObject, key);
            for (RealmObject stored : table) {
                if (Objects.equals(get(stored, key), id)) target = (E) stored;
            }
            if (target != null && !aUpdate) {
                throw new IllegalArgumentException("Primary key value already exists: " + id);
            }
        }
        boolean add = target == null;
        if (add) target = newInstance(clazz);
        for (Field field : fields(clazz)) {
            Object value = get(aObject, field);
            if (value == null && field.getType() == RealmList.class) value = new RealmList<>();
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, aUpdate);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? copyIn((RealmObject) item, aUpdate) : item);
                }
                value = list;
            }
            set(target, field, value);
        }
        if (add) {
            target.mStore = mStore;
            table.add(target);
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmObject> E copyOut(E aObject, Map<Object, Object> aCopies) {
        // An unmanaged valid object comes back as it is, where the library throws
        // IllegalArgumentException.
        if (aObject == null || aObject.mStore == null) {
            if (aObject != null && !aObject.isValid()) throw new IllegalArgumentException("The object is no longer valid");
            return aObject;
        }
        Object done = aCopies.get(aObject);
        if (done != null) return (E) done;
        E copy = newInstance((Class<E>) aObject.getClass());
        aCopies.put(aObject, copy);
        for (Field field : fields(aObject.getClass())) {
            Object value = get(aObject, field);
            if (value instanceof RealmObject) {
                value = copyOut((RealmObject) value, aCopies);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? copyOut((RealmObject) item, aCopies) : item);
                }
                value = list;
            }
            set(copy, field, value);
        }
        return copy;
    }

    private static <E> E newInstance(Class<E> aClass) {
        try {
            java.lang.reflect.Constructor<E> constructor = aClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No default constructor in " + aClass, e);
        }
    }

    /** The persisted fields of a model class: neither static, transient nor @Ignore. */
    static List<Field> fields(Class<?> aClass) {
        return FIELDS.computeIfAbsent(aClass, c -> {
            List<Field> list = new ArrayList<>();
            for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) {
                for (Field field : k.getDeclaredFields()) {
                    int mod = field.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || field.isSynthetic()
                            || field.isAnnotationPresent(Ignore.class)) continue;
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            return list;
        });
    }

    static Field field(Class<?> aClass, String aName) {
        for (Field field : fields(aClass)) {
            if (field.getName().equals(aName)) return field;
        }
        throw new IllegalArgumentException("Invalid query: field '" + aName + "' not found in class '"
                + aClass.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> aClass) {
        for (Field field : fields(aClass)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Object get(Object aObject, Field aField) {
        try {
            return aField.get(aObject);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object aObject, Field aField, Object aValue) {
        try {
            aField.set(aObject, aValue);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Something that follows the stored data: refreshed after each commit. */
    interface Live {
        void update();
    }

    /** The objects of one configuration, by class, and the live results to refresh after each commit. */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new ConcurrentHashMap<>();
        final ReentrantLock lock = new ReentrantLock();
        private final List<WeakReference<Live>> mLive = new ArrayList<>();

        List<RealmObject> table(Class<?> aClass) {
            return tables.computeIfAbsent(aClass, k -> new ArrayList<>());
        }

        void remove(RealmObject aObject) {
            List<RealmObject> table = tables.get(aObject.getClass());
            if (table != null) table.remove(aObject);
            aObject.mStore = null;
            aObject.mDeleted = true;
        }

        synchronized void register(Live aLive) {
            mLive.add(new WeakReference<>(aLive));
        }

        synchronized void unregister(Live aLive) {
            mLive.removeIf(ref -> ref.get() == null || ref.get() == aLive);
        }

        void notifyChanged() {
            List<Live> live = new ArrayList<>();
            synchronized (this) {
                for (int i = mLive.size() - 1; i >= 0; i--) {
                    Live item = mLive.get(i).get();
                    if (item == null) mLive.remove(i); else live.add(0, item);
                }
            }
            for (Live item : live) item.update();
        }
    }
}
