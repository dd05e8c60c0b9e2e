/*
 * Realm accessor pairs for AdViewEvent: an int id, type and uploadState, and a long timeStamp,
 * each with one getter and one setter.
 */
package io.realm;

public interface tj_somon_somontj_model_AdViewEventRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    public int realmGet$type();
    public void realmSet$type(int value);
    public int realmGet$uploadState();
    public void realmSet$uploadState(int value);
}
