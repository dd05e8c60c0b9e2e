/*
 * Realm-stored user profile that Gson fills from JSON, with SerializedName mapping the snake_case
 * keys onto camelCase fields. Besides the personal account data it carries optional business
 * fields (company, legal name, logo, social links) and an account type string. Every phone number
 * is packed into one allPhones string and split on demand. A few getters normalize values: the
 * balance never comes back null, and the display title falls back from company name to personal
 * name.
 */
package tj.somon.somontj.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RealmClass
public class User extends RealmObject {

    /**
     * allPhones joins all numbers with this separator, and getPhones splits on it; "111;222"
     * yields ["111", "222"].
     */
    public static final String PHONE_SEPARATOR = ";";

    /**
     * Only this exact, case-sensitive accountType value makes isBusinessUser return true.
     */
    private static final String BUSINESS = "business";

    /**
     * Realm primary key, so each stored User needs a distinct id.
     */
    @PrimaryKey
    private int id;

    private String name;

    private String telegram;

    private String email;

    private String password;

    private String phone;

    private String token;

    @SerializedName("contact_phone") private String contactPhone;

    private String joined;

    /**
     * Gson matches the JSON key "has_email" by this field name, since no SerializedName is given;
     * the accessors are isHasEmail and setHasEmail.
     */
    private boolean has_email;

    private String currency;

    /**
     * Boxed so a missing JSON value can stay null; getBalance hides that from callers.
     */
    private Double balance;

    private String logo;

    @SerializedName("account_type") private String accountType;

    @SerializedName("legal_name") private String legalName;

    @SerializedName("company_name") private String companyName;

    private String website;

    private String facebook;

    private String viber;

    private String whatsapp;

    private String instagram;

    private String ok;

    /**
     * Holds every number in one separator-joined string, read as a list through getPhones.
     */
    @SerializedName("all_phones") private String allPhones;

    private boolean banned;

    private boolean verified;

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(final String aContactPhone) {
        contactPhone = aContactPhone;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(final String aTelegram) {
        telegram = aTelegram;
    }

    public String getJoined() {
        return joined;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String username) {
        this.name = username;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isHasEmail() {
        return has_email;
    }

    public void setHasEmail(boolean hasEmail) {
        has_email = hasEmail;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(final String aCurrency) {
        currency = aCurrency;
    }

    public Double getBalance() {
        // Unboxes and re-boxes, returning 0.0 in place of null so callers never receive a null
        // balance.
        return balance == null ? 0.0 : balance.doubleValue();
    }

    public void setBalance(final Double aBalance) {
        balance = aBalance;
    }

    public String getAllPhones() {
        return allPhones;
    }

    public void setAllPhones(final String aAllPhones) {
        allPhones = aAllPhones;
    }

    public List<String> getPhones() {
        // Null or "" yields an immutable empty list rather than a list holding one empty string.
        if (TextUtils.isEmpty(allPhones)) {
            return Collections.emptyList();
        }
        // The list is fixed-size, backed by the split array, so add or remove throws; split also
        // drops trailing empties, so "1;2;" gives two numbers.
        return Arrays.asList(allPhones.split(PHONE_SEPARATOR));
    }

    public boolean isBanned() {
        return banned;
    }

    public void setBanned(final boolean aBanned) {
        banned = aBanned;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(final boolean aVerified) {
        verified = aVerified;
    }

    // region # Business

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(final String aWhatsapp) {
        whatsapp = aWhatsapp;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(final String aInstagram) {
        instagram = aInstagram;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(final String aLegalName) {
        legalName = aLegalName;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(final String aViber) {
        viber = aViber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(final String aLogo) {
        logo = aLogo;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(final String aFacebook) {
        facebook = aFacebook;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String aCompanyName) {
        companyName = aCompanyName;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(final String aAccountType) {
        accountType = aAccountType;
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

    public boolean isBusinessUser() {
        // Constant-first equals, so a null account type gives false instead of throwing.
        return BUSINESS.equals(getAccountType());
    }

    public boolean isNotDefaultUser() {
        // Any non-empty account type counts, business or not; null or "" means the default kind of
        // user.
        return !TextUtils.isEmpty(getAccountType());
    }

    /**
     * Выбирать в порядке: Адвертайзер, Юзер
     *
     * @return Адвертайзер или юзер в зависимости от наличия информации о компании
     */
    public String getTitle() {
        // A null or empty companyName falls back to getName, which may itself be null.
        return TextUtils.isEmpty(companyName) ? getName() : getCompanyName();
    }

    // endregion

}
