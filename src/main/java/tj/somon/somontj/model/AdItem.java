/*
 * Holds one advert as a Realm-stored record that also serves as a FastAdapter list item for the
 * user's own adverts. Several server values are packed into strings: a JSON attributes object,
 * comma-joined district ids, semicolon-joined uploaded image ids and a numeric price. Helper
 * methods unpack these strings on demand. Every public getter and setter goes through the
 * realmGet$/realmSet$ pair for its field instead of touching the field itself. For display,
 * FastAdapter calls getViewHolder and then bindView, which derives status text, colours, price,
 * badge and thumbnail from these fields; unbindView then clears the row. Enabled, selected,
 * selectable and tag state live in non-persisted fields and are set fluently through the with*
 * methods.
 */
package tj.somon.somontj.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.annotations.SerializedName;
import com.mikepenz.fastadapter.IItem;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;
import io.realm.tj_somon_somontj_model_AdItemRealmProxyInterface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.advert.CloudinaryVideo;
import tj.somon.somontj.model.helpers.AdItemHelper;
import tj.somon.somontj.ui.personal.PersonalAdViewHolder;
import tj.somon.somontj.util.CustomFormats;
import tj.somon.somontj.view.ScaleErrorImageViewTarget;

@SuppressWarnings("unused")
@RealmClass
public class AdItem extends RealmObject implements IItem<AdItem, PersonalAdViewHolder>, tj_somon_somontj_model_AdItemRealmProxyInterface {
    /**
     * Field-name strings for building Realm queries. Each must match the Java field name exactly,
     * so GENERAL_ID_COLUMN names generalUuid and DEFERRED_REMOVE_INFO_COLUMN names
     * deferred_remove_info. Renaming a field without updating its constant breaks those queries.
     */
    public static final String ID_COLUMN = "id";
    public static final String STATUS_COLUMN = "status";
    public static final String RAISE_DATE_COLUMN = "raiseDate";
    public static final String AUTHOR_ID_COLUMN = "authorId";
    public static final String GENERAL_ID_COLUMN = "generalUuid";
    public static final String AUTHOR_UUID_COLUMN = "authorUuid";
    public static final String DEFERRED_REMOVE_INFO_COLUMN = "deferred_remove_info";
    /**
     * Source-only annotation that lets lint check that ints passed as an advert status come from
     * the six constants below; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ACTIVE, MODERATING, HIDDEN, REJECTED, BLOCKED, DELETED})
    public @interface AdStatus {
    }

    /**
     * Status codes as stored in status. They run 0 to 4 and then jump to 9 for DELETED, and
     * bindView uses the raw value as an index into the advert_statuses string array.
     */
    public static final int ACTIVE = 0;
    public static final int MODERATING = 1;
    public static final int HIDDEN = 2;
    public static final int REJECTED = 3;
    public static final int BLOCKED = 4;
    public static final int DELETED = 9;
    private String title;
    /**
     * Indexed, like raiseDate, so Realm queries that filter by author or order by raise time can
     * use an index.
     */
    @Index
    private int authorId;
    /**
     * The price is stored as text. getPrice turns it into a BigDecimal, and null or empty text
     * means no price.
     */
    private String price;
    private String phone;
    private int category;
    private String description;
    /**
     * Primary key, so Realm keeps at most one stored record per id. The same id is also the
     * FastAdapter identifier that equals and hashCode rely on.
     */
    @PrimaryKey
    private int id;
    private int city;
    /**
     * JSON object text that getAttributesMap turns into a key-to-string map.
     */
    private String attributes;
    private RealmList<AdImage> images;
    /**
     * Uploaded image ids kept as one semicolon-separated string, e.g. "12;15". addUploadedImageId
     * appends to it and getUploadedImageId splits it.
     */
    @Nullable
    private String updloadedImages;
    /**
     * Gson maps this field to the JSON key coordinates, while the Java field keeps its m prefix.
     */
    @SerializedName("coordinates")
    private Coordinates mCoordinates;
    private String createdDate;
    @Index
    private Date raiseDate;
    private boolean allow_deferred_remove;
    private boolean allow_cancel_remove;
    /**
     * Any non-empty text here makes isDeleted true, which greys out the row and swaps in the
     * deleted status text in bindView.
     */
    private String deferred_remove_info;
    private boolean mFavorite;
    private boolean isFreeStuffRubric;
    @Nullable
    private String article;
    /**
     * Preferred thumbnail address; when it is null or empty, bindImage falls back to the first
     * image's url.
     */
    @Nullable
    private String mThumbUrl;
    private int mImagesCount;

    public CloudinaryVideo getCloudinaryVideo() {
        return realmGet$cloudinaryVideo();
    }

    public void setCloudinaryVideo(CloudinaryVideo cloudinaryVideo) {
        realmSet$cloudinaryVideo(cloudinaryVideo);
    }

    public String getVideoLink() {
        return realmGet$video_link();
    }

    public void setVideoLink(String aVideoLink) {
        realmSet$video_link(aVideoLink);
    }

    private String video_link;

    /**
     * District ids as comma-separated text, written by addDistricts and read back as ints by
     * getDistricts.
     */
    private String cityDistricts;
    /**
     * Compared with id by isNewAd: the advert counts as new when both are equal.
     */
    private int originalId;
    private boolean dirty;
    private int status;
    private int hitCount;
    private boolean hidePhone;
    private int phoneHitCount;
    private String slug;
    /**
     * Read by isTop. bindView shows the top badge only when inPremium is false.
     */
    private boolean in_top;
    private boolean is_editable;
    private String price_description;
    private String topRemains;
    private Date top_remains_dt;
    private String paid_remains;
    private Date paid_remains_dt;
    private String premiumRemains;
    private Date premiumRemainsDate;
    private String moderatorComment;
    /**
     * When set, bindView shows the awaiting-payment text instead of the regular status text,
     * unless the advert is also deleted.
     */
    private boolean notPaid;
    private RealmList<Association> association;
    private boolean exchange;
    private String authorUuid;
    private String generalUuid;
    private String followingLifting;
    @SerializedName("disallow_chat")
    private boolean disallowChat;
    private boolean inPaid;
    private boolean inPaidPosing;
    private String paidPostingBefore;
    private boolean inPremium;
    @SerializedName("credit_type")
    private String creditType;
    @SerializedName("credit_link")
    private String creditLink;
    @SerializedName("hasVirtualTourLink")
    private String virtualTourLink;
    private String itemLink;
    private boolean viewed;
    /**
     * Boxed so that an absent value can stay null; hasDelivery reads null as false.
     */
    @SerializedName("isDelivery")
    private Boolean isDelivery;
    @Nullable
    @SerializedName("cloudinary_video")
    private CloudinaryVideo cloudinaryVideo;
    private boolean negotiable_price;
    private String imei;
    /**
     * Both IMEI lists start empty from the constructors, so callers can add entries without a null
     * check.
     */
    private RealmList<ImeiInfoField> imeiInfoFields;
    private RealmList<ImeiInfoField> benchmarkInfoFields;
    /**
     * Boxed like isDelivery. The constructors start it at false, but setImeiChecked can still
     * store null, and isImeiChecked returns that null unchanged.
     */
    private Boolean isImeiChecked;

    public void setImeiChecked(Boolean imeiChecked) {
        realmSet$isImeiChecked(imeiChecked);
    }

    @SerializedName("whatsapp")
    private String whatsapp;
    private boolean hasTop;

    private Author mAuthor;

    @Ignore
    protected Object mTag;
    @Ignore
    protected boolean mEnabled;
    @Ignore
    protected boolean mSelected;
    @Ignore
    protected boolean mSelectable;

    /**
     * A Realm proxy instance first receives its object context, before any field is set. The
     * defaults follow: city -1, article and itemLink null, empty whatsapp, IMEI unset and
     * unchecked, and empty lists for associations and both IMEI field lists.
     */
    public AdItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        mEnabled = true;
        mSelected = false;
        mSelectable = true;

        realmSet$city(-1);
        realmSet$article(null);
        realmSet$itemLink(null);
        realmSet$association(new RealmList<>());
        realmSet$whatsapp("");
        realmSet$imei(null);
        realmSet$isImeiChecked(false);
        realmSet$imeiInfoFields(new RealmList<>());
        realmSet$benchmarkInfoFields(new RealmList<>());
    }

    /**
     * Applies the same defaults as the no-argument constructor, then the given id; both bodies
     * must be changed together when a default changes.
     */
    public AdItem(int aId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }

        mEnabled = true;
        mSelected = false;
        mSelectable = true;

        realmSet$city(-1);
        realmSet$article(null);
        realmSet$itemLink(null);
        realmSet$association(new RealmList<>());
        realmSet$whatsapp("");
        realmSet$imei(null);
        realmSet$isImeiChecked(false);
        realmSet$imeiInfoFields(new RealmList<>());
        realmSet$benchmarkInfoFields(new RealmList<>());

        realmSet$id(aId);
    }

    public String getPaidRemains() {
        return realmGet$paid_remains();
    }

    public void setPaidRemains(String aPaidRemains) {
        realmSet$paid_remains(aPaidRemains);
    }

    public Date getPaidRemainsDateTime() {
        return realmGet$paid_remains_dt();
    }

    public void setPaidRemainsDateTime(Date aPaidRemains) {
        realmSet$paid_remains_dt(aPaidRemains);
    }

    public Date getTopRemainsDateTime() {
        return realmGet$top_remains_dt();
    }

    public void setTopRemainsDateTime(Date aTopRemains) {
        realmSet$top_remains_dt(aTopRemains);
    }

    /**
     * Parses the JSON object text into a key-to-string map, turning JSON null into an empty
     * string; e.g. {"rooms":"3","floor":null} gives rooms "3" and floor "". A null argument
     * returns the immutable empty map. Malformed text is logged and returns an empty mutable map.
     */
    public static Map<String, String> getAttributesMap(final String attrs) {
        if (attrs == null) {
            return Collections.emptyMap();
        }
        Map<String, String> attributesMap = new HashMap<>();
        try {
            JSONObject aAttribute = new JSONObject(attrs);
            Iterator<String> attriIterator = aAttribute.keys();
            while (attriIterator.hasNext()) {
                String key = attriIterator.next();
                String value = aAttribute.isNull(key) ? "" : aAttribute.getString(key);
                attributesMap.put(key, value);
            }
        } catch (JSONException e) {
            Timber.d("AdItem getAttributesMap " + e.getMessage());
        }
        return attributesMap;
    }

    /**
     * The with* methods return this so FastAdapter can chain them. The flags only steer how the
     * adapter treats the row and are never persisted.
     */
    @Override
    public Object getTag() {
        return mTag;
    }

    @Override
    public AdItem withTag(final Object aTag) {
        mTag = aTag;
        return this;
    }

    @Override
    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public AdItem withEnabled(final boolean aEnabled) {
        mEnabled = aEnabled;
        return this;
    }

    @Override
    public boolean isSelected() {
        return mSelected;
    }

    @Override
    public AdItem withSetSelected(final boolean aSelected) {
        mSelected = aSelected;
        return this;
    }

    @Override
    public boolean isSelectable() {
        return mSelectable;
    }

    @Override
    public AdItem withSelectable(final boolean aSelectable) {
        mSelectable = aSelectable;
        return this;
    }

    /**
     * Builds a standalone row outside a RecyclerView. It inflates my_ad_item with no parent, wraps
     * the view in a holder and binds it with an empty payload list. With a null parent, the layout
     * root's own layout parameters are not applied.
     */
    @Override
    public View generateView(Context ctx) {
        View v = LayoutInflater.from(ctx).inflate(getLayoutRes(), null, false);
        //noinspection unchecked
        PersonalAdViewHolder viewHolder = getViewHolder(v);
        bindView(viewHolder, Collections.EMPTY_LIST);
        return viewHolder.itemView;
    }

    /**
     * Same as the variant above, but it inflates against parent so the root keeps its layout
     * parameters, without attaching it.
     */
    @Override
    public View generateView(Context ctx, ViewGroup parent) {
        View v = LayoutInflater.from(ctx).inflate(getLayoutRes(), parent, false);
        //noinspection unchecked
        PersonalAdViewHolder viewHolder = getViewHolder(v);
        bindView(viewHolder, Collections.EMPTY_LIST);
        return viewHolder.itemView;
    }

    /**
     * Called by the adapter to create a holder. The view is inflated against parent but left for
     * the RecyclerView to attach.
     */
    @Override
    public PersonalAdViewHolder getViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(getLayoutRes(), parent, false);
        return getViewHolder(v);
    }

    /**
     * Fills a row from this advert's fields. Payloads are ignored, so every call rebinds
     * everything. Order matters for the status text: the status-array entry is replaced by the
     * awaiting-payment text when notPaid is set, and both are replaced by the deleted text when
     * deferred_remove_info is non-empty.
     */
    @Override
    public void bindView(PersonalAdViewHolder holder, List<Object> payloads) {

        Context ctx = holder.itemView.getContext();
        // Colour for the status label, chosen from the deleted flag and the raw status code.
        @ColorInt int color = AdItemHelper.getStatusColor(ctx, isDeleted(), getStatus());

        // Mirrors the adapter's selection state on the row view so selector backgrounds can
        // reflect it.
        holder.itemView.setSelected(isSelected());

        holder.adItemTitle.setText(getTitle());
        BigDecimal price = getPrice();

        // Deleted adverts show title and price in the deleted colour. The else branch restores the
        // normal colours, which a recycled row needs after it has shown a deleted advert.
        if (isDeleted()) {
            holder.adItemTitle.setTextColor(ContextCompat.getColor(ctx, R.color.ad_deleted_color));
            holder.adItemPrice.setTextColor(ContextCompat.getColor(ctx, R.color.ad_deleted_color));
        } else {
            holder.adItemTitle.setTextColor(ContextCompat.getColor(ctx, R.color.ad_list_item_title_text_color));
            holder.adItemPrice.setTextColor(ContextCompat.getColor(ctx, R.color.ad_list_item_price_text_color));
        }

        // Only a price above zero is shown, formatted with conversion through CustomFormats. A
        // null price (empty text) or "0" leaves the field blank.
        if (price != null && price.compareTo(BigDecimal.ZERO) > 0) {
            String priceString = CustomFormats.formatPriceWithConversion(ctx, price.doubleValue());
            holder.adItemPrice.setText(priceString);
        } else {
            holder.adItemPrice.setText("");
        }

        // The raw status code indexes this array, so it needs an entry at every code that can
        // reach a row, including position 9 for DELETED; e.g. status 2 (HIDDEN) shows statuses[2].
        String[] statuses = holder.itemView.getResources().getStringArray(R.array.advert_statuses);
        String adStatus = statuses[getStatus()];

        // Example: status ACTIVE with notPaid true shows the awaiting-payment text; if
        // deferred_remove_info is also non-empty, the next line replaces it with the deleted text.
        adStatus = realmGet$notPaid() ? holder.itemView.getResources().getString(R.string.status_wait_payment) : adStatus;
        adStatus = isDeleted() ? holder.itemView.getResources().getString(R.string.status_deleted) : adStatus;

        holder.mTvStatus.setText(adStatus);
        holder.mTvStatus.setTextColor(color);

        // Both branches load the same image and differ only in alpha: half-transparent for deleted
        // adverts, opaque otherwise. Resetting to 1 matters for recycled rows.
        if (isDeleted()) {
            bindImage(holder, ctx);
            holder.adItemImage.setAlpha(0.5f);
        } else {
            bindImage(holder, ctx);
            holder.adItemImage.setAlpha(1f);
        }

        View vwTop = holder.topView;

        // Premium is checked first, so an advert that is both premium and top shows only the
        // premium badge. With neither, the badge view is removed from layout.
        if (isPremium()) {
            vwTop.setVisibility(View.VISIBLE);
            vwTop.setBackground(ContextCompat.getDrawable(ctx, R.drawable.ic_premium));
        } else if (isTop()) {
            vwTop.setVisibility(View.VISIBLE);
            vwTop.setBackground(ContextCompat.getDrawable(ctx, R.drawable.ic_top));
        } else {
            vwTop.setVisibility(View.GONE);
        }

        // INVISIBLE rather than GONE keeps the viewed marker's space, so the row layout does not
        // shift between viewed and unviewed adverts.
        holder.mTvViewed.setVisibility(isViewed() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Clears text and image so a recycled holder shows nothing stale. Colours, alpha and badge are
     * left for the next bindView, which sets them on every call.
     */
    @Override
    public void unbindView(PersonalAdViewHolder holder) {
        holder.adItemTitle.setText(null);
        holder.adItemPrice.setText(null);
        holder.mTvStatus.setText(null);
        holder.adItemImage.setImageBitmap(null);
    }

    @Override
    public void attachToWindow(PersonalAdViewHolder holder) {
        //unused
    }

    @Override
    public void detachFromWindow(PersonalAdViewHolder holder) {
        //unused
    }

    /**
     * Returning false lets RecyclerView discard a holder it failed to recycle instead of reusing
     * it.
     */
    @Override
    public boolean failedToRecycle(PersonalAdViewHolder holder) {
        return false;
    }

    /**
     * An overload, not an override of Object.equals: it compares the id with a raw int, so
     * equals(5) is true for the advert whose id is 5.
     */
    public boolean equals(int aID) {
        return (realmGet$id() == aID);
    }

    /**
     * Hashes the id widened to long, which agrees with equals(Object) since both look only at the
     * id; two instances with id 42 get the same hash.
     */
    @Override
    public int hashCode() {
        return Long.valueOf(realmGet$id()).hashCode();
    }

    /**
     * Equal when the other object has exactly the same runtime class and its FastAdapter
     * identifier equals this id. Title, status and every other field are ignored, so an edited
     * copy of the same advert still counts as equal.
     */
    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IItem rhs = (IItem) o;

        return realmGet$id() == rhs.getIdentifier();
    }

    /**
     * Narrows the long identifier to int, keeping only the low 32 bits; 4294967297L becomes 1.
     * Identifiers must therefore fit in an int to round-trip through getIdentifier.
     */
    @Override
    public AdItem withIdentifier(long identifier) {
        realmSet$id((int) identifier);
        return this;
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int aId) {
        realmSet$id(aId);
    }

    public void setTitle(String aTitle) {
        realmSet$title(aTitle);
    }

    public void setCategory(int aCategory) {
        realmSet$category(aCategory);
    }

    public void setDescription(String aDescription) {
        realmSet$description(aDescription);
    }

    public void setCity(int aCity) {
        realmSet$city(aCity);
    }

    public void setPhone(String aPhone) {
        realmSet$phone(aPhone);
    }

    public Author getAuthor() {
        return realmGet$mAuthor();
    }

    public void setAuthor(Author aAuthor) {
        realmSet$mAuthor(aAuthor);
    }

    /**
     * True when originalId equals id; on a fresh instance from the no-argument constructor both
     * are 0, so it starts out true.
     */
    public boolean isNewAd() {
        return realmGet$originalId() == realmGet$id();
    }

    public String getTitle() {
        return realmGet$title();
    }

    @Override
    public long getIdentifier() {
        return realmGet$id();
    }

    public int getCategory() {
        return realmGet$category();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public int getCity() {
        return realmGet$city();
    }

    public String getPhone() {
        return realmGet$phone();
    }

    @SuppressWarnings("ConstantConditions")
    public RealmList<Association> getAssociation() {
        return realmGet$association();
    }

    public void setAssociation(RealmList<Association> aAssociation) {
        realmSet$association(aAssociation);
    }

    /**
     * Deletion is derived, not stored: any non-empty deferred_remove_info counts, while null or ""
     * means not deleted.
     */
    public boolean isDeleted() {
        return !TextUtils.isEmpty(getDeferred_remove_info());
    }

    public String getGeneralUuid() {
        return realmGet$generalUuid();
    }

    public void setGeneralUuid(final String aGeneralUuid) {
        realmSet$generalUuid(aGeneralUuid);
    }

    public String getAuthorUuid() {
        return realmGet$authorUuid();
    }

    public void setAuthorUuid(final String aAuthorUuid) {
        realmSet$authorUuid(aAuthorUuid);
    }

    /**
     * Parses the stored text on every call: null or "" gives null, and "1500.50" gives 1500.50.
     * Text that is not a plain decimal makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    public BigDecimal getPrice() {
        if (TextUtils.isEmpty(realmGet$price())) {
            return null;
        } else {
            return new BigDecimal(realmGet$price());
        }
    }

    public void setPrice(final String aPrice) {
        realmSet$price(aPrice);
    }

    public int getAuthorId() {
        return realmGet$authorId();
    }

    public void setAuthorId(final int aAuthorId) {
        realmSet$authorId(aAuthorId);
    }

    public String getAttributes() {
        return realmGet$attributes();
    }

    public void setAttributes(String attributes) {
        realmSet$attributes(attributes);
    }

    /**
     * Builds the advert page address from the server address, adv/, id, an underscore, the slug
     * and a trailing slash. It adds the separating slash only when the server address lacks one,
     * so id 42 with slug phone ends in /adv/42_phone/ either way.
     */
    @SuppressWarnings("WeakerAccess")
    @Nullable
    public String getUrl() {
        String address = AppCustomization.getServerAddress();
        if (address.endsWith("/")) {
            return address + "adv/" + realmGet$id() + "_" + realmGet$slug() + "/";
        } else {
            return address + "/adv/" + realmGet$id() + "_" + realmGet$slug() + "/";
        }
    }

    public boolean isHasTop() {
        return realmGet$hasTop();
    }

    public void setHasTop(final boolean aHasTop) {
        realmSet$hasTop(aHasTop);
    }

    @Nullable
    public String getTopRemains() {
        return realmGet$topRemains();
    }

    @SuppressWarnings("SameParameterValue")
    public void setTopRemains(final String topRemains) {
        realmSet$topRemains(topRemains);
    }

    public Coordinates getCoordinates() {
        return realmGet$mCoordinates();
    }

    public void setCoordinates(final Coordinates aCoordinates) {
        realmSet$mCoordinates(aCoordinates);
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public void setCreatedDate(final String aCreatedDate) {
        realmSet$createdDate(aCreatedDate);
    }

    @SuppressWarnings("WeakerAccess")
    @Nullable
    public String getUpdloadedImages() {
        return realmGet$updloadedImages();
    }

    public void setUpdloadedImages(final String aUpdloadedImages) {
        realmSet$updloadedImages(aUpdloadedImages);
    }

    public Date getRaiseDate() {
        return realmGet$raiseDate();
    }

    public void setRaiseDate(final Date aRaiseDate) {
        realmSet$raiseDate(aRaiseDate);
    }

    public boolean isAllow_deferred_remove() {
        return realmGet$allow_deferred_remove();
    }

    public void setAllow_deferred_remove(final boolean aAllow_deferred_remove) {
        realmSet$allow_deferred_remove(aAllow_deferred_remove);
    }

    public boolean isAllow_cancel_remove() {
        return realmGet$allow_cancel_remove();
    }

    public void setAllow_cancel_remove(final boolean aAllow_cancel_remove) {
        realmSet$allow_cancel_remove(aAllow_cancel_remove);
    }

    public String getDeferred_remove_info() {
        return realmGet$deferred_remove_info();
    }

    public void setDeferred_remove_info(final String aDeferred_remove_info) {
        realmSet$deferred_remove_info(aDeferred_remove_info);
    }

    public boolean isFavorite() {
        return realmGet$mFavorite();
    }

    public void setFavorite(final boolean aFavorite) {
        realmSet$mFavorite(aFavorite);
    }

    @Nullable
    public String getArticle() {
        return realmGet$article();
    }

    public void setArticle(@Nullable String article) {
        realmSet$article(article);
    }

    @Nullable
    public String getThumbUrl() {
        return realmGet$mThumbUrl();
    }

    public void setThumbUrl(final String aThumbUrl) {
        realmSet$mThumbUrl(aThumbUrl);
    }

    /**
     * Stores the array as comma-joined ints: [3, 7] becomes "3,7" and an empty array becomes "".
     * optInt turns a non-numeric entry into 0, and a null array leaves the stored value unchanged.
     */
    public void addDistricts(final JSONArray aDistricts) {
        if (aDistricts != null) {
            int size = aDistricts.length();
            Integer[] districts = new Integer[size];
            for (int i = 0; i < size; i++) {
                districts[i] = aDistricts.optInt(i);
            }
            realmSet$cityDistricts(TextUtils.join(",", districts));
        }
    }

    @Nullable
    public String getCityDistricts() {
        return realmGet$cityDistricts();
    }

    public void setCityDistricts(final String aCityDistricts) {
        realmSet$cityDistricts(aCityDistricts);
    }

    /**
     * Reverse of addDistricts: "3,7" gives {3, 7}, and null or "" gives an empty array. Any part
     * that is not an int, such as one stored through setCityDistricts, makes Integer.parseInt
     * throw.
     */
    public int[] getDistricts() {
        String cityDistricts = getCityDistricts();
        if (TextUtils.isEmpty(cityDistricts)) {
            return new int[]{};
        }
        String[] districtsString = cityDistricts.split(",");
        int[] districtsInteger = new int[districtsString.length];
        for (int i = 0; i < districtsString.length; i++) {
            districtsInteger[i] = Integer.parseInt(districtsString[i]);
        }
        return districtsInteger;
    }

    public List<AdImage> getImages() {
        return realmGet$images();
    }

    /**
     * Returns a fresh, empty array each call; nothing is filled in from images.
     */
    public SparseArray<String> getImageUrls() {
        return new SparseArray<>();
    }

    public void setImages(RealmList<AdImage> aImages) {
        realmSet$images(aImages);
    }

    /**
     * Collects the non-empty image urls in list order. Any exception, including iterating a null
     * images list, is logged, and the urls gathered so far are returned, so the caller always gets
     * a list.
     */
    public ArrayList<String> getOrigImagesUrl() {
        ArrayList<String> images = new ArrayList<>();
        String url;

        try {
            for (AdImage image : getImages()) {
                // Each image's url holds the server's "orig" address, so entries without "orig"
                // (an empty url) are left out.
                url = image.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    images.add(url);
                }
            }
        } catch (Exception e) {
            //noinspection StringConcatenationMissingWhitespace
            Timber.d("AdItem getImagesUrl " + e.getMessage());
        }

        return images;
    }

    /**
     * Returns an empty list when images is null, else each image's server id in order.
     */
    public ArrayList<Integer> getImagesIds() {
        ArrayList<Integer> images = new ArrayList<>();
        int id;

        if (realmGet$images() == null) return images;

        for (AdImage image : getImages()) {
            id = image.getImageId();
            images.add(id);
        }

        return images;
    }

    /**
     * Splits the stored ids on ";": "12;15" gives {"12", "15"}. Null or "" gives an empty array
     * rather than {""}.
     */
    public String[] getUploadedImageId() {
        if (TextUtils.isEmpty(realmGet$updloadedImages())) {
            return new String[]{};
        }
        return realmGet$updloadedImages().split(";");
    }

    /**
     * Appends each id, putting ";" before it only when the string already has content. Example:
     * with stored null and ids 12 and 15, the value becomes "", then "12", then "12;15". Calling
     * with no ids on a null value leaves "".
     */
    public void addUploadedImageId(final int... aIds) {
        if (TextUtils.isEmpty(realmGet$updloadedImages())) {
            realmSet$updloadedImages("");
        }
        for (int id : aIds) {
            if (realmGet$updloadedImages().length() > 0) {
                realmSet$updloadedImages(realmGet$updloadedImages() + ";");
            }
            realmSet$updloadedImages(realmGet$updloadedImages() + String.valueOf(id));
        }
    }

    public boolean isHidePhone() {
        return realmGet$hidePhone();
    }

    public void setHidePhone(boolean hidePhone) {
        realmSet$hidePhone(hidePhone);
    }

    public void setImagesCount(final int aImagesCount) {
        realmSet$mImagesCount(aImagesCount);
    }

    /**
     * Loads the row image with Glide, center-cropped, with the camera icon as placeholder and
     * error image. When no thumbnail url is set it uses the first image's url, which is "" when
     * there are no images.
     */
    private void bindImage(final PersonalAdViewHolder aHolder, final Context aCtx) {
        RequestOptions options = RequestOptions.centerCropTransform()
                .error(R.drawable.ic_camera)
                .placeholder(R.drawable.ic_camera);

        String thumbUrl = getThumbUrl();

        if (TextUtils.isEmpty(thumbUrl)) {
            thumbUrl = getMainImageUrl();
        }

        Glide.with(aCtx)
                .load(thumbUrl)
                .apply(options)
                .into(ScaleErrorImageViewTarget.errorCenter(aHolder.adItemImage));
    }

    public int getOriginalId() {
        return realmGet$originalId();
    }

    public void setOriginalId(final int aOriginalId) {
        realmSet$originalId(aOriginalId);
    }

    public boolean isDirty() {
        return realmGet$dirty();
    }

    public void setDirty(final boolean aDirty) {
        realmSet$dirty(aDirty);
    }

    /**
     * Returns the first image's url, or "" when the list is empty, so bindImage gets a non-null
     * value in that case.
     */
    @NonNull
    public String getMainImageUrl() {
        List<AdImage> imageUrls = getImages();
        if (imageUrls.size() > 0) {
            return imageUrls.get(0).getUrl();
        } else {
            return "";
        }
    }

    public boolean is_editable() {
        return realmGet$is_editable();
    }

    public void setIs_editable(final boolean aIs_editable) {
        realmSet$is_editable(aIs_editable);
    }

    public String getPrice_description() {
        return realmGet$price_description();
    }

    public void setPrice_description(final String aPrice_description) {
        realmSet$price_description(aPrice_description);
    }

    public int getHitCount() {
        return realmGet$hitCount();
    }

    public void setHitCount(final int aHitCount) {
        realmSet$hitCount(aHitCount);
    }

    public int getPhoneHitCount() {
        return realmGet$phoneHitCount();
    }

    public void setPhoneHitCount(final int aPhoneHitCount) {
        realmSet$phoneHitCount(aPhoneHitCount);
    }

    /**
     * Returns the same raw stored code as getStatus.
     */
    @AdStatus
    public int getAdStatus() {
        return realmGet$status();
    }

    @AdStatus
    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(final int aStatus) {
        realmSet$status(aStatus);
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public void setSlug(@Nullable final String aSlug) {
        realmSet$slug(aSlug);
    }

    public boolean isDisallowChat() {
        return realmGet$disallowChat();
    }

    public void setDisallowChat(final boolean aDisallow_chat) {
        realmSet$disallowChat(aDisallow_chat);
    }

    /**
     * Parses createdDate to epoch time through the app's API converter. Null text or a
     * ParseException, which is logged at verbose level, yields 0, so callers cannot tell a missing
     * date from the epoch itself.
     */
    public long getLongCreatedDate() {
        long result = 0;

        if (realmGet$createdDate() != null) {
            try {
                result = AppCustomization.getApiConverter().parseDateAsEpoch(realmGet$createdDate());
            } catch (ParseException e) {
                Timber.v(e, "AdItem.getLongCreatedDate: %s", realmGet$createdDate());
            }
        }

        return result;
    }

    /**
     * View-type id that FastAdapter uses to tell these rows apart from other item types;
     * getLayoutRes names the layout it inflates.
     */
    @Override
    public int getType() {
        return R.id.my_advert__item_id;
    }

    /**
     * Plain holder construction shared by both generateView methods and getViewHolder(ViewGroup).
     */
    private PersonalAdViewHolder getViewHolder(View v) {
        return new PersonalAdViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.my_ad_item;
    }

    public boolean isViewed() {
        return realmGet$viewed();
    }

    public void setViewed(final boolean aViewed) {
        realmSet$viewed(aViewed);
    }

    public boolean isInPaid() {
        return realmGet$inPaid();
    }

    public void setInPaid(final boolean aInPaid) {
        realmSet$inPaid(aInPaid);
    }

    public boolean isInPaidPosing() {
        return realmGet$inPaidPosing();
    }

    public void setInPaidPosing(final boolean inPaidPosing) {
        realmSet$inPaidPosing(inPaidPosing);
    }

    public String getPaidPostingBefore() {
        return realmGet$paidPostingBefore();
    }

    public void setPaidPostingBefore(final String aPaidPostingBefore) {
        realmSet$paidPostingBefore(aPaidPostingBefore);
    }

    public boolean isTop() {
        return realmGet$in_top();
    }

    public void setIn_top(final boolean aIn_top) {
        realmSet$in_top(aIn_top);
    }

    public boolean isPremium() {
        return realmGet$inPremium();
    }

    public void setPremium(final boolean aIn_top) {
        realmSet$inPremium(aIn_top);
    }

    public void setPremiumRemains(String premiumRemains) {
        realmSet$premiumRemains(premiumRemains);
    }

    public String getPremiumRemains() {
        return realmGet$premiumRemains();
    }

    public void setPremiumRemainsDate(Date date) {
        realmSet$premiumRemainsDate(date);
    }

    public Date getPremiumRemainsDate() {
        return realmGet$premiumRemainsDate();
    }

    public boolean isNotPaid() {
        return realmGet$notPaid();
    }

    @SuppressWarnings("SameParameterValue")
    public void setNotPaid(final boolean aInPaid) {
        realmSet$notPaid(aInPaid);
    }

    public String getModeratorComment() {
        return realmGet$moderatorComment();
    }

    public void setModeratorComment(final String aModeratorComment) {
        realmSet$moderatorComment(aModeratorComment);
    }

    public void setCreditType(final String aCreditType) {
        realmSet$creditType(aCreditType);
    }

    public void setCreditLink(final String aCreditLink) {
        realmSet$creditLink(aCreditLink);
    }

    public String getCreditLink() {
        return realmGet$creditLink();
    }

    /**
     * True only when CreditType accepts the stored credit type and a non-empty credit link is
     * present; if either is missing, it returns false.
     */
    public boolean isInCreditBank() {
        return CreditType.Companion.isInCreditBank(realmGet$creditType()) && !TextUtils.isEmpty(realmGet$creditLink());
    }

    public String getVirtualTourLink() {
        return realmGet$virtualTourLink();
    }

    public void setVirtualTourLink(final String virtualTourLink) {
        realmSet$virtualTourLink(virtualTourLink);
    }

    public String getItemLink() {
        return realmGet$itemLink();
    }

    public void setItemLink(final String itemLink) {
        realmSet$itemLink(itemLink);
    }

    /**
     * Same parsing as getLongCreatedDate, but for followingLifting and boxed. The result is 0
     * rather than null when the text is missing or unparseable.
     */
    public Long getLongFollowingLifting() {
        Long result = 0L;

        if (realmGet$followingLifting() != null) {
            try {
                result = AppCustomization.getApiConverter().parseDateAsEpoch(realmGet$followingLifting());
            } catch (ParseException e) {
                Timber.v(e, "AdItem.getLongFollowingLifting: %s", realmGet$followingLifting());
            }
        }
        return result;
    }

    public String getFollowingLifting() {
        return realmGet$followingLifting();
    }

    public void setFollowingLifting(final String aFollowingLifting) {
        realmSet$followingLifting(aFollowingLifting);
    }

    /**
     * Null counts as no delivery, so the returned Boolean is never null.
     */
    public Boolean hasDelivery() {
        return (realmGet$isDelivery() != null && realmGet$isDelivery());
    }

    public void setDelivery(Boolean isDelivery) {
        realmSet$isDelivery(isDelivery);
    }

    public boolean isNegotiablePrice() {
        return realmGet$negotiable_price();
    }

    public void setNegotiablePrice(boolean negotiable_price) {
        realmSet$negotiable_price(negotiable_price);
    }

    public boolean isExchange() {
        return realmGet$exchange();
    }

    public void setExchange(boolean exchange) {
        realmSet$exchange(exchange);
    }

    public boolean isFreeStuffRubric() {
        return realmGet$isFreeStuffRubric();
    }

    public void setFreeStuffRubric(boolean freeStuffRubric) {
        realmSet$isFreeStuffRubric(freeStuffRubric);
    }

    public String getWhatsapp() {
        return realmGet$whatsapp();
    }

    public void setWhatsapp(String whatsapp) {
        realmSet$whatsapp(whatsapp);
    }

    public void setImei(final String imei) {
        realmSet$imei(imei);
    }

    public String getImei() {
        return realmGet$imei();
    }

    public RealmList<ImeiInfoField> getImeiInfoFields() {
        return realmGet$imeiInfoFields();
    }

    public void setImeiInfoFields(final RealmList<ImeiInfoField> imeiInfoFields) {
        realmSet$imeiInfoFields(imeiInfoFields);
    }

    public RealmList<ImeiInfoField> getBenchmarkInfoFields() {
        return realmGet$benchmarkInfoFields();
    }

    public void setBenchmarkInfoFields(final RealmList<ImeiInfoField> benchmarkInfoFields) {
        realmSet$benchmarkInfoFields(benchmarkInfoFields);
    }

    /**
     * Returns the boxed value as stored, which is null if setImeiChecked was given null; unboxing
     * the result directly would then throw.
     */
    public Boolean isImeiChecked() {
        return realmGet$isImeiChecked();
    }

    /**
     * The realmGet$/realmSet$ pairs implement the Realm proxy interface for each field. On this
     * class they read or write the plain field, and every public getter and setter above goes
     * through them.
     */
    @Override
    public boolean realmGet$allow_cancel_remove() {
        return this.allow_cancel_remove;
    }

    @Override
    public boolean realmGet$allow_deferred_remove() {
        return this.allow_deferred_remove;
    }

    @Override
    public String realmGet$article() {
        return this.article;
    }

    @Override
    public RealmList realmGet$association() {
        return this.association;
    }

    @Override
    public String realmGet$attributes() {
        return this.attributes;
    }

    @Override
    public int realmGet$authorId() {
        return this.authorId;
    }

    @Override
    public String realmGet$authorUuid() {
        return this.authorUuid;
    }

    @Override
    public RealmList realmGet$benchmarkInfoFields() {
        return this.benchmarkInfoFields;
    }

    @Override
    public int realmGet$category() {
        return this.category;
    }

    @Override
    public int realmGet$city() {
        return this.city;
    }

    @Override
    public String realmGet$cityDistricts() {
        return this.cityDistricts;
    }

    @Override
    public CloudinaryVideo realmGet$cloudinaryVideo() {
        return this.cloudinaryVideo;
    }

    @Override
    public String realmGet$createdDate() {
        return this.createdDate;
    }

    @Override
    public String realmGet$creditLink() {
        return this.creditLink;
    }

    @Override
    public String realmGet$creditType() {
        return this.creditType;
    }

    /**
     * Read through getDeferred_remove_info, whose result alone decides isDeleted.
     */
    @Override
    public String realmGet$deferred_remove_info() {
        return this.deferred_remove_info;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public boolean realmGet$dirty() {
        return this.dirty;
    }

    @Override
    public boolean realmGet$disallowChat() {
        return this.disallowChat;
    }

    @Override
    public boolean realmGet$exchange() {
        return this.exchange;
    }

    @Override
    public String realmGet$followingLifting() {
        return this.followingLifting;
    }

    @Override
    public String realmGet$generalUuid() {
        return this.generalUuid;
    }

    @Override
    public boolean realmGet$hasTop() {
        return this.hasTop;
    }

    @Override
    public boolean realmGet$hidePhone() {
        return this.hidePhone;
    }

    @Override
    public int realmGet$hitCount() {
        return this.hitCount;
    }

    /**
     * Backs getId, getIdentifier, equals and hashCode alike.
     */
    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public RealmList realmGet$images() {
        return this.images;
    }

    @Override
    public String realmGet$imei() {
        return this.imei;
    }

    @Override
    public RealmList realmGet$imeiInfoFields() {
        return this.imeiInfoFields;
    }

    @Override
    public boolean realmGet$inPaid() {
        return this.inPaid;
    }

    @Override
    public boolean realmGet$inPaidPosing() {
        return this.inPaidPosing;
    }

    @Override
    public boolean realmGet$inPremium() {
        return this.inPremium;
    }

    @Override
    public boolean realmGet$in_top() {
        return this.in_top;
    }

    @Override
    public Boolean realmGet$isDelivery() {
        return this.isDelivery;
    }

    @Override
    public boolean realmGet$isFreeStuffRubric() {
        return this.isFreeStuffRubric;
    }

    @Override
    public Boolean realmGet$isImeiChecked() {
        return this.isImeiChecked;
    }

    @Override
    public boolean realmGet$is_editable() {
        return this.is_editable;
    }

    @Override
    public String realmGet$itemLink() {
        return this.itemLink;
    }

    @Override
    public Author realmGet$mAuthor() {
        return this.mAuthor;
    }

    @Override
    public Coordinates realmGet$mCoordinates() {
        return this.mCoordinates;
    }

    @Override
    public boolean realmGet$mFavorite() {
        return this.mFavorite;
    }

    @Override
    public int realmGet$mImagesCount() {
        return this.mImagesCount;
    }

    @Override
    public String realmGet$mThumbUrl() {
        return this.mThumbUrl;
    }

    @Override
    public String realmGet$moderatorComment() {
        return this.moderatorComment;
    }

    @Override
    public boolean realmGet$negotiable_price() {
        return this.negotiable_price;
    }

    @Override
    public boolean realmGet$notPaid() {
        return this.notPaid;
    }

    @Override
    public int realmGet$originalId() {
        return this.originalId;
    }

    @Override
    public String realmGet$paidPostingBefore() {
        return this.paidPostingBefore;
    }

    @Override
    public String realmGet$paid_remains() {
        return this.paid_remains;
    }

    @Override
    public Date realmGet$paid_remains_dt() {
        return this.paid_remains_dt;
    }

    @Override
    public String realmGet$phone() {
        return this.phone;
    }

    @Override
    public int realmGet$phoneHitCount() {
        return this.phoneHitCount;
    }

    @Override
    public String realmGet$premiumRemains() {
        return this.premiumRemains;
    }

    @Override
    public Date realmGet$premiumRemainsDate() {
        return this.premiumRemainsDate;
    }

    @Override
    public String realmGet$price() {
        return this.price;
    }

    @Override
    public String realmGet$price_description() {
        return this.price_description;
    }

    @Override
    public Date realmGet$raiseDate() {
        return this.raiseDate;
    }

    @Override
    public String realmGet$slug() {
        return this.slug;
    }

    /**
     * Raw status code returned by both getStatus and getAdStatus without any range check.
     */
    @Override
    public int realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public String realmGet$topRemains() {
        return this.topRemains;
    }

    @Override
    public Date realmGet$top_remains_dt() {
        return this.top_remains_dt;
    }

    /**
     * Read by getUploadedImageId and at each step of addUploadedImageId.
     */
    @Override
    public String realmGet$updloadedImages() {
        return this.updloadedImages;
    }

    @Override
    public String realmGet$video_link() {
        return this.video_link;
    }

    @Override
    public boolean realmGet$viewed() {
        return this.viewed;
    }

    @Override
    public String realmGet$virtualTourLink() {
        return this.virtualTourLink;
    }

    @Override
    public String realmGet$whatsapp() {
        return this.whatsapp;
    }

    /**
     * The setters store the value as given, without validation; a list argument is kept as the
     * same instance, not copied.
     */
    @Override
    public void realmSet$allow_cancel_remove(boolean value) {
        this.allow_cancel_remove = value;
    }

    @Override
    public void realmSet$allow_deferred_remove(boolean value) {
        this.allow_deferred_remove = value;
    }

    @Override
    public void realmSet$article(String value) {
        this.article = value;
    }

    @Override
    public void realmSet$association(RealmList value) {
        this.association = value;
    }

    @Override
    public void realmSet$attributes(String value) {
        this.attributes = value;
    }

    @Override
    public void realmSet$authorId(int value) {
        this.authorId = value;
    }

    @Override
    public void realmSet$authorUuid(String value) {
        this.authorUuid = value;
    }

    @Override
    public void realmSet$benchmarkInfoFields(RealmList value) {
        this.benchmarkInfoFields = value;
    }

    @Override
    public void realmSet$category(int value) {
        this.category = value;
    }

    @Override
    public void realmSet$city(int value) {
        this.city = value;
    }

    @Override
    public void realmSet$cityDistricts(String value) {
        this.cityDistricts = value;
    }

    @Override
    public void realmSet$cloudinaryVideo(CloudinaryVideo value) {
        this.cloudinaryVideo = value;
    }

    @Override
    public void realmSet$createdDate(String value) {
        this.createdDate = value;
    }

    @Override
    public void realmSet$creditLink(String value) {
        this.creditLink = value;
    }

    @Override
    public void realmSet$creditType(String value) {
        this.creditType = value;
    }

    @Override
    public void realmSet$deferred_remove_info(String value) {
        this.deferred_remove_info = value;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public void realmSet$dirty(boolean value) {
        this.dirty = value;
    }

    @Override
    public void realmSet$disallowChat(boolean value) {
        this.disallowChat = value;
    }

    @Override
    public void realmSet$exchange(boolean value) {
        this.exchange = value;
    }

    @Override
    public void realmSet$followingLifting(String value) {
        this.followingLifting = value;
    }

    @Override
    public void realmSet$generalUuid(String value) {
        this.generalUuid = value;
    }

    @Override
    public void realmSet$hasTop(boolean value) {
        this.hasTop = value;
    }

    @Override
    public void realmSet$hidePhone(boolean value) {
        this.hidePhone = value;
    }

    @Override
    public void realmSet$hitCount(int value) {
        this.hitCount = value;
    }

    /**
     * Setting id also changes this object's FastAdapter identifier, equality and hash, so changing
     * it while the item is in a hash-based collection or an adapter loses track of it.
     */
    @Override
    public void realmSet$id(int value) {
        this.id = value;
    }

    @Override
    public void realmSet$images(RealmList value) {
        this.images = value;
    }

    @Override
    public void realmSet$imei(String value) {
        this.imei = value;
    }

    @Override
    public void realmSet$imeiInfoFields(RealmList value) {
        this.imeiInfoFields = value;
    }

    @Override
    public void realmSet$inPaid(boolean value) {
        this.inPaid = value;
    }

    @Override
    public void realmSet$inPaidPosing(boolean value) {
        this.inPaidPosing = value;
    }

    @Override
    public void realmSet$inPremium(boolean value) {
        this.inPremium = value;
    }

    @Override
    public void realmSet$in_top(boolean value) {
        this.in_top = value;
    }

    @Override
    public void realmSet$isDelivery(Boolean value) {
        this.isDelivery = value;
    }

    @Override
    public void realmSet$isFreeStuffRubric(boolean value) {
        this.isFreeStuffRubric = value;
    }

    @Override
    public void realmSet$isImeiChecked(Boolean value) {
        this.isImeiChecked = value;
    }

    @Override
    public void realmSet$is_editable(boolean value) {
        this.is_editable = value;
    }

    @Override
    public void realmSet$itemLink(String value) {
        this.itemLink = value;
    }

    @Override
    public void realmSet$mAuthor(Author value) {
        this.mAuthor = value;
    }

    @Override
    public void realmSet$mCoordinates(Coordinates value) {
        this.mCoordinates = value;
    }

    @Override
    public void realmSet$mFavorite(boolean value) {
        this.mFavorite = value;
    }

    @Override
    public void realmSet$mImagesCount(int value) {
        this.mImagesCount = value;
    }

    @Override
    public void realmSet$mThumbUrl(String value) {
        this.mThumbUrl = value;
    }

    @Override
    public void realmSet$moderatorComment(String value) {
        this.moderatorComment = value;
    }

    @Override
    public void realmSet$negotiable_price(boolean value) {
        this.negotiable_price = value;
    }

    @Override
    public void realmSet$notPaid(boolean value) {
        this.notPaid = value;
    }

    @Override
    public void realmSet$originalId(int value) {
        this.originalId = value;
    }

    @Override
    public void realmSet$paidPostingBefore(String value) {
        this.paidPostingBefore = value;
    }

    @Override
    public void realmSet$paid_remains(String value) {
        this.paid_remains = value;
    }

    @Override
    public void realmSet$paid_remains_dt(Date value) {
        this.paid_remains_dt = value;
    }

    @Override
    public void realmSet$phone(String value) {
        this.phone = value;
    }

    @Override
    public void realmSet$phoneHitCount(int value) {
        this.phoneHitCount = value;
    }

    @Override
    public void realmSet$premiumRemains(String value) {
        this.premiumRemains = value;
    }

    @Override
    public void realmSet$premiumRemainsDate(Date value) {
        this.premiumRemainsDate = value;
    }

    @Override
    public void realmSet$price(String value) {
        this.price = value;
    }

    @Override
    public void realmSet$price_description(String value) {
        this.price_description = value;
    }

    @Override
    public void realmSet$raiseDate(Date value) {
        this.raiseDate = value;
    }

    @Override
    public void realmSet$slug(String value) {
        this.slug = value;
    }

    @Override
    public void realmSet$status(int value) {
        this.status = value;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public void realmSet$topRemains(String value) {
        this.topRemains = value;
    }

    @Override
    public void realmSet$top_remains_dt(Date value) {
        this.top_remains_dt = value;
    }

    /**
     * addUploadedImageId calls this once per id and once per separator, rebuilding the whole
     * string each time.
     */
    @Override
    public void realmSet$updloadedImages(String value) {
        this.updloadedImages = value;
    }

    @Override
    public void realmSet$video_link(String value) {
        this.video_link = value;
    }

    @Override
    public void realmSet$viewed(boolean value) {
        this.viewed = value;
    }

    @Override
    public void realmSet$virtualTourLink(String value) {
        this.virtualTourLink = value;
    }

    /**
     * The constructors start whatsapp at "", so null here only comes from an explicit setWhatsapp
     * call.
     */
    @Override
    public void realmSet$whatsapp(String value) {
        this.whatsapp = value;
    }
}
