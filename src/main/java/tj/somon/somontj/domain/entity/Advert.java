/*
 * Mutable holder for one advert's author, title, image, phone, price, counters, status, category,
 * flags and dates, read and written through plain getters and setters with no validation or
 * defaults.
 */
package tj.somon.somontj.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

public class Advert {
    /**
     * Null until setAuthor is called; every reference field here likewise starts null, and every
     * int or boolean starts at 0 or false.
     */
    private UserViewModel mAuthor;
    private String mPriceDescription;
    /**
     * BigDecimal keeps the price's exact decimal digits; getPrice returns null when no price was
     * set.
     */
    private BigDecimal mPrice;
    private int mAdId;
    private String mTitle;
    private String mAdImage;
    private String phone;
    /**
     * View counters are plain ints with no bounds check, so any value passed in, including a
     * negative one, is stored as given.
     */
    private int hitCount;
    private int phoneHitCount;
    private int category;
    private boolean isInTop;
    /**
     * Stored as a bare int with no range enforced here, as is the category.
     */
    private int status;
    private boolean isInPremium;
    /**
     * The Date objects are stored and returned as the same instances, so changing a Date after
     * setting it also changes this advert.
     */
    private Date createAt;
    private Date publicationDate;

    public UserViewModel getAuthor() {
        return mAuthor;
    }

    public void setAuthor(final UserViewModel aAuthor) {
        mAuthor = aAuthor;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String aPhone) {
        phone = aPhone;
    }

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(final int aHitCount) {
        hitCount = aHitCount;
    }

    public int getPhoneHitCount() {
        return phoneHitCount;
    }

    public void setPhoneHitCount(final int aPhoneHitCount) {
        phoneHitCount = aPhoneHitCount;
    }

    public Date getPublicationDate() {
        return publicationDate;
    }

    public void setPublicationDate(Date aPublicationDate) {
        publicationDate = aPublicationDate;
    }

    public String getPriceDescription() {
        return mPriceDescription;
    }

    public void setPriceDescription(final String aPriceDescription) {
        mPriceDescription = aPriceDescription;
    }

    public BigDecimal getPrice() {
        return mPrice;
    }

    public void setPrice(final BigDecimal aPrice) {
        mPrice = aPrice;
    }

    public int getAdId() {
        return mAdId;
    }

    public void setAdId(final int aAdId) {
        mAdId = aAdId;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(final String aTitle) {
        mTitle = aTitle;
    }

    public String getAdImage() {
        return mAdImage;
    }

    public void setAdImage(final String aAdImage) {
        mAdImage = aAdImage;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int aStatus) {
        status = aStatus;
    }

    public boolean isInTop() {
        return isInTop;
    }

    public void setInTop(final boolean aInTop) {
        isInTop = aInTop;
    }

    public boolean isInPremium() {
        return isInPremium;
    }

    public void setInPremium(boolean inPremium) {
        isInPremium = inPremium;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(final int aCategory) {
        category = aCategory;
    }

    public Date getCreateAt() {
        return createAt;
    }

    public void setCreateAt(final Date aCreateAt) {
        createAt = aCreateAt;
    }
}
