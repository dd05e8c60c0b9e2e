/*
 * Realm-stored tariff: an id, a number of days, a price and an amount to pay, and text forms of
 * days and price. Each field has a plain getter and setter.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
@Deprecated
public class Tariff extends RealmObject {
    /**
     * Primary key, so Realm keeps one row per tariff id.
     */
    @PrimaryKey
    long     id;
    /**
     * Boxed Integer, so days may be null, while the key is a primitive long.
     */
    Integer  days;
    String   price;
    /**
     * Field names use underscores, and the accessors keep them, as in getTo_pay, so renaming a
     * field changes its accessor names too.
     */
    String   to_pay;
    /**
     * The string forms are stored separately from days and price and are not derived from them
     * here.
     */
    String   days_str;
    String   price_str;

    public Integer getDays() {
        return days;
    }

    public void setDays(final Integer aDays) {
        days = aDays;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(final String aPrice) {
        price = aPrice;
    }

    public String getTo_pay() {
        return to_pay;
    }

    public void setTo_pay(final String aTo_pay) {
        to_pay = aTo_pay;
    }

    public long getId() {
        return id;
    }

    public void setId(final long aId) {
        id = aId;
    }

    public String getDays_str() {
        return days_str;
    }

    public void setDays_str(final String aDays_str) {
        days_str = aDays_str;
    }

    public String getPrice_str() {
        return price_str;
    }

    public void setPrice_str(final String aPrice_str) {
        price_str = aPrice_str;
    }
}
