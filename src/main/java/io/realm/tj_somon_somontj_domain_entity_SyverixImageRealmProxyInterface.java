package io.realm;

/**
 * Realm accessor pairs for SyverixImage; one getter and setter per persisted field.
 */
public interface tj_somon_somontj_domain_entity_SyverixImageRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$orig();
    public void realmSet$orig(String value);
    public boolean realmGet$isFloorPlan();
    public void realmSet$isFloorPlan(boolean value);
}
