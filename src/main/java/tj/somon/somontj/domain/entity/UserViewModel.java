/*
 * Holds a user's profile and contact details as serializable string, boolean and int fields with
 * plain getters and setters, and derives three views from them: a display title that prefers the
 * company name over the personal name, and two checks on the account type string. Nothing is
 * validated, so strings start as null, the id as 0 and both flags as false until set.
 */
package tj.somon.somontj.domain.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class UserViewModel implements Serializable {

    private String website;

    private String accountType;

    private String whatsapp;
    private String joined;
    private String telegram;
    private String phone;

    private boolean hasEmail;

    private boolean verified;
    private String facebook;

    private String companyName;

    /**
     * Backs getId and setId and stays 0 until setId is called.
     */
    private int mId;

    private String viber;

    private String contactPhone;

    private String instagram;
    private String name;
    private String logo;

    private String legalName;

    private String ok;

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String account_type) {
        this.accountType = account_type;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getJoined() {
        return joined;
    }

    public void setJoined(String joined) {
        this.joined = joined;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean getHasEmail() {
        return hasEmail;
    }

    public void setHasEmail(boolean has_email) {
        this.hasEmail = has_email;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String company_name) {
        this.companyName = company_name;
    }

    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(String viber) {
        this.viber = viber;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contact_phone) {
        this.contactPhone = contact_phone;
    }

    public String getInstagram() {
        return instagram;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getLegalName() {
        return legalName;
    }

    public void setLegalName(String legal_name) {
        this.legalName = legal_name;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String ok) {
        this.ok = ok;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a companyName of null or "" with name "Ann"
     * gives "Ann", while companyName "Acme" wins over any name. If both are unset, the result is
     * whatever name holds, possibly null.
     */
    public String getTitle() {
        return TextUtils.isEmpty(getCompanyName()) ? getName() : getCompanyName();
    }

    /**
     * Exact, case-sensitive match, so "Business" gives false. Calling equals on the literal makes
     * a null account type give false instead of throwing.
     */
    public boolean isBusinessUser() {
        return "business".equals(getAccountType());
    }

    /**
     * True for any non-empty account type, "business" or any other value, so a business user is
     * also a non-default user; null and "" give false.
     */
    public boolean isNotDefaultUser() {
        return !TextUtils.isEmpty(getAccountType());
    }
}
