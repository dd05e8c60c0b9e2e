// Stand-in for the Realm Java library's change listener (io.realm), which cannot run on the JVM here.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
