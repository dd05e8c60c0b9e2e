/*
 * Maps the AdImage model onto a Realm table. The proxy subclass reads and writes each of eight
 * fields straight from a database row. Its static helpers describe the table's expected schema,
 * resolve column keys, and move AdImage data into and out of a Realm. Data comes in from a
 * JSONObject, from a streaming JsonReader, by copying an unmanaged object through OsObjectBuilder,
 * or by bulk inserts that write columns directly on the native table; createDetachedCopy takes it
 * back out into plain objects. A proxy takes its Realm, row and column keys from a thread-local
 * object context, which newProxyInstance fills just before construction and clears right after.
 * The copy and insert helpers share an identity cache keyed by source object, so one object is
 * written once per call.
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
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import tj.somon.somontj.model.AdImage;

/**
 * Managed AdImage: each realmGet$/realmSet$ pair goes to the bound row instead of the Java fields,
 * after checking that the Realm is still valid, and equality and hashing follow the row's identity
 * rather than its field values.
 */
@SuppressWarnings("all")
public class tj_somon_somontj_model_AdImageRealmProxy extends AdImage
    implements RealmObjectProxy, tj_somon_somontj_model_AdImageRealmProxyInterface {

    /**
     * Column keys for the AdImage table, looked up by name from the live schema so they match the
     * file actually opened; a holder can be copied as mutable or immutable.
     */
    static final class AdImageColumnInfo extends ColumnInfo {
        /**
         * Each key is an opaque value from the schema, and each getter and setter uses exactly one
         * of them.
         */
        long mAdvertIdColKey;
        long mImageIdColKey;
        long mUrlColKey;
        long mLocalColKey;
        long mUploadedColKey;
        long timestampColKey;
        long localOrderColKey;
        long isFloorPlanColKey;

        AdImageColumnInfo(OsSchemaInfo schemaInfo) {
            // Room for eight columns, one per persisted field below.
            super(8);
            // The object schema is looked up by the internal class name, which must match the name
            // in createExpectedObjectSchemaInfo and ClassNameHelper.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AdImage");
            // addColumnDetails takes the Java field name and the internal column name (the same
            // here) and returns the key that the getters and setters pass to the row.
            this.mAdvertIdColKey = addColumnDetails("mAdvertId", "mAdvertId", objectSchemaInfo);
            this.mImageIdColKey = addColumnDetails("mImageId", "mImageId", objectSchemaInfo);
            this.mUrlColKey = addColumnDetails("mUrl", "mUrl", objectSchemaInfo);
            this.mLocalColKey = addColumnDetails("mLocal", "mLocal", objectSchemaInfo);
            this.mUploadedColKey = addColumnDetails("mUploaded", "mUploaded", objectSchemaInfo);
            this.timestampColKey = addColumnDetails("timestamp", "timestamp", objectSchemaInfo);
            this.localOrderColKey = addColumnDetails("localOrder", "localOrder", objectSchemaInfo);
            this.isFloorPlanColKey = addColumnDetails("isFloorPlan", "isFloorPlan", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base class records the mutability, then
         * copy(src, this) moves the eight keys across.
         */
        AdImageColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Gives a new holder with the same keys and the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AdImageColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AdImageColumnInfo src = (AdImageColumnInfo) rawSrc;
            final AdImageColumnInfo dst = (AdImageColumnInfo) rawDst;
            dst.mAdvertIdColKey = src.mAdvertIdColKey;
            dst.mImageIdColKey = src.mImageIdColKey;
            dst.mUrlColKey = src.mUrlColKey;
            dst.mLocalColKey = src.mLocalColKey;
            dst.mUploadedColKey = src.mUploadedColKey;
            dst.timestampColKey = src.timestampColKey;
            dst.localOrderColKey = src.localOrderColKey;
            dst.isFloorPlanColKey = src.isFloorPlanColKey;
        }
    }

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every getter and setter
     * dereferences them.
     */
    private AdImageColumnInfo columnInfo;
    private ProxyState<AdImage> proxyState;

    tj_somon_somontj_model_AdImageRealmProxy() {
        // proxyState is only assigned in realm$injectObjectContext, so this line needs that method
        // to have run while the superclass constructor ran; because the field has no initializer,
        // the value set then is kept.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy is bound to its context only once.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance set; the Realm, row, column keys,
        // default-value flag and excluded fields all come from it.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AdImageColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AdImage>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @SuppressWarnings("cast")
    public int realmGet$mAdvertId() {
        // Throws if the Realm is closed or used from another thread, before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns hold 64-bit values; the cast keeps the low 32 bits, so a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mAdvertIdColKey);
    }

    public void realmSet$mAdvertId(int value) {
        // During construction a write counts as a default value: it is dropped unless the context
        // accepts defaults, which newProxyInstance turns off so an existing row is not
        // overwritten.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // The trailing true flags the write as a default; the row is reached through its table
            // and object key while the proxy is still being built.
            row.getTable().setLong(columnInfo.mAdvertIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // After construction the value goes straight to the row, which requires an open write
        // transaction on the Realm.
        proxyState.getRow$realm().setLong(columnInfo.mAdvertIdColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$mImageId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as mAdvertId: only the low 32 bits of the stored value are returned.
        return (int) proxyState.getRow$realm().getLong(columnInfo.mImageIdColKey);
    }

    public void realmSet$mImageId(int value) {
        // Follows the same construction-time rule as realmSet$mAdvertId.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mImageIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mImageIdColKey, value);
    }

    public String realmGet$mUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // mUrl is the only nullable column, so this may return null.
        return proxyState.getRow$realm().getString(columnInfo.mUrlColKey);
    }

    public void realmSet$mUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null has to go through setNull; setString is used only for non-null text.
            if (value == null) {
                row.getTable().setNull(columnInfo.mUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.mUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // Same null split once construction has finished.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.mUrlColKey, value);
    }

    public boolean realmGet$mLocal() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mLocalColKey);
    }

    public void realmSet$mLocal(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mLocalColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mLocalColKey, value);
    }

    public boolean realmGet$mUploaded() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.mUploadedColKey);
    }

    public void realmSet$mUploaded(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.mUploadedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.mUploadedColKey, value);
    }

    public long realmGet$timestamp() {
        proxyState.getRealm$realm().checkIfValid();
        // timestamp is read as a full long, with no narrowing.
        return proxyState.getRow$realm().getLong(columnInfo.timestampColKey);
    }

    public void realmSet$timestamp(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.timestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.timestampColKey, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$localOrder() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed to int like the other int fields.
        return (int) proxyState.getRow$realm().getLong(columnInfo.localOrderColKey);
    }

    public void realmSet$localOrder(int value) {
        // An int widens to long without loss when stored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.localOrderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.localOrderColKey, value);
    }

    public boolean realmGet$isFloorPlan() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isFloorPlanColKey);
    }

    public void realmSet$isFloorPlan(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isFloorPlanColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isFloorPlanColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Arguments: internal name, false for a non-embedded class, then eight persisted and zero
        // computed properties; the counts must match the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("AdImage", false, 8, 0);
        // The flags after the type are primary key, indexed and required; no field here is a key
        // or indexed, and all but mUrl are required.
        builder.addPersistedProperty("mAdvertId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("mImageId", RealmFieldType.INTEGER, false, false, true);
        // mUrl is the one optional column, matching the null handling in its setter and in both
        // JSON readers.
        builder.addPersistedProperty("mUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mLocal", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("mUploaded", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("timestamp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("localOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isFloorPlan", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static AdImageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each call builds fresh keys from the given schema, so the keys belong to that schema's
        // file.
        return new AdImageColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AdImage";
    }

    public static final class ClassNameHelper {
        /**
         * Internal table name of the class; it matches the name used in the schema and column
         * lookups above.
         */
        public static final String INTERNAL_CLASS_NAME = "AdImage";
    }

    public static AdImage createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        // No fields are excluded, so every default the new object receives stays in place until
        // overwritten below.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The row is created first, with defaults accepted (second argument true); keys missing
        // from the JSON leave those defaults in place.
        AdImage obj = realm.createObjectInternal(AdImage.class, true, excludeFields);
        final tj_somon_somontj_model_AdImageRealmProxyInterface objProxy = (tj_somon_somontj_model_AdImageRealmProxyInterface) obj;
        // Each key is optional; a present but null value on a required field throws, and by then
        // the row already exists.
        if (json.has("mAdvertId")) {
            if (json.isNull("mAdvertId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mAdvertId' to null.");
            } else {
                // getInt converts numbers or numeric strings and throws JSONException for anything
                // else.
                objProxy.realmSet$mAdvertId((int) json.getInt("mAdvertId"));
            }
        }
        if (json.has("mImageId")) {
            if (json.isNull("mImageId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mImageId' to null.");
            } else {
                objProxy.realmSet$mImageId((int) json.getInt("mImageId"));
            }
        }
        if (json.has("mUrl")) {
            if (json.isNull("mUrl")) {
                // mUrl accepts JSON null and clears the column.
                objProxy.realmSet$mUrl(null);
            } else {
                objProxy.realmSet$mUrl((String) json.getString("mUrl"));
            }
        }
        if (json.has("mLocal")) {
            if (json.isNull("mLocal")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mLocal' to null.");
            } else {
                // getBoolean also accepts the strings true and false in any case.
                objProxy.realmSet$mLocal((boolean) json.getBoolean("mLocal"));
            }
        }
        if (json.has("mUploaded")) {
            if (json.isNull("mUploaded")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mUploaded' to null.");
            } else {
                objProxy.realmSet$mUploaded((boolean) json.getBoolean("mUploaded"));
            }
        }
        if (json.has("timestamp")) {
            if (json.isNull("timestamp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
            } else {
                // timestamp is read with getLong, so values beyond int range are kept whole.
                objProxy.realmSet$timestamp((long) json.getLong("timestamp"));
            }
        }
        if (json.has("localOrder")) {
            if (json.isNull("localOrder")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'localOrder' to null.");
            } else {
                objProxy.realmSet$localOrder((int) json.getInt("localOrder"));
            }
        }
        if (json.has("isFloorPlan")) {
            if (json.isNull("isFloorPlan")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isFloorPlan' to null.");
            } else {
                objProxy.realmSet$isFloorPlan((boolean) json.getBoolean("isFloorPlan"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    public static AdImage createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Builds a plain unmanaged AdImage first; nothing reaches the Realm until copyToRealm at
        // the end, so a throw midway writes nothing.
        AdImage obj = new AdImage();
        final tj_somon_somontj_model_AdImageRealmProxyInterface objProxy = (tj_somon_somontj_model_AdImageRealmProxyInterface) obj;
        reader.beginObject();
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("mAdvertId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mAdvertId' to null.");
                } else {
                    // Throws if the next value cannot be read as an int.
                    objProxy.realmSet$mAdvertId((int) reader.nextInt());
                }
            } else if (name.equals("mImageId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mImageId' to null.");
                } else {
                    objProxy.realmSet$mImageId((int) reader.nextInt());
                }
            } else if (name.equals("mUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mUrl(null);
                } else {
                    objProxy.realmSet$mUrl((String) reader.nextString());
                }
            } else if (name.equals("mLocal")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mLocal' to null.");
                } else {
                    objProxy.realmSet$mLocal((boolean) reader.nextBoolean());
                }
            } else if (name.equals("mUploaded")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mUploaded' to null.");
                } else {
                    objProxy.realmSet$mUploaded((boolean) reader.nextBoolean());
                }
            } else if (name.equals("timestamp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'timestamp' to null.");
                } else {
                    objProxy.realmSet$timestamp((long) reader.nextLong());
                }
            } else if (name.equals("localOrder")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'localOrder' to null.");
                } else {
                    objProxy.realmSet$localOrder((int) reader.nextInt());
                }
            } else if (name.equals("isFloorPlan")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isFloorPlan' to null.");
                } else {
                    objProxy.realmSet$isFloorPlan((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped along with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace next, which holds once hasNext has returned false.
        reader.endObject();
        // copyToRealm writes the unmanaged object into a new row and returns the managed proxy for
        // it.
        return realm.copyToRealm(obj);
    }

    static tj_somon_somontj_model_AdImageRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Default values are not accepted while wrapping an existing row
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column keys come from this Realm's schema; defaults are refused and no fields are
        // excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AdImage.class), false, Collections.<String> emptyList());
        // The proxy picks up the context set just above while it is built.
        tj_somon_somontj_model_AdImageRealmProxy obj = new tj_somon_somontj_model_AdImageRealmProxy();
        // Cleared so a later construction on this thread cannot bind to this row.
        objectContext.clear();
        return obj;
    }

    public static AdImage copyOrUpdate(Realm realm, AdImageColumnInfo columnInfo,
            AdImage object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
            Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                // A managed object is tied to its thread, so an object from another thread is
                // rejected outright.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The object already lives in this same Realm file, so it is returned as is,
                // without copying.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AdImage) cachedRealmObject;
        }

        // Unmanaged objects, frozen objects and objects from another Realm file all reach this
        // point and get a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AdImage copy(Realm realm, AdImageColumnInfo columnInfo, AdImage newObject,
            boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly, without going through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AdImage) cachedRealmObject;
        }

        tj_somon_somontj_model_AdImageRealmProxyInterface newObjectProxy = (tj_somon_somontj_model_AdImageRealmProxyInterface) newObject;

        Table table = realm.getTable(AdImage.class);
        // The builder collects every column value, and createNewObject writes them all in one
        // step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.mAdvertIdColKey, newObjectProxy.realmGet$mAdvertId());
        builder.addInteger(columnInfo.mImageIdColKey, newObjectProxy.realmGet$mImageId());
        builder.addString(columnInfo.mUrlColKey, newObjectProxy.realmGet$mUrl());
        builder.addBoolean(columnInfo.mLocalColKey, newObjectProxy.realmGet$mLocal());
        builder.addBoolean(columnInfo.mUploadedColKey, newObjectProxy.realmGet$mUploaded());
        builder.addInteger(columnInfo.timestampColKey, newObjectProxy.realmGet$timestamp());
        builder.addInteger(columnInfo.localOrderColKey, newObjectProxy.realmGet$localOrder());
        builder.addBoolean(columnInfo.isFloorPlanColKey, newObjectProxy.realmGet$isFloorPlan());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // The wrapper refuses defaults, so building the proxy cannot overwrite the values just
        // written.
        tj_somon_somontj_model_AdImageRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached once the row exists, so a later lookup of the same source returns this proxy.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes one object straight into the table and returns its object key; an object already
     * managed by this Realm returns its existing key with no write.
     */
    public static long insert(Realm realm, AdImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdImage.class);
        long tableNativePtr = table.getNativePtr();
        AdImageColumnInfo columnInfo = (AdImageColumnInfo) realm.getSchema().getColumnInfo(AdImage.class);
        // A fresh row is created each time, and the object is cached before its columns are
        // written.
        long key = OsObject.createRow(table);
        cache.put(object, key);
        // The last argument false marks a real value rather than a default.
        Table.nativeSetLong(tableNativePtr, columnInfo.mAdvertIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mAdvertId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mImageIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mImageId(), false);
        String realmGet$mUrl = ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUrl();
        // A null mUrl is skipped, leaving the new row's column at its initial value.
        if (realmGet$mUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUrlColKey, key, realmGet$mUrl, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mLocalColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUploaded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localOrderColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$localOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFloorPlanColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$isFloorPlan(), false);
        return key;
    }

    /**
     * Bulk form: the table, its native pointer and the column keys are fetched once for the whole
     * iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdImage.class);
        long tableNativePtr = table.getNativePtr();
        AdImageColumnInfo columnInfo = (AdImageColumnInfo) realm.getSchema().getColumnInfo(AdImage.class);
        AdImage object = null;
        while (objects.hasNext()) {
            object = (AdImage) objects.next();
            // Objects already in the cache, from this loop or from an earlier call sharing the
            // cache, are skipped, so an object listed twice gets one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // An object already managed by this Realm only has its existing key recorded.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long key = OsObject.createRow(table);
            cache.put(object, key);
            Table.nativeSetLong(tableNativePtr, columnInfo.mAdvertIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mAdvertId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mImageIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mImageId(), false);
            String realmGet$mUrl = ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUrl();
            if (realmGet$mUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUrlColKey, key, realmGet$mUrl, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mLocalColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mLocal(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUploaded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.localOrderColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$localOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFloorPlanColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$isFloorPlan(), false);
        }
    }

    /**
     * Same steps as the single insert, except that a null mUrl is written explicitly as null.
     */
    public static long insertOrUpdate(Realm realm, AdImage object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(AdImage.class);
        long tableNativePtr = table.getNativePtr();
        AdImageColumnInfo columnInfo = (AdImageColumnInfo) realm.getSchema().getColumnInfo(AdImage.class);
        long key = OsObject.createRow(table);
        cache.put(object, key);
        Table.nativeSetLong(tableNativePtr, columnInfo.mAdvertIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mAdvertId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.mImageIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mImageId(), false);
        String realmGet$mUrl = ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUrl();
        if (realmGet$mUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mUrlColKey, key, realmGet$mUrl, false);
        } else {
            // Writes null explicitly instead of relying on the new row's initial value.
            Table.nativeSetNull(tableNativePtr, columnInfo.mUrlColKey, key, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mLocalColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mLocal(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUploaded(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$timestamp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.localOrderColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$localOrder(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isFloorPlanColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$isFloorPlan(), false);
        return key;
    }

    /**
     * Bulk form, with the same cache and already-managed checks as the bulk insert and the
     * explicit null for mUrl.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
            Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AdImage.class);
        long tableNativePtr = table.getNativePtr();
        AdImageColumnInfo columnInfo = (AdImageColumnInfo) realm.getSchema().getColumnInfo(AdImage.class);
        AdImage object = null;
        while (objects.hasNext()) {
            object = (AdImage) objects.next();
            if (cache.containsKey(object)) {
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
            Table.nativeSetLong(tableNativePtr, columnInfo.mAdvertIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mAdvertId(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.mImageIdColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mImageId(), false);
            String realmGet$mUrl = ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUrl();
            if (realmGet$mUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.mUrlColKey, key, realmGet$mUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.mUrlColKey, key, false);
            }
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mLocalColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mLocal(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.mUploadedColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$mUploaded(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.timestampColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$timestamp(), false);
            Table.nativeSetLong(tableNativePtr, columnInfo.localOrderColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$localOrder(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isFloorPlanColKey, key, ((tj_somon_somontj_model_AdImageRealmProxyInterface) object).realmGet$isFloorPlan(), false);
        }
    }

    /**
     * Copies a managed AdImage into a plain object that can be read after the Realm closes;
     * returns null past maxDepth or for a null source.
     */
    public static AdImage createDetachedCopy(AdImage realmObject, int currentDepth,
            int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Example: with maxDepth 0 the object at depth 0 is still copied, while a call at depth 1
        // would return null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        AdImage unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AdImage();
            // minDepth records the shallowest depth at which this source has been copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: first copied at depth 2 and met again at depth 3, 3 >= 2, so the cached
                // copy is returned; met at depth 1 instead, the same instance is refilled and
                // minDepth becomes 1.
                return (AdImage) cachedObject.object;
            }
            unmanagedObject = (AdImage) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        tj_somon_somontj_model_AdImageRealmProxyInterface unmanagedCopy = (tj_somon_somontj_model_AdImageRealmProxyInterface) unmanagedObject;
        tj_somon_somontj_model_AdImageRealmProxyInterface realmSource = (tj_somon_somontj_model_AdImageRealmProxyInterface) realmObject;
        // Each field is read through the managed getters, so every read checks that the Realm is
        // still valid.
        unmanagedCopy.realmSet$mAdvertId(realmSource.realmGet$mAdvertId());
        unmanagedCopy.realmSet$mImageId(realmSource.realmGet$mImageId());
        unmanagedCopy.realmSet$mUrl(realmSource.realmGet$mUrl());
        unmanagedCopy.realmSet$mLocal(realmSource.realmGet$mLocal());
        unmanagedCopy.realmSet$mUploaded(realmSource.realmGet$mUploaded());
        unmanagedCopy.realmSet$timestamp(realmSource.realmGet$timestamp());
        unmanagedCopy.realmSet$localOrder(realmSource.realmGet$localOrder());
        unmanagedCopy.realmSet$isFloorPlan(realmSource.realmGet$isFloorPlan());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted row or a closed Realm yields this fixed text instead of reading columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as AdImage = proxy[{mAdvertId:7},{mImageId:3},{mUrl:null},...], with
        // one braced pair per column in schema order.
        StringBuilder stringBuilder = new StringBuilder("AdImage = proxy[");
        stringBuilder.append("{mAdvertId:");
        stringBuilder.append(realmGet$mAdvertId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mImageId:");
        stringBuilder.append(realmGet$mImageId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUrl:");
        // A null mUrl prints as the word null.
        stringBuilder.append(realmGet$mUrl() != null ? realmGet$mUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mLocal:");
        stringBuilder.append(realmGet$mLocal());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mUploaded:");
        stringBuilder.append(realmGet$mUploaded());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(realmGet$timestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{localOrder:");
        stringBuilder.append(realmGet$localOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFloorPlan:");
        stringBuilder.append(realmGet$isFloorPlan());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the state so the static helpers can reach another proxy's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash follows identity: Realm path, table name and object key, the same values equals
        // compares; version and frozen state are left out, and that does not break the rule that
        // equal objects share a hash.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example of the last step: key 5 folds to 5, while key 4294967297 (high and low words
        // both 1) folds to 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only the same proxy class matches, so a plain AdImage never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        tj_somon_somontj_model_AdImageRealmProxy aAdImage = (tj_somon_somontj_model_AdImageRealmProxy)o;

        BaseRealm otherRealm = aAdImage.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, so two null paths count as equal.
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        boolean isFrozen1 = thisRealm.isFrozen();
        boolean isFrozen2 = otherRealm.isFrozen();
        // A frozen view and a live view of the same row are not equal.
        if (isFrozen1 != isFrozen2) return false;
        // Check if the Realm versions match
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // The table name and the object key must both match for the two proxies to denote the same
        // row.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAdImage.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() !=
            aAdImage.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
