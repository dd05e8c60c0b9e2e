/*
 * Response body for a user's profile and settings, carrying contact and social fields, an account
 * type, a city, an image limit, a default district and notification settings grouped by channel.
 * Three non-static inner classes shape the nested JSON: DefaultDistrict gives an id and name,
 * NotificationSettings holds SettingItem arrays under the Push, Mail and Messenger keys, and each
 * SettingItem pairs an id with a disabled flag and a title. SettingItem equality and hash depend
 * on id alone, so an item is matched by id whatever its title or flag. Many fields mirror those in
 * the request-side Settings, and the same snake_case keys appear here either as field names or
 * through SerializedName.
 */
package tj.somon.somontj.retrofit.response;

import com.google.gson.annotations.SerializedName;

public class UserSettings {

    private String name;
    private String email;
    /**
     * Starts at -1 on construction rather than 0; a value from the JSON or from setCity replaces
     * it, and a city sent as 0 is kept as 0.
     */
    private int city = -1;
    private int[] disabled_notifications;
    private String logo;
    @SerializedName("company_name")
    private String companyName;
    @SerializedName("legal_name")
    private String legalName;
    private String website;
    private String telegram;
    private String whatsapp;
    private String instagram;
    private String ok;
    private String viber;
    private String facebook;
    @SerializedName("account_type")
    private String accountType;
    @SerializedName("contact_phone")
    private String contactPhone;
    /**
     * Read through getAdvertImagesCount; there is no setter, and a missing advert_images_limit key
     * leaves it at 0.
     */
    @SerializedName("advert_images_limit")
    private int advertImagesCount;

    /**
     * Non-static inner class; since equals and hashCode both use id alone, two items with the same
     * id but different titles or disabled flags are equal and collapse into one entry in a HashSet
     * or HashMap key.
     */
    public class SettingItem {
        private int id;
        private boolean disabled;
        private String title;

        @Override
        public int hashCode() {
            // Returning id keeps hashCode consistent with equals, which compares only ids; for
            // example an item with id 12 hashes to 12.
            return id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The getClass comparison, rather than instanceof, means an instance of a subclass
            // never equals a plain SettingItem.
            if (o == null || getClass() != o.getClass()) return false;
            SettingItem that = (SettingItem) o;
            return this.id == that.id;
        }

        public int getId() {
            return id;
        }

        public void setId(int aId) {
            id = aId;
        }

        public boolean isDisabled() {
            return disabled;
        }

        public void setDisabled(boolean aDisabled) {
            disabled = aDisabled;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String aTitle) {
            title = aTitle;
        }
    }

    public class DefaultDistrict {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int aId) {
            id = aId;
        }

        public String getName() {
            return name;
        }

        public void setName(String aName) {
            name = aName;
        }
    }

    public class NotificationSettings {
        /**
         * The capitalized keys Push, Mail and Messenger map to the three arrays; each array is
         * null when its key is missing.
         */
        @SerializedName("Push")
        SettingItem[] mPush;
        @SerializedName("Mail")
        SettingItem[] mMail;
        @SerializedName("Messenger")
        SettingItem[] mMessenger;

        public SettingItem[] getPush() {
            return mPush;
        }

        public void setPush(SettingItem[] aPush) {
            mPush = aPush;
        }

        public SettingItem[] getMail() {
            return mMail;
        }

        public void setMail(SettingItem[] aMail) {
            mMail = aMail;
        }

        public SettingItem[] getMessenger() {
            return mMessenger;
        }

        public void setMessenger(SettingItem[] aMessenger) {
            mMessenger = aMessenger;
        }
    }

    /**
     * Both nested objects are null when their keys are absent, so callers of getDefaultDistrict
     * and getNotificationSettings must check before reading their fields.
     */
    @SerializedName("default_district")
    DefaultDistrict mDefaultDistrict;
    @SerializedName("notification_settings")
    NotificationSettings mNotificationSettings;

    public NotificationSettings getNotificationSettings() {
        return mNotificationSettings;
    }

    public void setNotificationSettings(NotificationSettings aNotificationSettings) {
        mNotificationSettings = aNotificationSettings;
    }

    public String getName() {
        return name;
    }

    public void setName(String aName) {
        name = aName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String aEmail) {
        email = aEmail;
    }

    public int getCity() {
        return city;
    }

    public void setCity(int aCity) {
        city = aCity;
    }

    /**
     * Ids listed at the top level, separate from the per-item disabled flags inside
     * NotificationSettings; nothing in this class keeps the two in step.
     */
    public int[] getDisabled_notifications() {
        return disabled_notifications;
    }

    public void setDisabled_notifications(int[] aDisabled_notifications) {
        disabled_notifications = aDisabled_notifications;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String aLogo) {
        logo = aLogo;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String aCompanyName) {
        companyName = aCompanyName;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String aLegalName) {
        legalName = aLegalName;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String aWebsite) {
        website = aWebsite;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String aTelegram) {
        telegram = aTelegram;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String aWhatsapp) {
        whatsapp = aWhatsapp;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String aInstagram) {
        instagram = aInstagram;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String aOk) {
        ok = aOk;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(String aViber) {
        viber = aViber;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String aFacebook) {
        facebook = aFacebook;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String aAccountType) {
        accountType = aAccountType;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String aContactPhone) {
        contactPhone = aContactPhone;
    }

    public DefaultDistrict getDefaultDistrict() {
        return mDefaultDistrict;
    }

    public void setDefaultDistrict(DefaultDistrict aDefaultDistrict) {
        mDefaultDistrict = aDefaultDistrict;
    }

    public int getAdvertImagesCount() {
        return advertImagesCount;
    }
}
