/*
 * Holds an ad author's profile, filled from JSON by Gson and persisted by Realm, keyed by id.
 * Fields marked @SerializedName read snake_case keys such as legal_name; the rest use the field
 * name as the JSON key. Besides plain accessors, getTitle picks the name to display and
 * isBusinessUser tests the account type, both by comparing accountType with "business".
 */
package tj.somon.somontj.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class Author extends RealmObject {

    /**
     * Realm allows only one Author row per id.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String phone;

    @SerializedName("legal_name")
    private String legalName;

    private String whatsapp;

    private String logo;

    @SerializedName("company_name")
    private String companyName;

    @SerializedName("contact_phone")
    private String contactPhone;

    private Date joined;

    /**
     * Name/value pairs; once the Author is managed by Realm, changes to this list are written to
     * the database and need an open transaction.
     */
    @SerializedName("custom_fields")
    private RealmList<CustomFields> customFields;

    private String telegram;

    /**
     * hasEmail and verified are primitives, so a JSON object missing these keys leaves them false.
     */
    @SerializedName("has_email")
    private boolean hasEmail;

    private boolean verified;

    private String ok;

    private String website;

    private String viber;

    private String facebook;

    private String instagram;

    private String email;

    @SerializedName("account_type")
    private String accountType;

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(final String aLegalName) {
        legalName = aLegalName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String aPhone) {
        phone = aPhone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String aCompanyName) {
        companyName = aCompanyName;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(final String aWhatsapp) {
        whatsapp = aWhatsapp;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(final String aLogo) {
        logo = aLogo;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(final String aContactPhone) {
        contactPhone = aContactPhone;
    }

    public Date getJoined() {
        return joined;
    }

    public void setJoined(final Date aJoined) {
        joined = aJoined;
    }

    public RealmList<CustomFields> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(final RealmList<CustomFields> aCustomFields) {
        customFields = aCustomFields;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(final String aTelegram) {
        telegram = aTelegram;
    }

    public boolean isHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(final boolean aHasEmail) {
        hasEmail = aHasEmail;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(final String aOk) {
        ok = aOk;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(final String aWebsite) {
        website = aWebsite;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(final String aViber) {
        viber = aViber;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(final String aFacebook) {
        facebook = aFacebook;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(final boolean aVerified) {
        verified = aVerified;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(final String aInstagram) {
        instagram = aInstagram;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String aEmail) {
        email = aEmail;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(final String aAccountType) {
        accountType = aAccountType;
    }

    /**
     * Returns companyName for business accounts with a non-empty company name, otherwise name.
     * Example: accountType "business" with companyName "" or null falls back to name, and so does
     * "Business" with any company name, because the match is case-sensitive. The constant comes
     * first in equals, so a null accountType yields false instead of throwing.
     */
    public String getTitle() {
        if ("business".equals(getAccountType())
                && !TextUtils.isEmpty(getCompanyName())) {
            return getCompanyName();
        }

        return getName();
    }

    /**
     * Uses the same case-sensitive "business" test as getTitle but ignores companyName, so a
     * business author without a company name still counts as a business user while getTitle shows
     * name.
     */
    public boolean isBusinessUser() {
        return "business".equals(getAccountType());
    }
}
