/*
 * Realm accessor pairs for AdImage, with one realmGet$ and one realmSet$ per persisted field. All
 * fields are primitives except mUrl, a String, and timestamp is the only long.
 */
package io.realm;

public interface tj_somon_somontj_model_AdImageRealmProxyInterface {
    public int realmGet$mImageId();
    public void realmSet$mImageId(int value);
    public String realmGet$mUrl();
    public void realmSet$mUrl(String value);
    public int realmGet$mAdvertId();
    public void realmSet$mAdvertId(int value);
    public long realmGet$timestamp();
    public void realmSet$timestamp(long value);
    public boolean realmGet$mUploaded();
    public void realmSet$mUploaded(boolean value);
    public boolean realmGet$mLocal();
    public void realmSet$mLocal(boolean value);
    public int realmGet$localOrder();
    public void realmSet$localOrder(int value);
    public boolean realmGet$isFloorPlan();
    public void realmSet$isFloorPlan(boolean value);
}
