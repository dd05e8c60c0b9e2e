/*
 * Declares get and set methods for a record with an int id and a string last view type.
 */
package io.realm;

public interface tj_somon_somontj_model_CategoryViewedRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$lastViewType();
    public void realmSet$lastViewType(String value);
}
