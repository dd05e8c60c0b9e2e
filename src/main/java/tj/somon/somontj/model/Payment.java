/*
 * Realm-stored record of one account payment. It holds when and what was paid, the payment system,
 * the user, the amount, the balances before and after, and a status, plus an optional link to an
 * advert. Each field has a plain getter and setter. FIELD_TRANSFER_TYPE lets query code name the
 * transferType column without a literal.
 */
package tj.somon.somontj.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

@RealmClass
public class Payment extends RealmObject {
    /**
     * Must match the transferType field name exactly. Renaming the field without this constant
     * would break queries that filter by it.
     */
    public static final String FIELD_TRANSFER_TYPE = "transferType";

    /**
     * Primary key: saving two payments with the same pk collides on one row.
     */
    @PrimaryKey long pk;
    String date;
    String name;
    String transferType;
    /**
     * Boxed Integer, so it can stay null, unlike the primitive user field, which defaults to 0.
     */
    Integer paySystem;
    String paySystemName;
    int user;
    /**
     * The total and both balances are kept as strings. Nothing here parses them or checks that
     * balanceAfter follows from balanceBefore and total.
     */
    String total;
    String balanceBefore;
    String balanceAfter;
    /**
     * status holds the raw value and statusString its separate text form. The two are set
     * independently and never checked against each other.
     */
    String status;
    String statusString;
    String advertUrl;
    /**
     * Boxed Long, so a payment may carry no advert id while advertUrl is set, or the reverse.
     */
    Long advertId;

    public long getPk() {
        return pk;
    }

    public void setPk(final long aPk) {
        pk = aPk;
    }

    public String getDate() {
        return date;
    }

    public void setDate(final String aDate) {
        date = aDate;
    }

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }

    public String getTransferType() {
        return transferType;
    }

    public void setTransferType(final String aTransferType) {
        transferType = aTransferType;
    }

    public Integer getPaySystem() {
        return paySystem;
    }

    public void setPaySystem(final Integer aPaySystem) {
        paySystem = aPaySystem;
    }

    public String getPaySystemName() {
        return paySystemName;
    }

    public void setPaySystemName(final String aPaySystemName) {
        paySystemName = aPaySystemName;
    }

    public int getUser() {
        return user;
    }

    public void setUser(final int aUser) {
        user = aUser;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(final String aTotal) {
        total = aTotal;
    }

    public String getBalanceBefore() {
        return balanceBefore;
    }

    public void setBalanceBefore(final String aBalanceBefore) {
        balanceBefore = aBalanceBefore;
    }

    public String getBalanceAfter() {
        return balanceAfter;
    }

    public void setBalanceAfter(final String aBalanceAfter) {
        balanceAfter = aBalanceAfter;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(final String aStatus) {
        status = aStatus;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(final String aStatusString) {
        statusString = aStatusString;
    }

    public String getAdvertUrl() {
        return advertUrl;
    }

    public void setAdvertUrl(final String aAdvertUrl) {
        advertUrl = aAdvertUrl;
    }

    public Long getAdvertId() {
        return advertId;
    }

    public void setAdvertId(final Long aAdvertId) {
        advertId = aAdvertId;
    }
}
