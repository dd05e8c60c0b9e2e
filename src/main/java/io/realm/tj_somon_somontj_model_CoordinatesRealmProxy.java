/*
 * Maps the Coordinates model, which is two non-nullable doubles for latitude and longitude, onto a
 * Realm table row. A nested ColumnInfo resolves the column keys from the schema. Each proxy
 * instance keeps those keys and a ProxyState that holds the Realm and the row, and its realmGet$
 * and realmSet$ methods read and write that row directly. Static helpers build managed copies from
 * JSON or from unmanaged objects, insert rows one by one or in batches, and produce detached
 * unmanaged copies. newProxyInstance must fill the shared object context before it constructs a
 * proxy, because realm$injectObjectContext reads that context, and it clears the context
 * afterwards.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tj.somon.somontj.model.Coordinates;

/**
 * This is an internal class dedicated to proxying the implementation of the _Coordinates_.
 * <p>
 * It replaces the declared model fields by methods that will be used to access and set values
 * on the models used in the application.
 */
public class tj_somon_somontj_model_CoordinatesRealmProxy extends Coordinates
    implements RealmObjectProxy, tj_somon_somontj_model_CoordinatesRealmProxyInterface {

    /**
     * Holds the table column keys for the two fields. The keys come from the opened schema, so the
     * accessors need no name lookup on each call.
     */
    static final class CoordinatesColumnInfo extends ColumnInfo {
        long mLatitudeColKey;
        long mLongitudeColKey;

        CoordinatesColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the column detail store for exactly the latitude and longitude columns.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Coordinates");
            // The model field name and the stored column name are the same here, so both string
            // arguments are identical.
            this.mLatitudeColKey = addColumnDetails("mLatitude", "mLatitude", objectSchemaInfo);
            this.mLongitudeColKey = addColumnDetails("mLongitude", "mLongitude", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The key values themselves are moved across by copy(src, dst).
         */
        CoordinatesColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CoordinatesColumnInfo(this, mutable);
        }

        /**
         * Overwrites both keys in dst with those of src. Both arguments must be
         * CoordinatesColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CoordinatesColumnInfo src = (CoordinatesColumnInfo) rawSrc;
            final CoordinatesColumnInfo dst = (CoordinatesColumnInfo) rawDst;
            dst.mLatitudeColKey = src.mLatitudeColKey;
            dst.mLongitudeColKey = src.mLongitudeColKey;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private CoordinatesColumnInfo columnInfo;
    private ProxyState<Coordinates> proxyState;

    /**
     * Only marks construction as done. Setter calls made before this point, such as the model's
     * field initializers, take the under-construction branch of the setters.
     */
    tj_somon_somontj_model_CoordinatesRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, row and column info taken from the shared object context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early when state is already set, so a second call cannot replace the row or
        // Realm this proxy is bound to.
        if (this.proxyState != null) {
            return;
        }
        // Reads the context that newProxyInstance filled in just before creating this instance.
        // Column info, Realm, row, default-value policy and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CoordinatesColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<Coordinates>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public double realmGet$mLatitude() {
        // Throws if the Realm is closed or otherwise invalid, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mLatitudeColKey);
    }

    public void realmSet$mLatitude(double value) {
        // While construction is still running, the value is written to the table only if the
        // context accepts default values; otherwise it is dropped.
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the caller.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // Writes through the table with the final flag set to true, which marks the value as a
            // default rather than an ordinary change.
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mLatitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction, each write first validates the Realm and then sets the column on the
        // bound row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mLatitudeColKey, value);
    }

    @SuppressWarnings("cast")
    public double realmGet$mLongitude() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.mLongitudeColKey);
    }

    /**
     * Same flow as realmSet$mLatitude, applied to the longitude column.
     */
    public void realmSet$mLongitude(double value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field was used and set to the model by the caller.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.mLongitudeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.mLongitudeColKey, value);
    }

    /**
     * Describes the class for schema comparison: two persisted double properties, neither a
     * primary key nor indexed, both required so that null is not allowed, and no computed
     * properties.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Coordinates", false, 2, 0);
        builder.addPersistedProperty("mLatitude", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("mLongitude", RealmFieldType.DOUBLE, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Called with the opened schema to resolve the actual column keys for this class.
     */
    public static CoordinatesColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CoordinatesColumnInfo(schemaInfo);
    }

    /**
     * Creates the managed object first, with defaults accepted and no excluded fields, then copies
     * each key that is present in the JSON. A missing key leaves the field as created, and a null
     * value throws. For example, {"mLatitude": 38.5} sets the latitude to 38.5 and leaves the
     * longitude unchanged.
     */
    public static Coordinates createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final Coordinates obj = realm.createObjectInternal(Coordinates.class, true, Collections.<String>emptyList());
        final tj_somon_somontj_model_CoordinatesRealmProxyInterface objProxy = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) obj;
        if (json.has("mLatitude")) {
            if (json.isNull("mLatitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mLatitude' to null.");
            } else {
                objProxy.realmSet$mLatitude((double) json.getDouble("mLatitude"));
            }
        }
        if (json.has("mLongitude")) {
            if (json.isNull("mLongitude")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mLongitude' to null.");
            } else {
                objProxy.realmSet$mLongitude((double) json.getDouble("mLongitude"));
            }
        }
        return obj;
    }

    /**
     * Reads the JSON object into an unmanaged Coordinates and only then copies it into the Realm.
     * A null or unreadable value therefore stops the call before any row is created.
     */
    public static Coordinates createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final Coordinates obj = new Coordinates();
        final tj_somon_somontj_model_CoordinatesRealmProxyInterface objProxy = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mLatitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown, so the reader is
                    // left past that value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mLatitude' to null.");
                } else {
                    objProxy.realmSet$mLatitude((double) reader.nextDouble());
                }
            } else if (name.equals("mLongitude")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mLongitude' to null.");
                } else {
                    objProxy.realmSet$mLongitude((double) reader.nextDouble());
                }
            } else {
                // Keys other than the two fields are skipped, so extra JSON members are ignored.
                // For example, {"mLatitude":1.5,"zoom":3} yields a latitude of 1.5 and discards
                // zoom.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    static tj_somon_somontj_model_CoordinatesRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument stops the setters' under-construction branch from writing, so the
        // data already in the row is not replaced by the model's initial values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Coordinates.class), false,
            Collections.<String>emptyList());
        tj_somon_somontj_model_CoordinatesRealmProxy obj = new tj_somon_somontj_model_CoordinatesRealmProxy();
        // Cleared right after construction, so a later proxy cannot pick up this row or column
        // info by mistake.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is already a live managed object in a Realm at the same
     * path, and rejects a live object from a Realm on another thread. Otherwise it copies the
     * object, reusing an entry already in the cache. Frozen objects always take the cache or copy
     * route.
     */
    public static Coordinates copyOrUpdate(Realm realm, CoordinatesColumnInfo columnInfo,
                                                     Coordinates object, boolean update,
                                                     Map<RealmModel, RealmObjectProxy> cache,
                                                     Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before paths, so an object from another thread is
                // refused even when it points at the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Coordinates) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds one new row from the source's latitude and longitude and returns a proxy bound to it.
     * The cache maps each source object to its managed copy, so the same source met twice in one
     * operation yields a single row.
     */
    public static Coordinates copy(Realm realm, CoordinatesColumnInfo columnInfo,
                                             Coordinates newObject, boolean update,
                                             Map<RealmModel, RealmObjectProxy> cache,
                                             Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Coordinates) cachedRealmObject;
        }

        tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedSource = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) newObject;

        Table table = realm.getTable(Coordinates.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addDouble(columnInfo.mLatitudeColKey, unmanagedSource.realmGet$mLatitude());
        builder.addDouble(columnInfo.mLongitudeColKey, unmanagedSource.realmGet$mLongitude());

        // Create the underlying object and cache it.
        UncheckedRow row = builder.createNewObject();
        tj_somon_somontj_model_CoordinatesRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * When the object already lives in a live Realm at the same path, returns its existing object
     * key and writes nothing. Otherwise it adds a row, records the source and its key in the
     * cache, and stores both doubles with the default flag set to false.
     */
    public static long insert(Realm realm, Coordinates object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.getNativePtr();
        CoordinatesColumnInfo columnInfo = (CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class);
        long key = OsObject.createRow(table);
        // The key is cached before the values are set, the same order as in the batch variant.
        cache.put(object, key);
        tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedObject = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) object;
        Table.nativeSetDouble(tableNativePtr, columnInfo.mLatitudeColKey, key, unmanagedObject.realmGet$mLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mLongitudeColKey, key, unmanagedObject.realmGet$mLongitude(), false);
        return key;
    }

    /**
     * Looks up the table, native pointer and column info once for the whole batch. An object
     * already in the cache is skipped, so duplicates in the iterator produce one row, and a live
     * object of the same Realm only has its current key recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.getNativePtr();
        CoordinatesColumnInfo columnInfo = (CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class);
        while (objects.hasNext()) {
            // Each element must be a Coordinates. Otherwise the cast throws ClassCastException and
            // ends the loop, with the rows for earlier elements already added.
            Coordinates object = (Coordinates) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedObject = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) object;
            Table.nativeSetDouble(tableNativePtr, columnInfo.mLatitudeColKey, key, unmanagedObject.realmGet$mLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mLongitudeColKey, key, unmanagedObject.realmGet$mLongitude(), false);
        }
    }

    /**
     * Same steps as the single insert. A new row is added for any object that is not already live
     * in this Realm, because nothing here looks up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, Coordinates object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.getNativePtr();
        CoordinatesColumnInfo columnInfo = (CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedObject = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) object;
        Table.nativeSetDouble(tableNativePtr, columnInfo.mLatitudeColKey, key, unmanagedObject.realmGet$mLatitude(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.mLongitudeColKey, key, unmanagedObject.realmGet$mLongitude(), false);
        return key;
    }

    /**
     * Same batch loop as insert, with the same duplicate skipping and the same row creation for
     * every object that is not already live in this Realm.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Coordinates.class);
        long tableNativePtr = table.getNativePtr();
        CoordinatesColumnInfo columnInfo = (CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class);
        while (objects.hasNext()) {
            Coordinates object = (Coordinates) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedObject = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) object;
            Table.nativeSetDouble(tableNativePtr, columnInfo.mLatitudeColKey, key, unmanagedObject.realmGet$mLatitude(), false);
            Table.nativeSetDouble(tableNativePtr, columnInfo.mLongitudeColKey, key, unmanagedObject.realmGet$mLongitude(), false);
        }
    }

    /**
     * Returns an unmanaged copy, or null when the object is null or currentDepth exceeds maxDepth.
     * The cache's minDepth records the shallowest depth at which the object was copied. If the
     * object is met again at that depth or deeper, the cached copy is returned; if it is met at a
     * shallower depth, minDepth is lowered and the fields are copied again. For example, an object
     * first copied at depth 2 and later reached at depth 0 gets minDepth set to 0 and its values
     * refreshed.
     */
    public static Coordinates createDetachedCopy(Coordinates realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Reset current element if present in cache (it may have been updated)
        if (currentDepth <= maxDepth && realmObject != null) {
            CacheData<RealmModel> cachedData = cache.get(realmObject);
            Coordinates unmanagedObject;
            if (cachedData != null) {
                // Reuse cached object or replace content
                unmanagedObject = (Coordinates) cachedData.object;
                if (currentDepth >= cachedData.minDepth) {
                    return unmanagedObject;
                }
                cachedData.minDepth = currentDepth;

            } else {
                // Create new unmanaged object and put it in cache so we can update it
                // later if we encounter it again
                unmanagedObject = new Coordinates();
                // The new copy is cached before its fields are filled, so a repeat visit during
                // the same detach finds it.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            tj_somon_somontj_model_CoordinatesRealmProxyInterface unmanagedCopy = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) unmanagedObject;
            tj_somon_somontj_model_CoordinatesRealmProxyInterface realmSource = (tj_somon_somontj_model_CoordinatesRealmProxyInterface) realmObject;
            // These are plain field copies. Coordinates has no links, so currentDepth only matters
            // for the cut-off check above.
            unmanagedCopy.realmSet$mLatitude(realmSource.realmGet$mLatitude());
            unmanagedCopy.realmSet$mLongitude(realmSource.realmGet$mLongitude());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Exposes the bound Realm and row. copyOrUpdate and insert read them on incoming proxies to
     * compare thread and path and to get the object key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the same class name that is used to look up the schema and to build the expected
     * schema info.
     */
    public static String getSimpleClassName() {
        return "Coordinates";
    }

    /**
     * Exposes that same name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Coordinates";
    }
}
