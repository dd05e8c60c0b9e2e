/*
 * Declares getter and setter pairs, named realmGet$ or realmSet$ plus a field name, for an author
 * record. The fields are an int id, two booleans (verified and hasEmail), a Date joined, a list of
 * CustomFields, and strings for names, contact channels, logo, website and account type. Code that
 * holds an author through this type reads and writes each field only through these methods.
 */
package io.realm;

import java.util.Date;

import tj.somon.somontj.model.CustomFields;

public interface tj_somon_somontj_model_AuthorRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$contactPhone();
    public void realmSet$contactPhone(String value);
    public boolean realmGet$verified();
    public void realmSet$verified(boolean value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$whatsapp();
    public void realmSet$whatsapp(String value);
    public String realmGet$viber();
    public void realmSet$viber(String value);
    public String realmGet$telegram();
    public void realmSet$telegram(String value);
    public String realmGet$ok();
    public void realmSet$ok(String value);
    public String realmGet$facebook();
    public void realmSet$facebook(String value);
    public String realmGet$instagram();
    public void realmSet$instagram(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$logo();
    public void realmSet$logo(String value);
    public String realmGet$companyName();
    public void realmSet$companyName(String value);
    public String realmGet$legalName();
    public void realmSet$legalName(String value);
    public boolean realmGet$hasEmail();
    public void realmSet$hasEmail(boolean value);
    /**
     * The custom fields come back as a RealmList rather than a plain Java List, so they are held
     * as a list of linked CustomFields objects.
     */
    public RealmList<CustomFields> realmGet$customFields();
    public void realmSet$customFields(RealmList<CustomFields> value);
    public String realmGet$accountType();
    public void realmSet$accountType(String value);
    /**
     * The joined moment is kept as a java.util.Date, the only date-typed field here.
     */
    public Date realmGet$joined();
    public void realmSet$joined(Date value);
    public String realmGet$website();
    public void realmSet$website(String value);
}
