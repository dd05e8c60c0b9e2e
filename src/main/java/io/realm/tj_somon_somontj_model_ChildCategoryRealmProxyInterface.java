/*
 * Declares get and set pairs for a child category record: an int id and count, plus a string name,
 * list id and composite key.
 */
package io.realm;

public interface tj_somon_somontj_model_ChildCategoryRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$listId();
    public void realmSet$listId(String value);
    public String realmGet$compositeKey();
    public void realmSet$compositeKey(String value);
}
