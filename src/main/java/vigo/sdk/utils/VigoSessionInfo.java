/*
 * Holds three session strings that can be set by chained setters and passed between Android
 * components as a Parcelable. The Parcel constructor must read the strings in the same order
 * writeToParcel writes them: svcid, wid, then sessionType.
 */
package vigo.sdk.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class VigoSessionInfo implements Parcelable {

    public String svcid;
    public String wid;
    public String sessionType;

    /**
     * Fields start as empty strings, but the with-setters can still store null, which
     * Parcel.writeString accepts.
     */
    public VigoSessionInfo() {
        this.svcid = "";
        this.wid = "";
        this.sessionType = "";
    }

    protected VigoSessionInfo(Parcel in) {
        this.svcid = in.readString();
        this.wid = in.readString();
        this.sessionType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.svcid);
        dest.writeString(this.wid);
        dest.writeString(this.sessionType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each with-setter changes this instance and returns it, so calls can be chained.
     */
    public VigoSessionInfo withSvcid(String svcid) {
        this.svcid = svcid;
        return this;
    }

    public VigoSessionInfo withSessionType(String sessionType) {
        this.sessionType = sessionType;
        return this;
    }

    public VigoSessionInfo withWid(String wid) {
        this.wid = wid;
        return this;
    }

    /**
     * Android finds CREATOR by this exact name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<VigoSessionInfo> CREATOR = new Parcelable.Creator<VigoSessionInfo>() {
        @Override
        public VigoSessionInfo createFromParcel(Parcel source) {
            return new VigoSessionInfo(source);
        }

        @Override
        public VigoSessionInfo[] newArray(int size) {
            return new VigoSessionInfo[size];
        }
    };
}
