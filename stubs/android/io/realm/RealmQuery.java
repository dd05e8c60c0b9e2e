// Stand-in for the Realm Java library's query (io.realm.RealmQuery), which cannot run on the JVM here: conditions over
// the model objects' fields by name (a dotted name goes through a linked object or list), sorting and finds, run over
// the in-memory store of the Realm stand-in.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Collects each condition as a predicate over the field values a name reaches. Each time a result
 * is asked for, it tests every row of the store's table, or of a given base list, against all of
 * them and sorts by the keys in the order they were added.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm mRealm;
    private final Class<E> mClass;
    private final List<E> mBase;
    private final List<Predicate<E>> mConditions = new ArrayList<>();
    private final List<String> mSortFields = new ArrayList<>();
    private final List<Sort> mSortOrders = new ArrayList<>();
    private boolean mNot;

    RealmQuery(Realm aRealm, Class<E> aClass, List<E> aBase) {
        mRealm = aRealm;
        mClass = aClass;
        mBase = aBase;
    }

    public RealmQuery<E> equalTo(String aField, String aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> equalTo(String aField, Integer aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> equalTo(String aField, Long aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> equalTo(String aField, Boolean aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> equalTo(String aField, Double aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> equalTo(String aField, Date aValue) {
        return add(aField, v -> same(v, aValue));
    }

    public RealmQuery<E> notEqualTo(String aField, String aValue) {
        return not().equalTo(aField, aValue);
    }

    public RealmQuery<E> notEqualTo(String aField, Integer aValue) {
        return not().equalTo(aField, aValue);
    }

    public RealmQuery<E> notEqualTo(String aField, Boolean aValue) {
        return not().equalTo(aField, aValue);
    }

    public RealmQuery<E> in(String aField, String[] aValues) {
        return in(aField, Arrays.asList(aValues));
    }

    public RealmQuery<E> in(String aField, Integer[] aValues) {
        return in(aField, Arrays.asList(aValues));
    }

    public RealmQuery<E> in(String aField, Long[] aValues) {
        return in(aField, Arrays.asList(aValues));
    }

    private RealmQuery<E> in(String aField, Collection<?> aValues) {
        return add(aField, v -> aValues.stream().anyMatch(value -> same(v, value)));
    }

    public RealmQuery<E> isNull(String aField) {
        return add(aField, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String aField) {
        return add(aField, v -> v != null);
    }

    public RealmQuery<E> contains(String aField, String aValue) {
        return add(aField, v -> v != null && v.toString().contains(aValue));
    }

    public RealmQuery<E> beginsWith(String aField, String aValue) {
        return add(aField, v -> v != null && v.toString().startsWith(aValue));
    }

    public RealmQuery<E> endsWith(String aField, String aValue) {
        return add(aField, v -> v != null && v.toString().endsWith(aValue));
    }

    public RealmQuery<E> lessThan(String aField, long aValue) {
        return add(aField, v -> v instanceof Number && ((Number) v).doubleValue() < aValue);
    }

    public RealmQuery<E> greaterThan(String aField, long aValue) {
        return add(aField, v -> v instanceof Number && ((Number) v).doubleValue() > aValue);
    }

    public RealmQuery<E> not() {
        mNot = true;
        return this;
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> sort(String aField) {
        return sort(aField, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String aField, Sort aOrder) {
        mSortFields.add(aField);
        mSortOrders.add(aOrder);
        return this;
    }

    public RealmQuery<E> sort(String[] aFields, Sort[] aOrders) {
        for (int i = 0; i < aFields.length; i++) sort(aFields[i], aOrders[i]);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(mRealm, this, false);
    }

    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(mRealm, this, true);
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** An object that is not found comes back invalid, as the library's does once its query has run. */
    public E findFirstAsync() {
        E first = findFirst();
        if (first == null) {
            try {
                java.lang.reflect.Constructor<E> constructor = mClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                first = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            first.mDeleted = true;
        }
        return first;
    }

    public long count() {
        return evaluate().size();
    }

    public Number min(String aField) {
        Number min = null;
        for (E row : evaluate()) {
            for (Object v : values(row, aField)) {
                if (v instanceof Number && (min == null || ((Number) v).doubleValue() < min.doubleValue())) min = (Number) v;
            }
        }
        return min;
    }

    public Number max(String aField) {
        Number max = null;
        for (E row : evaluate()) {
            for (Object v : values(row, aField)) {
                if (v instanceof Number && (max == null || ((Number) v).doubleValue() > max.doubleValue())) max = (Number) v;
            }
        }
        return max;
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> source;
        if (mBase != null) {
            source = new ArrayList<>(mBase);
        } else {
            source = new ArrayList<>();
            for (RealmObject object : new ArrayList<>(mRealm.mStore.table(mClass))) source.add((E) object);
        }
        List<E> rows = new ArrayList<>();
        for (E row : source) {
            if (row.isValid() && mConditions.stream().allMatch(c -> c.test(row))) rows.add(row);
        }
        Comparator<E> order = null;
        for (int i = 0; i < mSortFields.size(); i++) {
            String field = mSortFields.get(i);
            Comparator<E> next = (a, b) -> compare(values(a, field), values(b, field));
            if (mSortOrders.get(i) == Sort.DESCENDING) next = next.reversed();
            order = order == null ? next : order.thenComparing(next);
        }
        if (order != null) rows.sort(order);
        return rows;
    }

    RealmQuery<E> copy(List<E> aBase) {
        RealmQuery<E> query = new RealmQuery<>(mRealm, mClass, aBase);
        if (aBase == null) query.mConditions.addAll(mConditions);
        query.mSortFields.addAll(mSortFields);
        query.mSortOrders.addAll(mSortOrders);
        return query;
    }

    private RealmQuery<E> add(String aField, Predicate<Object> aTest) {
        boolean not = mNot;
        mNot = false;
        // Only the first part of a dotted name is checked here, so a later part that does not
        // exist throws only when the query runs. The library rejects the whole name at once.
        Realm.field(mClass, aField.split("\\.")[0]);
        mConditions.add(row -> values(row, aField).stream().anyMatch(aTest) != not);
        return this;
    }

    /** The values a field name reaches from an object: one, or one per item of the lists it goes through. */
    private static List<Object> values(Object aObject, String aPath) {
        List<Object> current = new ArrayList<>();
        current.add(aObject);
        for (String name : aPath.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object object : current) {
                if (object == null) continue;
                Field field = Realm.field(object.getClass(), name);
                Object value = Realm.get(object, field);
                if (value instanceof RealmList) next.addAll((RealmList<?>) value); else next.add(value);
            }
            current = next;
        }
        return current;
    }

    private static boolean same(Object aStored, Object aValue) {
        if (aStored instanceof Number && aValue instanceof Number) {
            if (aStored instanceof Double || aStored instanceof Float || aValue instanceof Double || aValue instanceof Float) {
                return ((Number) aStored).doubleValue() == ((Number) aValue).doubleValue();
            }
            return ((Number) aStored).longValue() == ((Number) aValue).longValue();
        }
        return aStored == null ? aValue == null : aStored.equals(aValue);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(List<Object> aFirst, List<Object> aSecond) {
        Object a = aFirst.isEmpty() ? null : aFirst.get(0);
        Object b = aSecond.isEmpty() ? null : aSecond.get(0);
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }
}
