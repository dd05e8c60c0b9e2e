// Stand-in for the Realm Java library's collection change listener (io.realm), which cannot run on the JVM here.
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
