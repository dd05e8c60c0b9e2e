/*
 * Mutable user profile holding identity, contact handles, account type, balance and display
 * settings, which also implements Parcelable so Android can pass it between components.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order and
 * types, because the parcel carries no field names. CREATOR gives the framework access to that
 * constructor. equals and hashCode cover the same 22 fields, so two profiles are equal only when
 * all their data matches. isBusinessUser derives the account kind from the account type string.
 */
package tj.somon.somontj.domain.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

public class Profile implements Parcelable {
    /**
     * Account type value marking a business account; matched case-sensitively in isBusinessUser.
     */
    private static final String BUSINESS = "business";

    private int mId;
    private String mEmail;
    private String mLegalName;
    private String mInstagram;
    /**
     * May be null; a null list is written and read back as null, and a non-null one comes back as
     * a new ArrayList.
     */
    private List<String> mAllPhones;
    private String mOk;
    private String mCurrency;
    private String mAccountType;
    private String mCompanyName;
    private String mWhatsapp;
    private String mWebsite;
    /**
     * Parceled as epoch milliseconds, with -1 standing for null.
     */
    private Date mJoined;
    private double mBalance;
    private String mPhone;
    private String mTelegram;
    private String mFacebook;
    private String mName;
    private String mLogo;
    private String mViber;
    private String mContactPhone;
    private boolean mBanned;
    private boolean mCurrencyFirst;

    public String getLegalName() {
        return mLegalName;
    }

    public void setLegalName(final String aLegalName) {
        mLegalName = aLegalName;
    }

    public String getInstagram() {
        return mInstagram;
    }

    public void setInstagram(final String aInstagram) {
        mInstagram = aInstagram;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this profile and its equality.
     */
    public List<String> getAllPhones() {
        return mAllPhones;
    }

    /**
     * Keeps the caller's list object rather than copying it.
     */
    public void setAllPhones(final List<String> aAllPhones) {
        mAllPhones = aAllPhones;
    }

    public String getOk() {
        return mOk;
    }

    public void setOk(final String aOk) {
        mOk = aOk;
    }

    public String getCurrency() {
        return mCurrency;
    }

    public void setCurrency(final String aCurrency) {
        mCurrency = aCurrency;
    }

    public String getAccountType() {
        return mAccountType;
    }

    public void setAccountType(final String aAccountType) {
        mAccountType = aAccountType;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(final String aCompanyName) {
        mCompanyName = aCompanyName;
    }

    public boolean isCurrencyFirst() {
        return mCurrencyFirst;
    }

    public void setCurrencyFirst(final boolean aCurrencyFirst) {
        mCurrencyFirst = aCurrencyFirst;
    }

    public String getWhatsapp() {
        return mWhatsapp;
    }

    public void setWhatsapp(final String aWhatsapp) {
        mWhatsapp = aWhatsapp;
    }

    public String getWebsite() {
        return mWebsite;
    }

    public void setWebsite(final String aWebsite) {
        mWebsite = aWebsite;
    }

    public Date getJoined() {
        return mJoined;
    }

    /**
     * Stores the caller's Date object, so mutating it later also changes this profile.
     */
    public void setJoined(final Date aJoined) {
        mJoined = aJoined;
    }

    public double getBalance() {
        return mBalance;
    }

    public void setBalance(final double aBalance) {
        mBalance = aBalance;
    }

    public String getPhone() {
        return mPhone;
    }

    public void setPhone(final String aPhone) {
        mPhone = aPhone;
    }

    public String getTelegram() {
        return mTelegram;
    }

    public void setTelegram(final String aTelegram) {
        mTelegram = aTelegram;
    }

    public String getFacebook() {
        return mFacebook;
    }

    public void setFacebook(final String aFacebook) {
        mFacebook = aFacebook;
    }

    public String getName() {
        return mName;
    }

    public void setName(final String aName) {
        mName = aName;
    }

    public String getLogo() {
        return mLogo;
    }

    public void setLogo(final String aLogo) {
        mLogo = aLogo;
    }

    public String getViber() {
        return mViber;
    }

    public void setViber(final String aViber) {
        mViber = aViber;
    }

    public int getId() {
        return mId;
    }

    public void setId(final int aId) {
        mId = aId;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(final String aEmail) {
        mEmail = aEmail;
    }

    public boolean isBanned() {
        return mBanned;
    }

    public void setBanned(final boolean aBanned) {
        mBanned = aBanned;
    }

    public String getContactPhone() {
        return mContactPhone;
    }

    public void setContactPhone(final String aContactPhone) {
        mContactPhone = aContactPhone;
    }

    /**
     * Null-safe because the constant is the receiver: a null account type gives false, and only
     * the exact lowercase match counts, so "Business" also gives false.
     */
    public boolean isBusinessUser() {
        return BUSINESS.equals(getAccountType());
    }

    @Override
    public boolean equals(final Object aO) {
        if (this == aO) return true;
        // getClass() rather than instanceof means a subclass instance never equals a plain
        // Profile, keeping equals symmetric.
        if (aO == null || getClass() != aO.getClass()) return false;

        final Profile profile = (Profile) aO;

        // Primitive fields are compared first, which is cheap, before the reference fields.
        if (mId != profile.mId) return false;
        if (mBanned != profile.mBanned) return false;
        if (mCurrencyFirst != profile.mCurrencyFirst) return false;
        // Double.compare makes NaN equal NaN and tells 0.0 apart from -0.0, matching the bit-based
        // hash below.
        if (Double.compare(profile.mBalance, mBalance) != 0) return false;
        if (mEmail != null ? !mEmail.equals(profile.mEmail) : profile.mEmail != null) return false;
        if (mLegalName != null ? !mLegalName.equals(profile.mLegalName) : profile.mLegalName != null)
            return false;
        if (mInstagram != null ? !mInstagram.equals(profile.mInstagram) : profile.mInstagram != null)
            return false;
        // List equality is element by element in order, so the same phones in a different order
        // make profiles unequal.
        if (mAllPhones != null ? !mAllPhones.equals(profile.mAllPhones) : profile.mAllPhones != null)
            return false;
        if (mOk != null ? !mOk.equals(profile.mOk) : profile.mOk != null) return false;
        if (mCurrency != null ? !mCurrency.equals(profile.mCurrency) : profile.mCurrency != null)
            return false;
        if (mAccountType != null ? !mAccountType.equals(profile.mAccountType) : profile.mAccountType != null)
            return false;
        if (mCompanyName != null ? !mCompanyName.equals(profile.mCompanyName) : profile.mCompanyName != null)
            return false;
        if (mWhatsapp != null ? !mWhatsapp.equals(profile.mWhatsapp) : profile.mWhatsapp != null)
            return false;
        if (mWebsite != null ? !mWebsite.equals(profile.mWebsite) : profile.mWebsite != null)
            return false;
        if (mJoined != null ? !mJoined.equals(profile.mJoined) : profile.mJoined != null)
            return false;
        if (mPhone != null ? !mPhone.equals(profile.mPhone) : profile.mPhone != null) return false;
        if (mTelegram != null ? !mTelegram.equals(profile.mTelegram) : profile.mTelegram != null)
            return false;
        if (mFacebook != null ? !mFacebook.equals(profile.mFacebook) : profile.mFacebook != null)
            return false;
        if (mName != null ? !mName.equals(profile.mName) : profile.mName != null) return false;
        if (mLogo != null ? !mLogo.equals(profile.mLogo) : profile.mLogo != null) return false;
        if (mViber != null ? !mViber.equals(profile.mViber) : profile.mViber != null) return false;
        // Each reference field counts two nulls as equal and null against non-null as different.
        return mContactPhone != null ? mContactPhone.equals(profile.mContactPhone) : profile.mContactPhone == null;
    }

    @Override
    public int hashCode() {
        // Starts from the id and folds each field with multiplier 31; the order differs from
        // equals, but the set of fields is the same, which is what keeps the two consistent.
        int result = mId;
        result = 31 * result + (mEmail != null ? mEmail.hashCode() : 0);
        result = 31 * result + (mBanned ? 1 : 0);
        result = 31 * result + (mLegalName != null ? mLegalName.hashCode() : 0);
        result = 31 * result + (mInstagram != null ? mInstagram.hashCode() : 0);
        result = 31 * result + (mAllPhones != null ? mAllPhones.hashCode() : 0);
        result = 31 * result + (mOk != null ? mOk.hashCode() : 0);
        result = 31 * result + (mCurrency != null ? mCurrency.hashCode() : 0);
        result = 31 * result + (mAccountType != null ? mAccountType.hashCode() : 0);
        result = 31 * result + (mCompanyName != null ? mCompanyName.hashCode() : 0);
        result = 31 * result + (mCurrencyFirst ? 1 : 0);
        result = 31 * result + (mWhatsapp != null ? mWhatsapp.hashCode() : 0);
        result = 31 * result + (mWebsite != null ? mWebsite.hashCode() : 0);
        result = 31 * result + (mJoined != null ? mJoined.hashCode() : 0);
        long temp;
        // Folds the 64-bit pattern of the balance into 32 bits by XOR of its high and low halves,
        // as Double.hashCode does; a balance of 0.0 adds 0.
        temp = Double.doubleToLongBits(mBalance);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        result = 31 * result + (mPhone != null ? mPhone.hashCode() : 0);
        result = 31 * result + (mTelegram != null ? mTelegram.hashCode() : 0);
        result = 31 * result + (mFacebook != null ? mFacebook.hashCode() : 0);
        result = 31 * result + (mName != null ? mName.hashCode() : 0);
        result = 31 * result + (mLogo != null ? mLogo.hashCode() : 0);
        result = 31 * result + (mViber != null ? mViber.hashCode() : 0);
        result = 31 * result + (mContactPhone != null ? mContactPhone.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write sequence is the parcel format: the Parcel constructor reads the same fields
        // in the same order, so adding or moving a field means changing both places.
        dest.writeInt(this.mId);
        dest.writeString(this.mEmail);
        // Booleans travel as one byte, 1 for true and 0 for false; the reader treats any non-zero
        // byte as true.
        dest.writeByte(this.mBanned ? (byte) 1 : (byte) 0);
        dest.writeString(this.mLegalName);
        dest.writeString(this.mInstagram);
        dest.writeStringList(this.mAllPhones);
        dest.writeString(this.mOk);
        dest.writeString(this.mCurrency);
        dest.writeString(this.mAccountType);
        dest.writeString(this.mCompanyName);
        dest.writeByte(this.mCurrencyFirst ? (byte) 1 : (byte) 0);
        dest.writeString(this.mWhatsapp);
        dest.writeString(this.mWebsite);
        // A null join date is written as -1, and the reader maps -1 back to null.
        dest.writeLong(this.mJoined != null ? this.mJoined.getTime() : -1);
        dest.writeDouble(this.mBalance);
        dest.writeString(this.mPhone);
        dest.writeString(this.mTelegram);
        dest.writeString(this.mFacebook);
        dest.writeString(this.mName);
        dest.writeString(this.mLogo);
        dest.writeString(this.mViber);
        dest.writeString(this.mContactPhone);
    }

    /**
     * Empty constructor for building a profile through setters; all fields start null, 0 or false.
     */
    public Profile() {
    }

    /**
     * Reads the fields strictly in the order writeToParcel wrote them; a mismatch shifts every
     * later read onto the wrong bytes.
     */
    protected Profile(Parcel in) {
        this.mId = in.readInt();
        this.mEmail = in.readString();
        this.mBanned = in.readByte() != 0;
        this.mLegalName = in.readString();
        this.mInstagram = in.readString();
        // Rebuilds the phone list as a new ArrayList, or null if null was written.
        this.mAllPhones = in.createStringArrayList();
        this.mOk = in.readString();
        this.mCurrency = in.readString();
        this.mAccountType = in.readString();
        this.mCompanyName = in.readString();
        this.mCurrencyFirst = in.readByte() != 0;
        this.mWhatsapp = in.readString();
        this.mWebsite = in.readString();
        long tmpMJoined = in.readLong();
        // -1 becomes null; any other value is wrapped in a new Date holding those milliseconds.
        this.mJoined = tmpMJoined == -1 ? null : new Date(tmpMJoined);
        this.mBalance = in.readDouble();
        this.mPhone = in.readString();
        this.mTelegram = in.readString();
        this.mFacebook = in.readString();
        this.mName = in.readString();
        this.mLogo = in.readString();
        this.mViber = in.readString();
        this.mContactPhone = in.readString();
    }

    /**
     * Android finds this public static CREATOR field by name when unparceling a Profile;
     * createFromParcel delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel source) {
            return new Profile(source);
        }

        @Override
        public Profile[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Profile[size];
        }
    };
}
