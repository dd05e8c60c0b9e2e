/*
 * Represents an ad as a Realm record filled by Gson from JSON, where many fields read differently
 * named keys through @SerializedName. Records are keyed by the string internalKey, while the ad id
 * is only indexed, so several records can carry the same ad id. Some getters derive values instead
 * of returning fields: getPrice parses the stored price text, and isInCreditBank combines the
 * credit type with the credit link. The FIELD_ constants name fields for Realm queries and
 * sorting.
 */
package tj.somon.somontj.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.math.BigDecimal;
import java.util.Date;

@RealmClass
public class LiteAd extends RealmObject {

    /**
     * Realm query field names; each string must equal its field's Java name, so renaming a field
     * without changing its constant breaks those queries.
     */
    public static final String FIELD_FAVORITE = "favorite";
    public static final String FIELD_HIDDEN = "hidden";

    public static final String FIELD_ORDER = "order";
    public static final String FIELD_VIEWED = "viewed";
    public static final String FIELD_ID = "id";
    public static final String FIELD_LIST_ID = "listId";
    @SerializedName("rubric")
    private int category;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("user_verified")
    private boolean userVerified;
    @SerializedName("city")
    private int cityId;
    /**
     * Ids from JSON "city_districts"; the District objects in districts are a separate list and
     * are not built from these ids here.
     */
    @SerializedName("city_districts")
    private RealmList<Integer> districtIds;
    @SerializedName("created_dt")
    private Date created;
    @SerializedName("raise_dt")
    private Date raised;
    /**
     * Primary key, unique per record; because it is separate from id, the same ad can be stored
     * more than once under different keys.
     */
    @PrimaryKey
    private String internalKey;
    private String listId;
    /**
     * Indexed but not unique, so lookups by ad id stay fast without ruling out repeated ids.
     */
    @Index
    private int id;
    private String title;
    private boolean jobRubric;
    /**
     * Kept as text; getPrice turns it into a BigDecimal on each call.
     */
    private String price;
    private int status;
    private boolean newAd;
    private boolean top;
    /**
     * Read by isFavorite and by FIELD_FAVORITE queries; JSON "is_favorite" goes to
     * favorite_sometimes instead, not here.
     */
    private boolean favorite;
    private User user;
    private boolean hidden;
    @SerializedName("coordinates")
    private Coordinates coordinates;
    /**
     * Image URLs from JSON "all_images"; thumbUrl is read from its own key "thumb_url" and is not
     * taken from this list.
     */
    @SerializedName("all_images")
    private RealmList<String> images;
    @SerializedName("thumb_url")
    private String thumbUrl;
    /**
     * Count read from JSON "img_count" and kept apart from images, so it need not equal images'
     * size.
     */
    @SerializedName("img_count")
    private int imagesCount;
    @SerializedName("templated_title")
    private String description;
    @SerializedName("not_paid")
    private boolean notPaid;
    @SerializedName("is_favorite")
    private boolean favorite_sometimes;
    @SerializedName("in_premium")
    private boolean inPremium;
    @SerializedName("in_top")
    private boolean inTop;
    private boolean viewed;
    /**
     * Indexed long behind FIELD_ORDER; within this class only setOrder assigns it.
     */
    @Index
    private long order;
    /**
     * Exposed through getCity and setCity; the JSON "city" key fills cityId, not this object.
     */
    private City cityInternal;
    private RealmList<District> districts;
    private String deferred_remove_info;
    private String price_description;
    private boolean premium;
    @SerializedName("phone_hide")
    private boolean isPhoneHidden;
    /**
     * Defaults to empty, so a missing JSON key leaves a non-null value, because Gson builds the
     * object through the no-argument constructor; an explicit JSON null still sets null. The same
     * holds for creditLink and the false defaults below.
     */
    @SerializedName("credit_type")
    private String creditType = "";
    @SerializedName("credit_link")
    private String creditLink = "";
    @SerializedName("flatplan")
    private boolean isFloorPlanEnabled = false;
    @SerializedName("imei_checked")
    private boolean isImeiChecked = false;
    @SerializedName("virtual_tour_link")
    private String virtualTourLink;
    /** How the listing shows this ad (ListingViewType's name for it); null means the listing's default. */
    @SerializedName("view_type")
    private String viewType;

    /**
     * hidden starts false, which is also Java's default for a boolean.
     */
    public LiteAd() {
        hidden = false;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(final boolean aHidden) {
        hidden = aHidden;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(final int aCategory) {
        category = aCategory;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User aUser) {
        user = aUser;
    }

    public boolean isJobRubric() {
        return jobRubric;
    }

    public void setJobRubric(final boolean aJobRubric) {
        jobRubric = aJobRubric;
    }

    public boolean isNewAd() {
        return newAd;
    }

    public void setNewAd(final boolean aNewAd) {
        newAd = aNewAd;
    }

    public Coordinates getCoordinates() {
        return coordinates;
    }

    public City getCity() {
        return cityInternal;
    }

    public void setCity(final City aCity) {
        cityInternal = aCity;
    }

    public RealmList<District> getDistricts() {
        return districts;
    }

    public void setDistricts(final RealmList<District> aDistricts) {
        districts = aDistricts;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(final int aUserId) {
        userId = aUserId;
    }

    public boolean isUserVerified() {
        return userVerified;
    }

    public void setUserVerified(final boolean aUserVerified) {
        userVerified = aUserVerified;
    }

    public RealmList<Integer> getDistrictIds() {
        return districtIds;
    }

    public void setDistrictIds(final RealmList<Integer> aDistrictIds) {
        districtIds = aDistrictIds;
    }

    public String getInternalKey() {
        return internalKey;
    }

    public void setInternalKey(final String aInternalKey) {
        internalKey = aInternalKey;
    }

    public String getListId() {
        return listId;
    }

    public void setListId(final String aListId) {
        listId = aListId;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(final String aTitle) {
        title = aTitle;
    }

    public String getPrice_description() {
        return price_description;
    }

    public void setPrice_description(final String aPrice_description) {
        price_description = aPrice_description;
    }

    public void setInTop(final boolean aInTop) {
        inTop = aInTop;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(final boolean aFavorite) {
        favorite = aFavorite;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setThumbUrl(final String aThumbUrl) {
        thumbUrl = aThumbUrl;
    }

    public int getImagesCount() {
        return imagesCount;
    }

    public void setImagesCount(final int aImagesCount) {
        imagesCount = aImagesCount;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(final int aCityId) {
        cityId = aCityId;
    }

    public boolean isNotPaid() {
        return notPaid;
    }

    public void setNotPaid(final boolean aNotPaid) {
        notPaid = aNotPaid;
    }

    public String getDeferred_remove_info() {
        return deferred_remove_info;
    }

    public void setDeferred_remove_info(final String aDeferred_remove_info) {
        deferred_remove_info = aDeferred_remove_info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(final int aStatus) {
        status = aStatus;
    }

    public long getOrder() {
        return order;
    }

    public void setOrder(final long aOrder) {
        order = aOrder;
    }

    public BigDecimal getPrice() {
        // Null or empty text gives null; otherwise BigDecimal parses it, so "1500.50" gives
        // 1500.50, and text such as "abc" throws NumberFormatException.
        return TextUtils.isEmpty(price) ? null : new BigDecimal(price);
    }

    public void setPrice(final String aPrice) {
        price = aPrice;
    }

    public Date getCreated() {
        return created;
    }

    public void setCreated(final Date aCreated) {
        created = aCreated;
    }

    public Date getRaised() {
        return raised;
    }

    public void setRaised(final Date aRaised) {
        raised = aRaised;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(final boolean aTop) {
        top = aTop;
    }

    public boolean isViewed() {
        return viewed;
    }

    public void setViewed(final boolean aViewed) {
        viewed = aViewed;
    }

    public RealmList<String> getImages() {
        return images;
    }

    public void setImages(RealmList<String> aImages) {
        images = aImages;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Reads JSON "in_premium"; isPremium reads the separate premium field.
     */
    public boolean isInPremium() {
        return inPremium;
    }

    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean aPremium) {
        premium = aPremium;
    }

    public boolean getIsPhoneHidden() {
        return isPhoneHidden;
    }

    public void setIsPhoneHidden(boolean aIsPhoneHidden) {
        isPhoneHidden = aIsPhoneHidden;
    }

    public String getCreditLink() {
        return creditLink;
    }

    public boolean isInCreditBank() {
        // True only when CreditType accepts creditType and creditLink is neither null nor empty; a
        // recognised type with link "" gives false.
        return CreditType.Companion.isInCreditBank(creditType) && !TextUtils.isEmpty(creditLink);
    }

    public boolean isFloorPlanEnabled() {
        return isFloorPlanEnabled;
    }

    public boolean isImeiChecked() {
        return isImeiChecked;
    }

    public String getVirtualTourLink() {
        return virtualTourLink;
    }

    public String getViewType() {
        return viewType;
    }
}
