/*
 * Binds the SelectedCity model to a database row so that reads and writes of selectedCityId and
 * the districts list go straight to storage instead of Java fields. A proxy gets its realm, row
 * and column keys from the per-thread object context, which the static factories here set just
 * before construction and clear just after. The static methods move SelectedCity data into the
 * database in several ways: from a JSONObject, from a streamed JsonReader, as a copy of an
 * unmanaged object, or as a direct low-level insert. The reverse path builds unmanaged copies of
 * stored objects. Each of these routes uses selectedCityId as the primary key to find an existing
 * row, and each passes the RealmInt elements of districts to the RealmInt proxy's matching method.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tj.somon.somontj.model.RealmInt;
import tj.somon.somontj.model.SelectedCity;

/**
 * Managed form of SelectedCity: every accessor reads or writes the bound row through proxyState,
 * and the same instance is used for both managed reads and identity (equals/hashCode).
 */
public class tj_somon_somontj_model_SelectedCityRealmProxy extends SelectedCity
        implements RealmObjectProxy, tj_somon_somontj_model_SelectedCityRealmProxyInterface {

    /**
     * Holds the column keys of the SelectedCity table for one schema, so accessors can address
     * columns by key without looking up names each time.
     */
    static final class SelectedCityColumnInfo extends ColumnInfo {
        long selectedCityIdColKey;
        long districtsColKey;

        /**
         * Resolves both column keys from the live schema by property name; the 2 passed to super
         * matches the two columns registered here.
         */
        SelectedCityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SelectedCity");
            this.selectedCityIdColKey = addColumnDetails("selectedCityId", "selectedCityId", objectSchemaInfo);
            this.districtsColKey = addColumnDetails("districts", "districts", objectSchemaInfo);
        }

        /**
         * Copy constructor used to make mutable or immutable snapshots; it copies the keys from
         * src after the base class has copied its own data.
         */
        SelectedCityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SelectedCityColumnInfo(this, mutable);
        }

        /**
         * Copies only the two column keys; both casts assume src and dst are
         * SelectedCityColumnInfo, so mixing ColumnInfo types throws ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SelectedCityColumnInfo src = (SelectedCityColumnInfo) rawSrc;
            final SelectedCityColumnInfo dst = (SelectedCityColumnInfo) rawDst;
            dst.selectedCityIdColKey = src.selectedCityIdColKey;
            dst.districtsColKey = src.districtsColKey;
        }
    }

    /**
     * Schema this proxy expects, built once when the class loads and handed out by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private SelectedCityColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; every accessor dereferences it, so a proxy
     * must be built while an object context is set.
     */
    private ProxyState<SelectedCity> proxyState;
    /**
     * Lazily created wrapper over the native districts list, reused by later realmGet$districts
     * calls on this proxy.
     */
    private RealmList<RealmInt> districtsRealmList;

    /**
     * Flips the proxy out of construction mode, after which realmSet$selectedCityId throws and
     * realmSet$districts stops checking default-value rules; proxyState must already be non-null
     * here or this throws NullPointerException.
     */
    tj_somon_somontj_model_SelectedCityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls realm, row, column info, default-value flag and excluded fields from the thread's
     * current object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first binding, so re-injection cannot move a proxy to another
        // row.
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SelectedCityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SelectedCity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key from the row; the stored long is narrowed to int, so a stored value
     * outside the int range would wrap.
     */
    @SuppressWarnings("cast")
    public int realmGet$selectedCityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.selectedCityIdColKey);
    }

    /**
     * Primary keys are fixed once a row exists: during construction the call is silently ignored,
     * and after construction it always throws once the realm is confirmed valid.
     */
    public void realmSet$selectedCityId(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }

        // The validity check runs first, so on a closed realm the error reported is the realm one
        // and not the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'selectedCityId' cannot be changed after object was created.");
    }

    /**
     * Returns the same RealmList on every call after the first, so callers share one live view of
     * the stored list.
     */
    @SuppressWarnings("cast")
    public RealmList<RealmInt> realmGet$districts() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (districtsRealmList != null) {
            return districtsRealmList;
        } else {
            // The list is live, so changes made through it are written to the row and no copy is
            // taken.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.districtsColKey);
            districtsRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.getRealm$realm());
            return districtsRealmList;
        }
    }

    /**
     * Replaces the stored districts with the elements of value, reusing existing slots when the
     * lengths match and rebuilding the list otherwise; a null value leaves the stored list empty.
     */
    public void realmSet$districts(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            // During construction the value is a field default; it is dropped unless the context
            // accepts defaults and districts is not among the excluded fields.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("districts")) {
                return;
            }
            // Unmanaged elements are copied into the realm first so that every element written
            // below has a row key; null and already-managed elements are kept unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // From here on the value is written to the row whether or not the proxy is still being
        // constructed.
        proxyState.getRealm$realm().checkIfValid();
        OsList targetList = proxyState.getRow$realm().getModelList(columnInfo.districtsColKey);
        int targetListSize = (int) targetList.size();

        // Example: stored list has 3 entries and value has 3, so the three slots are overwritten
        // with setRow; if value had 2, the list is cleared and the 2 keys appended with addRow.
        if (value != null && value.size() == targetListSize) {
            // For lists of equal lengths the elements are replaced in place
            RealmModel linkedObject;
            int i = 0;
            for (int sourceListSize = value.size(); i < sourceListSize; i++) {
                linkedObject = value.get(i);
                // checkValidObject runs before each element is cast to RealmObjectProxy, so an
                // element it rejects is never written.
                proxyState.checkValidObject(linkedObject);
                targetList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // In case of differing list lengths, we always replace all the elements in the list.
            targetList.removeAll();
            // After removeAll, a null value leaves an empty list rather than a null one.
            if (value == null) {
                return;
            }
            RealmModel linkedObject;
            int i = 0;
            for (int sourceListSize = value.size(); i < sourceListSize; i++) {
                linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                targetList.addRow((((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()));
            }
        }
    }

    /**
     * Describes SelectedCity as two persisted properties: the integer primary key selectedCityId
     * and a list of links to RealmInt.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("SelectedCity", false, 2, 0);
        builder.addPersistedProperty("selectedCityId", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedLinkProperty("districts", RealmFieldType.LIST, "RealmInt");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Built from the actual schema when the realm opens, unlike expectedObjectSchemaInfo, which is
     * fixed when the class loads.
     */
    public static SelectedCityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SelectedCityColumnInfo(schemaInfo);
    }

    /**
     * Creates or updates one SelectedCity from a JSONObject: with update set, an existing row
     * matching selectedCityId is reused, otherwise a new object is created, then districts is
     * filled from the JSON array.
     */
    public static SelectedCity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        tj_somon_somontj_model_SelectedCityRealmProxy obj = null;
        // Lookup needs a non-null selectedCityId; when the key is JSON null, rowIndex stays
        // NO_MATCH and a new object is created below.
        if (update) {
            Table table = realm.getTable(SelectedCity.class);
            long pkColumnKey = ((SelectedCityColumnInfo) realm.getSchema().getColumnInfo(SelectedCity.class)).selectedCityIdColKey;
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("selectedCityId")) {
                rowIndex = table.findFirstLong(pkColumnKey, json.getLong("selectedCityId"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted for an existing row, so binding the proxy cannot
                    // overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(SelectedCity.class), false, Collections.<String> emptyList());
                    obj = new tj_somon_somontj_model_SelectedCityRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            // Excluding districts when the JSON has it stops a default districts value from being
            // applied on creation, since the JSON value replaces it just below.
            if (json.has("districts")) {
                excludeFields.add("districts");
            }
            // The key must be present, even as null, before an object can be created; a JSON null
            // is passed on as a null primary key.
            if (json.has("selectedCityId")) {
                if (json.isNull("selectedCityId")) {
                    obj = (tj_somon_somontj_model_SelectedCityRealmProxy) realm.createObjectInternal(SelectedCity.class, null, true, excludeFields);
                } else {
                    // Creation reads the key with getInt, while the update lookup uses getLong, so
                    // a key that does not fit in an int can be found but not created.
                    obj = (tj_somon_somontj_model_SelectedCityRealmProxy) realm.createObjectInternal(SelectedCity.class, json.getInt("selectedCityId"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'selectedCityId'.");
            }
        }
        final tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) obj;
        // Absent districts leave the stored list untouched; JSON null empties it; an array
        // replaces its contents.
        if (json.has("districts")) {
            if (json.isNull("districts")) {
                objProxy.realmSet$districts(null);
            } else {
                objProxy.realmGet$districts().clear();
                JSONArray array = json.getJSONArray("districts");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is itself created or updated from its JSON object with the same
                    // update flag, then appended in array order.
                    RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$districts().add(item);
                }
            }
        }
        return obj;
    }

    /**
     * Parses one SelectedCity from a JSON stream into an unmanaged object, then copies it into the
     * realm, so no managed row exists if parsing throws.
     */
    public static SelectedCity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        final SelectedCity obj = new SelectedCity();
        final tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) obj;
        boolean hasSelectedCityId = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The setter called here is the plain model's, since obj is a new unmanaged
            // SelectedCity and not a proxy.
            if (name.equals("selectedCityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing so that the reader is not left
                    // pointing at it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'selectedCityId' to null.");
                } else {
                    objProxy.realmSet$selectedCityId((int) reader.nextInt());
                }
                hasSelectedCityId = true;
            } else if (name.equals("districts")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$districts(null);
                } else {
                    // A fresh list is set before the loop so that elements can be appended through
                    // the getter.
                    objProxy.realmSet$districts(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$districts().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped with their whole value, so extra JSON fields do not
                // break parsing.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked only after the whole object is read, so a missing key is reported after the
        // reader has reached the end of the object.
        if (!hasSelectedCityId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'selectedCityId'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy by setting the thread's object context just for the
     * constructor; defaults are disabled and no fields are excluded.
     */
    static tj_somon_somontj_model_SelectedCityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SelectedCity.class), false, Collections.<String>emptyList());
        tj_somon_somontj_model_SelectedCityRealmProxy obj = new tj_somon_somontj_model_SelectedCityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the managed counterpart of object: the same instance if it already belongs to this
     * realm file, a cached result if one exists, an updated existing row when update is set and
     * the key matches, or a new copy otherwise.
     */
    public static SelectedCity copyOrUpdate(Realm realm, SelectedCityColumnInfo columnInfo, SelectedCity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even from the same file.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are refused with an exception rather than
                // copied.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed results for the current operation, so an
        // object seen twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectedCity) cachedRealmObject;
        }

        tj_somon_somontj_model_SelectedCityRealmProxy realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(SelectedCity.class);
            long pkColumnKey = columnInfo.selectedCityIdColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((tj_somon_somontj_model_SelectedCityRealmProxyInterface) object).realmGet$selectedCityId());
            // No row has this key, so the object is inserted with copy even though update was
            // requested.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new tj_somon_somontj_model_SelectedCityRealmProxy();
                    // Cached before update runs so that references back to this object found
                    // during the update reuse this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // update writes into the found row, while copy creates a new row.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row for newObject and returns its proxy; it assumes no row with the same
     * primary key exists.
     */
    public static SelectedCity copy(Realm realm, SelectedCityColumnInfo columnInfo, SelectedCity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SelectedCity) cachedRealmObject;
        }

        tj_somon_somontj_model_SelectedCityRealmProxyInterface realmObjectSource = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) newObject;

        Table table = realm.getTable(SelectedCity.class);
        // The builder first collects plain values, and the row is created with them in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.selectedCityIdColKey, realmObjectSource.realmGet$selectedCityId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        tj_somon_somontj_model_SelectedCityRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Caching before the districts loop means a reference back to newObject among nested
        // objects resolves to this copy instead of recursing again.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<RealmInt> districtsList = realmObjectSource.realmGet$districts();
        // A null source list leaves the new row's districts as created; otherwise it is cleared
        // and refilled in order.
        if (districtsList != null) {
            RealmList<RealmInt> districtsRealmList = realmObjectCopy.realmGet$districts();
            districtsRealmList.clear();
            for (int i = 0; i < districtsList.size(); i++) {
                RealmInt districtsItem = districtsList.get(i);
                // Elements already copied in this operation are reused, so the same RealmInt
                // listed twice ends up as one row.
                RealmInt cachedDistricts = (RealmInt) cache.get(districtsItem);
                if (cachedDistricts != null) {
                    districtsRealmList.add(cachedDistricts);
                } else {
                    districtsRealmList.add(tj_somon_somontj_model_RealmIntRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), districtsItem, update, cache, flags));
                }
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one SelectedCity without creating proxies and returns its object key; an object
     * already in this realm file returns its existing key unchanged.
     */
    public static long insert(Realm realm, SelectedCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelectedCity.class);
        long tableNativePtr = table.getNativePtr();
        SelectedCityColumnInfo columnInfo = (SelectedCityColumnInfo) realm.getSchema().getColumnInfo(SelectedCity.class);
        long pkColumnKey = columnInfo.selectedCityIdColKey;
        tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) object;
        // The value is boxed from an int getter, so the lookup below always runs.
        Integer primaryKeyValue = objProxy.realmGet$selectedCityId();
        long objKey = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$selectedCityId());
        }
        // An existing row with the same key raises the duplicate primary key exception, so insert
        // never overwrites.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$selectedCityId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        cache.put(object, objKey);

        // Each element's key comes from the cache or from a nested RealmInt insert, and is
        // appended in list order.
        RealmList<RealmInt> districtsList = objProxy.realmGet$districts();
        if (districtsList != null) {
            OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsColKey);
            for (RealmInt districtsItem : districtsList) {
                Long cacheItemIndexdistricts = cache.get(districtsItem);
                if (cacheItemIndexdistricts == null) {
                    cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insert(realm, districtsItem, cache);
                }
                districtsOsList.addRow(cacheItemIndexdistricts);
            }
        }

        return objKey;
    }

    /**
     * Batch form of insert that reads the table, column keys and native pointer once for all
     * objects.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectedCity.class);
        long tableNativePtr = table.getNativePtr();
        SelectedCityColumnInfo columnInfo = (SelectedCityColumnInfo) realm.getSchema().getColumnInfo(SelectedCity.class);
        long pkColumnKey = columnInfo.selectedCityIdColKey;
        SelectedCity object = null;
        while (objects.hasNext()) {
            object = (SelectedCity) objects.next();
            // Objects already handled in this batch, or reached through an earlier object, are not
            // inserted twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // Objects already in this realm file are recorded in the cache with their key and not
            // re-inserted.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) object;
            Integer primaryKeyValue = objProxy.realmGet$selectedCityId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$selectedCityId());
            }
            if (objKey == Table.NO_MATCH) {
                // As in the single insert, a duplicate key throws and ends the batch partway
                // through.
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$selectedCityId());
            } else {
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            cache.put(object, objKey);

            RealmList<RealmInt> districtsList = objProxy.realmGet$districts();
            if (districtsList != null) {
                OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsColKey);
                for (RealmInt districtsItem : districtsList) {
                    Long cacheItemIndexdistricts = cache.get(districtsItem);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insert(realm, districtsItem, cache);
                    }
                    districtsOsList.addRow(cacheItemIndexdistricts);
                }
            }

        }
    }

    /**
     * Like insert, but an existing row with the same primary key is reused and its districts
     * overwritten instead of throwing.
     */
    public static long insertOrUpdate(Realm realm, SelectedCity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SelectedCity.class);
        long tableNativePtr = table.getNativePtr();
        SelectedCityColumnInfo columnInfo = (SelectedCityColumnInfo) realm.getSchema().getColumnInfo(SelectedCity.class);
        long pkColumnKey = columnInfo.selectedCityIdColKey;
        tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) object;
        long objKey = Table.NO_MATCH;
        Integer primaryKeyValue = objProxy.realmGet$selectedCityId();
        if (primaryKeyValue != null) {
            objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$selectedCityId());
        }
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$selectedCityId());
        }
        cache.put(object, objKey);
        // The list view is opened on the row whether it is new or existing, so stored elements can
        // be compared with the incoming ones.
        OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsColKey);
        RealmList<RealmInt> districtsList = objProxy.realmGet$districts();
        // Example: stored list has 2 entries and the source has 2, so both slots are overwritten
        // in place; a source of 3 or null clears the list, then appends any source elements.
        if (districtsList != null && districtsList.size() == districtsOsList.size()) {
            // For lists of equal lengths the elements are replaced in place
            int objects = districtsList.size();
            for (int i = 0; i < objects; i++) {
                RealmInt districtsItem = districtsList.get(i);
                Long cacheItemIndexdistricts = cache.get(districtsItem);
                if (cacheItemIndexdistricts == null) {
                    // Nested elements go through RealmInt insertOrUpdate, so they too update
                    // existing rows instead of failing on duplicates.
                    cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                }
                districtsOsList.setRow(i, cacheItemIndexdistricts);
            }
        } else {
            // In case of differing list lengths, we always replace all the elements in the list.
            districtsOsList.removeAll();
            if (districtsList != null) {
                for (RealmInt districtsItem : districtsList) {
                    Long cacheItemIndexdistricts = cache.get(districtsItem);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                    }
                    districtsOsList.addRow(cacheItemIndexdistricts);
                }
            }
        }

        return objKey;
    }

    /**
     * Batch form of insertOrUpdate; each object is resolved, written and its list replaced the
     * same way as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SelectedCity.class);
        long tableNativePtr = table.getNativePtr();
        SelectedCityColumnInfo columnInfo = (SelectedCityColumnInfo) realm.getSchema().getColumnInfo(SelectedCity.class);
        long pkColumnKey = columnInfo.selectedCityIdColKey;
        SelectedCity object = null;
        while (objects.hasNext()) {
            object = (SelectedCity) objects.next();
            // Cached objects are skipped, so an object appearing twice in the iterator is written
            // only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = Table.NO_MATCH;
            tj_somon_somontj_model_SelectedCityRealmProxyInterface objProxy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) object;
            Integer primaryKeyValue = objProxy.realmGet$selectedCityId();
            if (primaryKeyValue != null) {
                objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, objProxy.realmGet$selectedCityId());
            }
            if (objKey == Table.NO_MATCH) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, objProxy.realmGet$selectedCityId());
            }
            cache.put(object, objKey);

            OsList districtsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.districtsColKey);
            RealmList<RealmInt> districtsList = objProxy.realmGet$districts();
            // Equal lengths reuse list slots; any other case, including a null source list,
            // rebuilds the list from scratch.
            if (districtsList != null && districtsList.size() == districtsOsList.size()) {
                // For lists of equal lengths the elements are replaced in place
                int objectslen = districtsList.size();
                for (int i = 0; i < objectslen; i++) {
                    RealmInt districtsItem = districtsList.get(i);
                    Long cacheItemIndexdistricts = cache.get(districtsItem);
                    if (cacheItemIndexdistricts == null) {
                        cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                    }
                    districtsOsList.setRow(i, cacheItemIndexdistricts);
                }
            } else {
                // In case of differing list lengths, we always replace all the elements in the list.
                districtsOsList.removeAll();
                if (districtsList != null) {
                    for (RealmInt districtsItem : districtsList) {
                        Long cacheItemIndexdistricts = cache.get(districtsItem);
                        if (cacheItemIndexdistricts == null) {
                            cacheItemIndexdistricts = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, districtsItem, cache);
                        }
                        districtsOsList.addRow(cacheItemIndexdistricts);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of realmObject, following districts only up to maxDepth; depths
     * count from the call that starts the copy.
     */
    public static SelectedCity createDetachedCopy(SelectedCity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null past maxDepth or for a null object, so elements beyond the depth limit come
        // out as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SelectedCity unmanagedObject;
        // The cache records the smallest depth each object was copied at, so shared or cyclic
        // references map to one unmanaged copy.
        if (cachedObject == null) {
            unmanagedObject = new SelectedCity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at the same or a smaller depth, so the earlier copy already reaches
                // at least as deep.
                return (SelectedCity) cachedObject.object;
            }
            // Seen before only at a greater depth, so the same instance is refilled from here to
            // reach deeper and its recorded depth lowered.
            unmanagedObject = (SelectedCity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        tj_somon_somontj_model_SelectedCityRealmProxyInterface unmanagedCopy = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) unmanagedObject;
        tj_somon_somontj_model_SelectedCityRealmProxyInterface realmSource = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$selectedCityId(realmSource.realmGet$selectedCityId());

        // Deep copy of districts
        if (currentDepth == maxDepth) {
            // At the depth limit districts is set to null rather than to an empty list, so a null
            // here means the list was not copied.
            unmanagedCopy.realmSet$districts(null);
        } else {
            RealmList<RealmInt> managedlistdistricts = realmSource.realmGet$districts();
            RealmList<RealmInt> unmanagedlistdistricts = new RealmList<RealmInt>();
            unmanagedCopy.realmSet$districts(unmanagedlistdistricts);
            // Example: maxDepth 1 starting at depth 0 copies each RealmInt at depth 1; any deeper
            // list inside those elements is cut off by the limit.
            int nextDepth = currentDepth + 1;
            int size = managedlistdistricts.size();
            for (int i = 0; i < size; i++) {
                RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createDetachedCopy(managedlistdistricts.get(i), nextDepth, maxDepth, cache);
                unmanagedlistdistricts.add(item);
            }
        }

        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with every field of newObject in one builder
     * write, and returns realmObject.
     */
    static SelectedCity update(Realm realm, SelectedCityColumnInfo columnInfo, SelectedCity realmObject, SelectedCity newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        tj_somon_somontj_model_SelectedCityRealmProxyInterface realmObjectTarget = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) realmObject;
        tj_somon_somontj_model_SelectedCityRealmProxyInterface realmObjectSource = (tj_somon_somontj_model_SelectedCityRealmProxyInterface) newObject;
        Table table = realm.getTable(SelectedCity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // The primary key is written along with the other fields, and its value is the one used to
        // find this row.
        builder.addInteger(columnInfo.selectedCityIdColKey, realmObjectSource.realmGet$selectedCityId());

        RealmList<RealmInt> districtsList = realmObjectSource.realmGet$districts();
        // Elements are resolved to managed objects, reused from the cache or created or updated
        // with update forced on, before the list is handed to the builder.
        if (districtsList != null) {
            RealmList<RealmInt> districtsManagedCopy = new RealmList<RealmInt>();
            for (int i = 0; i < districtsList.size(); i++) {
                RealmInt districtsItem = districtsList.get(i);
                RealmInt cachedprofiles = (RealmInt) cache.get(districtsItem);
                if (cachedprofiles != null) {
                    districtsManagedCopy.add(cachedprofiles);
                } else {
                    districtsManagedCopy.add(tj_somon_somontj_model_RealmIntRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), districtsItem, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.districtsColKey, districtsManagedCopy);
        } else {
            // A null source list is written as an empty list, so stored districts are always
            // replaced.
            builder.addObjectList(columnInfo.districtsColKey, new RealmList<RealmInt>());
        }

        // All collected values are written to the existing row at once.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /**
     * Example output: "SelectedCity =
     * proxy[{selectedCityId:5},{districts:RealmList<RealmInt>[3]}]"; only the list's size is
     * shown, not its elements.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or closed object is reported as "Invalid object" instead of reading a row that
        // cannot be used.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SelectedCity = proxy[");
        stringBuilder.append("{selectedCityId:");
        stringBuilder.append(realmGet$selectedCityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{districts:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$districts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash comes from realm file path, table name and object key, which matches equals: objects
     * equal by those fields give the same hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit object key into an int by XORing its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point to the same row of the same table in the same
     * realm file, with the same frozen state and realm version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        tj_somon_somontj_model_SelectedCityRealmProxy aSelectedCity = (tj_somon_somontj_model_SelectedCityRealmProxy)o;

        final BaseRealm otherRealm = aSelectedCity.proxyState.getRealm$realm();
        final BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Views of the same row from different realm versions are also not equal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSelectedCity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The row is identified by its object key within the table matched above.
        if (proxyState.getRow$realm().getObjectKey() != aSelectedCity.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Name of the model class as stored in the schema, matching the table name in the schema built
     * above.
     */
    public static String getSimpleClassName() {
        return "SelectedCity";
    }

    /**
     * Provides the same schema class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "SelectedCity";
    }
}
