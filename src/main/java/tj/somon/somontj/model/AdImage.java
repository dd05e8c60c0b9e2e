/*
 * A Realm model row for an advert photo. The constructors set the url, the local flag and the
 * advert id, and optionally the floor-plan flag. Image id, upload state, timestamp and local order
 * are filled in later through setters. The no-argument constructor is the one Realm needs to
 * create managed instances.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.RealmClass;

/**
 * A photo of an ad, stored in Realm: either uploaded (a server image id and url) or still local (a
 * file path, image id -1). Queries use the field names mAdvertId, mUploaded, isFloorPlan, timestamp
 * and localOrder.
 */
@RealmClass
public class AdImage extends RealmObject {
    /**
     * Stays 0 until setImageId is called; no constructor sets it.
     */
    private int mImageId;
    private String mUrl;
    private int mAdvertId;
    private long timestamp;
    private boolean mUploaded;
    private boolean mLocal;
    /**
     * Position among the advert's local photos; it is 0 until setLocalOrder is called.
     */
    private int localOrder;
    private boolean isFloorPlan;

    public AdImage() {
    }

    public AdImage(String aUrl, boolean aLocal, int aAdvertId) {
        mUrl = aUrl;
        mLocal = aLocal;
        mAdvertId = aAdvertId;
    }

    public AdImage(String aUrl, boolean aLocal, int aAdvertId, boolean aFloorPlan) {
        // Delegating first sets url, local flag and advert id the same way as the shorter
        // constructor; the floor-plan flag is the only extra.
        this(aUrl, aLocal, aAdvertId);
        isFloorPlan = aFloorPlan;
    }

    public int getImageId() {
        return mImageId;
    }

    public void setImageId(int aImageId) {
        mImageId = aImageId;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String aUrl) {
        mUrl = aUrl;
    }

    public int getAdvertId() {
        return mAdvertId;
    }

    public void setAdvertId(int aAdvertId) {
        mAdvertId = aAdvertId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long aTimestamp) {
        timestamp = aTimestamp;
    }

    public boolean isUploaded() {
        return mUploaded;
    }

    public void setUploaded(boolean aUploaded) {
        mUploaded = aUploaded;
    }

    public boolean isLocal() {
        return mLocal;
    }

    public void setLocal(boolean aLocal) {
        mLocal = aLocal;
    }

    public int getLocalOrder() {
        return localOrder;
    }

    public void setLocalOrder(int aLocalOrder) {
        localOrder = aLocalOrder;
    }

    public boolean isFloorPlan() {
        return isFloorPlan;
    }

    public void setFloorPlan(boolean aFloorPlan) {
        isFloorPlan = aFloorPlan;
    }
}
