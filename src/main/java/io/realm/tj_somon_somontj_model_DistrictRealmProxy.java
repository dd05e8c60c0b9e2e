/*
 * Binds the District model to a Realm table: a proxy subclass reads and writes every field
 * directly on a native row, and static helpers turn unmanaged objects, JSON objects and JSON
 * streams into rows. Column keys for the five properties are resolved from the schema into
 * DistrictColumnInfo, which each proxy receives along with its realm and row from the thread-local
 * object context; callers set that context, construct the proxy, then clear it. Setters behave one
 * way while the proxy is being constructed (honouring the accept-default and exclude-field
 * settings) and another way afterwards. The copy, update, insert and detach helpers recurse into
 * the RealmInt items of post_codes and the Coordinates link, using caches so that each source
 * object maps to one row and cycles terminate.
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

import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.District;
import tj.somon.somontj.model.RealmInt;

/**
 * Managed form of District: every accessor goes to the row held in proxyState rather than to
 * fields inherited from District, so columnInfo and proxyState must be filled before any accessor
 * runs.
 */
@SuppressWarnings("all")
public class tj_somon_somontj_model_DistrictRealmProxy extends District
        implements
        RealmObjectProxy, tj_somon_somontj_model_DistrictRealmProxyInterface{

    /**
     * Native column keys for the five District properties, each looked up by property name in the
     * District object schema; accessors and the static helpers use these keys for every native
     * read and write.
     */
    static final class DistrictColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long slugColKey;
        long post_codesColKey;
        long mCoordinatesColKey;

        DistrictColumnInfo(OsSchemaInfo schemaInfo) {
            // Five is the number of addColumnDetails calls below, one per persisted property.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("District");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.slugColKey = addColumnDetails("slug", "slug", objectSchemaInfo);
            this.post_codesColKey = addColumnDetails("post_codes", "post_codes", objectSchemaInfo);
            this.mCoordinatesColKey = addColumnDetails("mCoordinates", "mCoordinates", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the superclass handles the mutable flag and
         * copy(src, this) then moves the five keys across.
         */
        DistrictColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DistrictColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to DistrictColumnInfo, so passing column info for another class
         * fails with ClassCastException rather than copying wrong keys.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final DistrictColumnInfo src = (DistrictColumnInfo) rawSrc;
            final DistrictColumnInfo dst = (DistrictColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.slugColKey = src.slugColKey;
            dst.post_codesColKey = src.post_codesColKey;
            dst.mCoordinatesColKey = src.mCoordinatesColKey;
        }
    }

    /**
     * Built once when the class loads and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private DistrictColumnInfo columnInfo;
    /**
     * Holds the realm, row, construction flag, accept-default flag and exclude list for this
     * proxy; also null until injection.
     */
    private ProxyState<District> proxyState;
    /**
     * Cache for realmGet$post_codes so repeated reads return the same RealmList wrapper over the
     * native list.
     */
    private RealmList<RealmInt> post_codesRealmList;

    tj_somon_somontj_model_DistrictRealmProxy() {
        // Ends the construction phase: from here on setters skip their default-value branch, and
        // realmSet$id always throws.
        proxyState.setConstructionFinished();
    }

    /**
     * Fills columnInfo and proxyState from the thread-local object context, so it only gives a
     * usable proxy while a caller has set that context (as newProxyInstance, copyOrUpdate and
     * createOrUpdateUsingJsonObject do); a second call returns at once and keeps the first state.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DistrictColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<District>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validity check comes first so an unusable realm fails before the native read; the column is
     * read as a long and narrowed to int.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    /**
     * Ignored while constructing because the primary key is already written when the row is
     * created; after construction every call throws, even one passing the current id.
     */
    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }
        // The realm check runs before the throw, so an unusable realm reports that problem instead
        // of the primary-key error.
        proxyState.getRealm$realm().checkIfValid();
        // Primary key fields can only be set before the object is added to the Realm.
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * name is required: null throws in both phases, except during construction with defaults not
     * accepted, where the method returns before the null check and the value is dropped.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }

            // The trailing true marks this as a default-value write made while the object is being
            // built.
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        // Normal path for a constructed proxy: validity check, null check, then a direct write to
        // the row.
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$slug() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.slugColKey);
    }

    /**
     * slug is optional, so unlike name a null value clears the column with setNull instead of
     * throwing, in both phases.
     */
    @Override
    public void realmSet$slug(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // During construction null is written as a default-flagged null on the table row.
                row.getTable().setNull(columnInfo.slugColKey, row.getObjectKey(), true);
                return;
            }

            row.getTable().setString(columnInfo.slugColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.slugColKey);
            return;
        }

        proxyState.getRow$realm().setString(columnInfo.slugColKey, value);
    }

    /**
     * The first call wraps the row's native list in a RealmList and stores it; later calls return
     * the stored wrapper, so changes made through it are visible to every holder.
     */
    @Override
    public RealmList<RealmInt> realmGet$post_codes() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (post_codesRealmList != null) {
            return post_codesRealmList;
        } else {
            // Built only once per proxy; the wrapper reads through to the native list rather than
            // holding a snapshot.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.post_codesColKey);
            post_codesRealmList = new RealmList<RealmInt>(RealmInt.class, osList, proxyState.getRealm$realm());
            return post_codesRealmList;
        }
    }

    /**
     * During construction the call does nothing unless defaults are accepted and post_codes is not
     * excluded; an unmanaged list is then rebuilt with each unmanaged item copied into the realm.
     * Both phases then share the write below, so the construction branch does not return after
     * preparing the list.
     */
    @Override
    public void realmSet$post_codes(RealmList<RealmInt> value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("post_codes")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RealmInt> original = value;
                value = new RealmList<RealmInt>();
                // Null and already-managed items are kept as they are; only unmanaged ones go
                // through copyToRealm so each entry can be linked by object key.
                for (RealmInt item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList modelList = proxyState.getRow$realm().getModelList(columnInfo.post_codesColKey);
        // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
        if (value != null && value.size() == modelList.size()) {
            // Example: a target of 3 rows and a value of 3 items overwrites positions 0, 1 and 2
            // in place with setRow; a value of 2 or 4 items takes the other branch.
            int i = 0;
            for (RealmInt linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                modelList.setRow(i++, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Sizes differ or value is null: the native list is emptied first, so a null value
            // leaves post_codes empty rather than untouched.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            for (RealmInt linkedObject : value) {
                // Each item is validated before its object key is appended, and every item is
                // expected to be a managed proxy because its proxy state is read for the key.
                proxyState.checkValidObject(linkedObject);
                modelList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Returns null for an empty link; otherwise looks up the linked Coordinates row by its key,
     * with defaults not accepted and nothing excluded.
     */
    @Override
    public Coordinates realmGet$mCoordinates() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.mCoordinatesColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(Coordinates.class, proxyState.getRow$realm().getLink(columnInfo.mCoordinatesColKey), false, Collections.<String>emptyList());
    }

    /**
     * The realm is cast to Realm before the phase test because the construction branch may need
     * copyToRealm on it.
     */
    @Override
    public void realmSet$mCoordinates(Coordinates value) {
        Realm realm = (Realm) this.proxyState.getRealm$realm();

        // Construction branch: skipped unless defaults are accepted and mCoordinates is not
        // excluded; an unmanaged value is copied in first so it has a row key to link to.
        if (this.proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (this.proxyState.getExcludeFields$realm().contains("mCoordinates")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = this.proxyState.getRow$realm();

            if (value == null) {
                // A null value clears the link on the row during construction too, instead of
                // leaving it unchanged.
                row.nullifyLink(this.columnInfo.mCoordinatesColKey);
                return;
            }

            this.proxyState.checkValidObject(value);
            // Default-flagged link write using the object key of the now-managed Coordinates.
            row.getTable().setLink(this.columnInfo.mCoordinatesColKey, row.getObjectKey(), (((RealmObjectProxy) value).realmGet$proxyState()).getRow$realm().getObjectKey(), true);
            return;
        }

        // After construction the realm is checked, null clears the link, and otherwise the value
        // must pass checkValidObject before its key is linked.
        this.proxyState.getRealm$realm().checkIfValid();

        if (value == null) {
            this.proxyState.getRow$realm().nullifyLink(this.columnInfo.mCoordinatesColKey);
            return;
        }

        this.proxyState.checkValidObject(value);
        this.proxyState.getRow$realm().setLink(this.columnInfo.mCoordinatesColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Declares what the table is expected to look like: class District, not embedded, five
     * persisted and no computed properties. The booleans after each type are primary key, indexed
     * and required, so id is the required integer primary key, name is required, slug is optional,
     * and post_codes and mCoordinates link to RealmInt and Coordinates.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("District", false, 5, 0);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty("slug", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty("post_codes", RealmFieldType.LIST, "RealmInt");
        builder.addPersistedLinkProperty("mCoordinates", RealmFieldType.OBJECT, "Coordinates");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys from the given schema each time it is called.
     */
    public static DistrictColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DistrictColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "District";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "District";
    }

    /**
     * With update set and a non-null id, an existing row with that id is wrapped; otherwise a new
     * row is created with the id, and a missing id key throws. Only keys present in the JSON are
     * then applied, so absent ones keep the stored or default values. Example: update true,
     * {"id":7,"slug":null} and a stored row 7 keep its name and post_codes and clear slug; with no
     * row 7 a new one is created.
     */
    public static District createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity two covers the only fields that can be excluded, post_codes and mCoordinates.
        final List<String> excludeFields = new ArrayList<String>(2);
        tj_somon_somontj_model_DistrictRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(District.class);
            DistrictColumnInfo columnInfo = (DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowKey = Table.NO_MATCH;
            // A JSON null id skips the lookup, so rowKey stays NO_MATCH and the new-object path
            // runs.
            if (!json.isNull("id")) {
                rowKey = table.findFirstLong(pkColumnKey, json.getLong("id"));
            }
            if (rowKey != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // Defaults are not accepted for the wrapped existing row, so constructor-time
                    // setters leave its stored values alone; the finally clears the context even
                    // if construction fails.
                    objectContext.set(realm, table.getUncheckedRow(rowKey), realm.getSchema().getColumnInfo(District.class), false, Collections.<String> emptyList());
                    obj = new tj_somon_somontj_model_DistrictRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Link fields present in the JSON are excluded from construction-time defaults because
        // they are written from the JSON just below.
        if (obj == null) {
            if (json.has("post_codes")) {
                excludeFields.add("post_codes");
            }
            if (json.has("mCoordinates")) {
                excludeFields.add("mCoordinates");
            }
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (tj_somon_somontj_model_DistrictRealmProxy) realm.createObjectInternal(District.class, null, true, excludeFields);
                } else {
                    obj = (tj_somon_somontj_model_DistrictRealmProxy) realm.createObjectInternal(District.class, json.getInt("id"), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
        }

        final tj_somon_somontj_model_DistrictRealmProxyInterface objProxy = (tj_somon_somontj_model_DistrictRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                // name is required, so a JSON null here reaches the setter's null check and throws
                // IllegalArgumentException.
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("slug")) {
            if (json.isNull("slug")) {
                objProxy.realmSet$slug(null);
            } else {
                objProxy.realmSet$slug((String) json.getString("slug"));
            }
        }
        if (json.has("post_codes")) {
            if (json.isNull("post_codes")) {
                objProxy.realmSet$post_codes(null);
            } else {
                // The list is emptied before appending, so JSON items replace the stored ones
                // rather than being added to them; each item is created or updated through the
                // RealmInt proxy with the same update flag.
                objProxy.realmGet$post_codes().clear();
                JSONArray array = json.getJSONArray("post_codes");
                for (int i = 0; i < array.length(); i++) {
                    RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    objProxy.realmGet$post_codes().add(item);
                }
            }
        }
        if (json.has("mCoordinates")) {
            if (json.isNull("mCoordinates")) {
                objProxy.realmSet$mCoordinates(null);
            } else {
                // A nested object is created or updated through the Coordinates proxy first and
                // then linked.
                Coordinates mCoordinatesObj = tj_somon_somontj_model_CoordinatesRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("mCoordinates"), update);
                objProxy.realmSet$mCoordinates(mCoordinatesObj);
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain District, then copies the whole object into the realm in
     * one step at the end; unlike the JSONObject path there is no update of an existing row.
     */
    public static District createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        District obj = new District();
        final tj_somon_somontj_model_DistrictRealmProxyInterface objProxy = (tj_somon_somontj_model_DistrictRealmProxyInterface) obj;
        reader.beginObject();
        // Tracked separately because a missing id is detected only after the whole object has been
        // consumed.
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader is past the value
                    // when the exception surfaces.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    objProxy.realmSet$id((int) reader.nextInt());
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name((String) reader.nextString());
                }
            } else if (name.equals("slug")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$slug(null);
                } else {
                    objProxy.realmSet$slug((String) reader.nextString());
                }
            } else if (name.equals("post_codes")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$post_codes(null);
                } else {
                    // A fresh list is set before reading so items are appended to it, replacing
                    // any earlier post_codes key in the same object; each element is parsed by the
                    // RealmInt proxy from the same reader.
                    objProxy.realmSet$post_codes(new RealmList<RealmInt>());
                    reader.beginArray();
                    while (reader.hasNext()) {
                        RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createUsingJsonStream(realm, reader);
                        objProxy.realmGet$post_codes().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("mCoordinates")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$mCoordinates(null);
                } else {
                    Coordinates mCoordinatesObj = tj_somon_somontj_model_CoordinatesRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$mCoordinates(mCoordinatesObj);
                }
            } else {
                // Unknown keys are skipped with their whole value, nested objects and arrays
                // included.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Example: {"name":"A"} reads fine but throws here, and nothing is written to the realm
        // because copyToRealm is never reached.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        return realm.copyToRealm(obj);
    }

    /**
     * Wraps an existing row in a new proxy. Defaults are not accepted, so constructor-time setters
     * write nothing; the context is cleared once construction returns.
     */
    static tj_somon_somontj_model_DistrictRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(District.class), false, Collections.<String>emptyList());
        tj_somon_somontj_model_DistrictRealmProxy obj = new tj_somon_somontj_model_DistrictRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed, non-frozen object of the same thread and realm path unchanged, and throws
     * for one from another thread. Otherwise the cache is consulted, then, if update is set, a row
     * with the same id is looked up: found means update in place, not found means copy.
     */
    public static District copyOrUpdate(Realm realm, DistrictColumnInfo columnInfo, District object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
            // A proxy with no realm skips both checks and is copied like an unmanaged object.
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so shared or cyclic references resolve to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (District) cachedRealmObject;
        }

        District realmObject = null;
        // canUpdate starts as update and drops to false when no row has the id, while the original
        // update flag still reaches copy so linked objects can be updated.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(District.class);
            long pkColumnKey = columnInfo.idColKey;
            long rowIndex = table.findFirstLong(pkColumnKey, ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped and cached before update runs, so a cycle that
                    // leads back to this source finds the managed object instead of recursing.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new tj_somon_somontj_model_DistrictRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true and a stored row with id 5 give update(); update true and no such
        // row, or update false, give copy().
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the source's scalar values, then fills post_codes and mCoordinates,
     * reusing cached managed objects and sending the rest through the linked classes' copyOrUpdate
     * with the same update flag.
     */
    public static District copy(Realm realm, DistrictColumnInfo columnInfo, District newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (District) cachedRealmObject;
        }

        tj_somon_somontj_model_DistrictRealmProxyInterface realmObjectSource = (tj_somon_somontj_model_DistrictRealmProxyInterface) newObject;

        Table table = realm.getTable(District.class);
        // The import flags passed in are given to the builder that writes the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row gets its own proxy through newProxyInstance, with defaults not accepted.
        tj_somon_somontj_model_DistrictRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        RealmList<RealmInt> post_codesList = realmObjectSource.realmGet$post_codes();
        if (post_codesList != null) {
            RealmList<RealmInt> post_codesRealmList = realmObjectCopy.realmGet$post_codes();
            // The new row's list is cleared before items are appended; a null source list skips
            // this block entirely.
            post_codesRealmList.clear();
            for (int i = 0; i < post_codesList.size(); i++) {
                RealmInt item = post_codesList.get(i);
                RealmInt cacheitem = (RealmInt) cache.get(item);
                if (cacheitem != null) {
                    post_codesRealmList.add(cacheitem);
                } else {
                    // Items not yet in the cache are copied or updated; the RealmInt call adds its
                    // result to the cache, so a repeated item is handled once.
                    post_codesRealmList.add(tj_somon_somontj_model_RealmIntRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), item, update, cache, flags));
                }
            }
        }

        Coordinates mCoordinatesObj = realmObjectSource.realmGet$mCoordinates();
        if (mCoordinatesObj == null) {
            // A null source link is written as an explicit null link on the copy.
            realmObjectCopy.realmSet$mCoordinates(null);
        } else {
            Coordinates cachemCoordinates = (Coordinates) cache.get(mCoordinatesObj);
            if (cachemCoordinates != null) {
                realmObjectCopy.realmSet$mCoordinates(cachemCoordinates);
            } else {
                realmObjectCopy.realmSet$mCoordinates(tj_somon_somontj_model_CoordinatesRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_CoordinatesRealmProxy.CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class), mCoordinatesObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Inserts one object and returns its row key. A managed, non-frozen object of the same realm
     * path just returns its existing key. A stored row with the same id makes
     * throwDuplicatePrimaryKeyException run instead of writing.
     */
    public static long insert(Realm realm, District object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(District.class);
        long tableNativePtr = table.getNativePtr();
        DistrictColumnInfo columnInfo = (DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class);
        long pkColumnKey = columnInfo.idColKey;

        tj_somon_somontj_model_DistrictRealmProxyInterface object_tj_somon_somontj_model_DistrictRealmProxyInterface = (tj_somon_somontj_model_DistrictRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            // Lookup by id in the primary key column; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey,((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Cached before the links are written, so child objects reached again during the inserts
        // below map to this row.
        cache.put(object, rowIndex);
        String realmGet$name = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$name();
        // Null strings are skipped rather than written, so the new row keeps its column defaults
        // for them.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        String realmGet$slug = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        }

        RealmList<RealmInt> post_codesList = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$post_codes();
        if (post_codesList != null) {
            // Items are appended to the new row's list; cached items reuse their row key and the
            // others are inserted through the RealmInt proxy, which adds them to the cache.
            OsList post_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.post_codesColKey);
            for (RealmInt post_codesItem : post_codesList) {
                Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                if (cacheItemIndexpost_codes == null) {
                    cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insert(realm, post_codesItem, cache);
                }
                post_codesOsList.addRow(cacheItemIndexpost_codes);
            }
        }

        Coordinates mCoordinatesObj = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$mCoordinates();
        if (mCoordinatesObj != null) {
            Long cachemCoordinates = cache.get(mCoordinatesObj);
            if (cachemCoordinates == null) {
                cachemCoordinates = tj_somon_somontj_model_CoordinatesRealmProxy.insert(realm, mCoordinatesObj, cache);
            }
            // A null mCoordinates leaves the link as created; otherwise the cached or newly
            // inserted Coordinates key is linked.
            Table.nativeSetLink(tableNativePtr, columnInfo.mCoordinatesColKey, rowIndex, cachemCoordinates, false);
        }
        return rowIndex;
    }

    /**
     * Same rules as the single insert applied to each object in turn; objects already in the cache
     * are skipped, and same-realm managed objects only record their existing key, so an object
     * listed twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(District.class);
        long tableNativePtr = table.getNativePtr();
        DistrictColumnInfo columnInfo = (DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            District object = (District) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey,((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
                } else {
                    // A duplicate id raises the duplicate-key exception here, after earlier
                    // objects in the iterator have already been written.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                tj_somon_somontj_model_DistrictRealmProxyInterface object_tj_somon_somontj_model_DistrictRealmProxyInterface = (tj_somon_somontj_model_DistrictRealmProxyInterface) object;
                String realmGet$name = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
                String realmGet$slug = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                }
                RealmList<RealmInt> post_codesList = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$post_codes();
                if (post_codesList != null) {
                    OsList post_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.post_codesColKey);
                    for (RealmInt post_codesItem : post_codesList) {
                        Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                        if (cacheItemIndexpost_codes == null) {
                            cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insert(realm, post_codesItem, cache);
                        }
                        post_codesOsList.addRow(cacheItemIndexpost_codes);
                    }
                }

                Coordinates mCoordinatesObj = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$mCoordinates();
                if (mCoordinatesObj != null) {
                    Long cachemCoordinates = cache.get(mCoordinatesObj);
                    if (cachemCoordinates == null) {
                        cachemCoordinates = tj_somon_somontj_model_CoordinatesRealmProxy.insert(realm, mCoordinatesObj, cache);
                    }
                    table.setLink(columnInfo.mCoordinatesColKey, rowIndex, cachemCoordinates, false);
                }
            }
        }
    }

    /**
     * Like insert, but a stored row with the same id is reused instead of rejected, and every
     * column is overwritten: null strings become nulls, a null link is cleared, and the list is
     * made to match the source.
     */
    public static long insertOrUpdate(Realm realm, District object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(District.class);
        long tableNativePtr = table.getNativePtr();
        DistrictColumnInfo columnInfo = (DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class);
        long pkColumnKey = columnInfo.idColKey;

        tj_somon_somontj_model_DistrictRealmProxyInterface object_tj_somon_somontj_model_DistrictRealmProxyInterface = (tj_somon_somontj_model_DistrictRealmProxyInterface) object;
        long rowIndex = Table.NO_MATCH;
        Integer primaryKeyValue = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a new row; no duplicate check is made.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey,((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$name = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        String realmGet$slug = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$slug();
        if (realmGet$slug != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
        }

        OsList post_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.post_codesColKey);
        RealmList<RealmInt> post_codesList = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$post_codes();
        // Example: a stored list of 2 and a source of 2 are overwritten in place; a source of 3,
        // or a null source, clears the list first and then appends any items.
        if (post_codesList != null && post_codesList.size() == post_codesOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = post_codesList.size();
            for (int i = 0; i < objects; i++) {
                RealmInt post_codesItem = post_codesList.get(i);
                Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                if (cacheItemIndexpost_codes == null) {
                    // Children go through insertOrUpdate too, so an existing RealmInt row with
                    // matching identity is updated rather than duplicated.
                    cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, post_codesItem, cache);
                }
                post_codesOsList.setRow(i, cacheItemIndexpost_codes);
            }
        } else {
            post_codesOsList.removeAll();
            if (post_codesList != null) {
                for (RealmInt post_codesItem : post_codesList) {
                    Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                    if (cacheItemIndexpost_codes == null) {
                        cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, post_codesItem, cache);
                    }
                    post_codesOsList.addRow(cacheItemIndexpost_codes);
                }
            }
        }

        Coordinates mCoordinatesObj = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$mCoordinates();
        if (mCoordinatesObj != null) {
            Long cachemCoordinates = cache.get(mCoordinatesObj);
            if (cachemCoordinates == null) {
                cachemCoordinates = tj_somon_somontj_model_CoordinatesRealmProxy.insertOrUpdate(realm, mCoordinatesObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.mCoordinatesColKey, rowIndex, cachemCoordinates, false);
        } else {
            // A null source link clears the stored link, unlike insert which leaves it as created.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.mCoordinatesColKey, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert; each object
     * is written fully before the next is read from the iterator.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(District.class);
        long tableNativePtr = table.getNativePtr();
        DistrictColumnInfo columnInfo = (DistrictColumnInfo) realm.getSchema().getColumnInfo(District.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            District object = (District) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy) object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Integer primaryKeyValue = ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, ((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey,((tj_somon_somontj_model_DistrictRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                tj_somon_somontj_model_DistrictRealmProxyInterface object_tj_somon_somontj_model_DistrictRealmProxyInterface = (tj_somon_somontj_model_DistrictRealmProxyInterface) object;
                String realmGet$name = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
                String realmGet$slug = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$slug();
                if (realmGet$slug != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.slugColKey, rowIndex, realmGet$slug, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.slugColKey, rowIndex, false);
                }

                OsList post_codesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.post_codesColKey);
                RealmList<RealmInt> post_codesList = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$post_codes();
                if (post_codesList != null && post_codesList.size() == post_codesOsList.size()) {
                    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
                    int size = post_codesList.size();
                    for (int i = 0; i < size; i++) {
                        RealmInt post_codesItem = post_codesList.get(i);
                        Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                        if (cacheItemIndexpost_codes == null) {
                            cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, post_codesItem, cache);
                        }
                        post_codesOsList.setRow(i, cacheItemIndexpost_codes);
                    }
                } else {
                    post_codesOsList.removeAll();
                    if (post_codesList != null) {
                        for (RealmInt post_codesItem : post_codesList) {
                            Long cacheItemIndexpost_codes = cache.get(post_codesItem);
                            if (cacheItemIndexpost_codes == null) {
                                cacheItemIndexpost_codes = tj_somon_somontj_model_RealmIntRealmProxy.insertOrUpdate(realm, post_codesItem, cache);
                            }
                            post_codesOsList.addRow(cacheItemIndexpost_codes);
                        }
                    }
                }

                Coordinates mCoordinatesObj = object_tj_somon_somontj_model_DistrictRealmProxyInterface.realmGet$mCoordinates();
                if (mCoordinatesObj != null) {
                    Long cachemCoordinates = cache.get(mCoordinatesObj);
                    if (cachemCoordinates == null) {
                        cachemCoordinates = tj_somon_somontj_model_CoordinatesRealmProxy.insertOrUpdate(realm, mCoordinatesObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.mCoordinatesColKey, rowIndex, cachemCoordinates, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.mCoordinatesColKey, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed District down to maxDepth. Depth past the limit or a
     * null source returns null, and the cache maps each source to its copy with the shallowest
     * depth reached so far. Example: maxDepth 0 at depth 0 copies id, name and slug, sets
     * post_codes to null, and mCoordinates comes back null because depth 1 exceeds the limit.
     */
    public static District createDetachedCopy(District realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        District unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new District();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (District) cachedObject.object;
            } else {
                unmanagedObject = (District) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        tj_somon_somontj_model_DistrictRealmProxyInterface unmanagedCopy = (tj_somon_somontj_model_DistrictRealmProxyInterface) unmanagedObject;
        tj_somon_somontj_model_DistrictRealmProxyInterface realmSource = (tj_somon_somontj_model_DistrictRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$slug(realmSource.realmGet$slug());

        // Deep copy of post_codes
        if (currentDepth == maxDepth) {
            // At the limit the list is set to null instead of an empty list, marking it as not
            // copied.
            unmanagedCopy.realmSet$post_codes(null);
        } else {
            RealmList<RealmInt> managedpost_codesList = realmSource.realmGet$post_codes();
            RealmList<RealmInt> unmanagedpost_codesList = new RealmList<RealmInt>();
            // The empty list is attached before items are added, so items appended below appear on
            // the copy.
            unmanagedCopy.realmSet$post_codes(unmanagedpost_codesList);
            int nextDepth = currentDepth + 1;
            int size = managedpost_codesList.size();
            for (int i = 0; i < size; i++) {
                // Each item is copied one level deeper through the RealmInt proxy and may come
                // back null if that depth is past the limit.
                RealmInt item = tj_somon_somontj_model_RealmIntRealmProxy.createDetachedCopy(managedpost_codesList.get(i), nextDepth, maxDepth, cache);
                unmanagedpost_codesList.add(item);
            }
        }

        // Deep copy of mCoordinates
        unmanagedCopy.realmSet$mCoordinates(tj_somon_somontj_model_CoordinatesRealmProxy.createDetachedCopy(realmSource.realmGet$mCoordinates(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * Overwrites the stored row of realmObject with every value of newObject in one builder pass
     * and returns the same managed object. Linked objects are copied or updated with update forced
     * to true, and a null source list is written as an empty list.
     */
    static District update(Realm realm, DistrictColumnInfo columnInfo, District realmObject, District newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        tj_somon_somontj_model_DistrictRealmProxyInterface realmObjectTarget = (tj_somon_somontj_model_DistrictRealmProxyInterface) realmObject;
        tj_somon_somontj_model_DistrictRealmProxyInterface realmObjectSource = (tj_somon_somontj_model_DistrictRealmProxyInterface) newObject;
        Table table = realm.getTable(District.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.slugColKey, realmObjectSource.realmGet$slug());

        RealmList<RealmInt> post_codesList = realmObjectSource.realmGet$post_codes();
        if (post_codesList != null) {
            RealmList<RealmInt> post_codesManagedCopy = new RealmList<RealmInt>();
            for (int i = 0; i < post_codesList.size(); i++) {
                RealmInt item = post_codesList.get(i);
                RealmInt cacheItem = (RealmInt) cache.get(item);
                if (cacheItem != null) {
                    post_codesManagedCopy.add(cacheItem);
                } else {
                    post_codesManagedCopy.add(tj_somon_somontj_model_RealmIntRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_RealmIntRealmProxy.RealmIntColumnInfo) realm.getSchema().getColumnInfo(RealmInt.class), item, true, cache, flags));
                }
            }
            builder.addObjectList(columnInfo.post_codesColKey, post_codesManagedCopy);
        } else {
            // A null source list still writes an empty list, so the stored post_codes are cleared
            // rather than kept.
            builder.addObjectList(columnInfo.post_codesColKey, new RealmList<RealmInt>());
        }

        Coordinates mCoordinatesObj = realmObjectSource.realmGet$mCoordinates();
        if (mCoordinatesObj == null) {
            // A null source link is written as null, clearing the stored mCoordinates.
            builder.addNull(columnInfo.mCoordinatesColKey);
        } else {
            Coordinates cachemCoordinates = (Coordinates) cache.get(mCoordinatesObj);
            if (cachemCoordinates != null) {
                builder.addObject(columnInfo.mCoordinatesColKey, cachemCoordinates);
            } else {
                builder.addObject(columnInfo.mCoordinatesColKey, tj_somon_somontj_model_CoordinatesRealmProxy.copyOrUpdate(realm, (tj_somon_somontj_model_CoordinatesRealmProxy.CoordinatesColumnInfo) realm.getSchema().getColumnInfo(Coordinates.class), mCoordinatesObj, true, cache, flags));
            }
        }

        // Applies everything collected in the builder to the existing row whose primary key
        // matches the id added above.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid (for example deleted) object prints a fixed marker instead of reading fields
        // that no longer exist.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("District = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{slug:");
        // Linked values are not expanded: post_codes prints only its size and mCoordinates only
        // its type name or null, e.g. District =
        // proxy[{id:3},{name:A},{slug:null},{post_codes:RealmList<RealmInt>[2]},{mCoordinates:null}].
        stringBuilder.append(realmGet$slug() != null ? realmGet$slug() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{post_codes:");
        stringBuilder.append("RealmList<RealmInt>[").append(realmGet$post_codes().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCoordinates:");
        stringBuilder.append(realmGet$mCoordinates() != null ? "Coordinates" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme; the 64-bit key
     * is folded into an int by XOR-ing its high and low halves. equals compares these same three
     * values, so equal proxies hash equally.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they come from realms with the same path, the same frozen state
     * and the same version, and point at the same table and object key; the same row read from a
     * frozen and a live realm, or from two versions, is not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison, so a plain unmanaged District is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        tj_somon_somontj_model_DistrictRealmProxy aDistrict = (tj_somon_somontj_model_DistrictRealmProxy)o;

        BaseRealm otherRealm = aDistrict.proxyState.getRealm$realm();
        BaseRealm thisRealm = proxyState.getRealm$realm();
        String path1 = thisRealm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aDistrict.proxyState.getRow$realm().getTable().getName();
        if (tableName1 == null ? tableName2 != null : !tableName1.equals(tableName2)) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDistrict.proxyState.getRow$realm().getObjectKey()) return false;


        return true;
    }
}
