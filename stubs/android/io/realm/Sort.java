// Stand-in for the Realm Java library's sort order (io.realm.Sort), which cannot run on the JVM here.
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
