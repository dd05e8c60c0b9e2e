// Stand-in for the Realm Java library's generated-proxy interface (io.realm.internal), which cannot run on the JVM
// here: the Realm stand-in makes no proxies, so no model object implements it.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
