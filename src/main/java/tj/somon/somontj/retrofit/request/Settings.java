/*
 * Request body for sending profile and contact settings: name, email, company and legal names,
 * contact phone, logo, website, several messenger and social handles, and an int array of disabled
 * notification ids. No field carries SerializedName, so under default Gson field naming the field
 * names themselves, snake_case ones such as legal_name and contact_phone included, are the JSON
 * keys. Renaming a field therefore changes the key it is sent under.
 */
package tj.somon.somontj.retrofit.request;

/**
 * Has no explicit constructor, so only the default one exists and every field starts null until
 * its setter runs.
 */
public class Settings {
    private String name;
    private String email;
    private String whatsapp;
    private String instagram;
    private String legal_name;
    private String viber;
    private String logo;
    private String facebook;
    private String ok;
    private String website;
    private String telegram;
    private String company_name;
    private String contact_phone;
    /**
     * Ids of the notifications switched off; null until set, and the setter stores the given array
     * reference itself, so later changes to that array show up here.
     */
    private int[] disabled_notifications;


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

    public String getLegal_name() {
        return legal_name;
    }

    public void setLegal_name(String aLegal_name) {
        legal_name = aLegal_name;
    }

    public String getViber() {
        return viber;
    }

    public void setViber(String aViber) {
        viber = aViber;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String aLogo) {
        logo = aLogo;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setFacebook(String aFacebook) {
        facebook = aFacebook;
    }

    public String getOk() {
        return ok;
    }

    public void setOk(String aOk) {
        ok = aOk;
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

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String aCompany_name) {
        company_name = aCompany_name;
    }

    public String getContact_phone() {
        return contact_phone;
    }

    public void setContact_phone(String aContact_phone) {
        contact_phone = aContact_phone;
    }

    public int[] getDisabled_notifications() {
        return disabled_notifications;
    }

    public void setDisabled_notifications(int[] aDisabled_notifications) {
        disabled_notifications = aDisabled_notifications;
    }
}
