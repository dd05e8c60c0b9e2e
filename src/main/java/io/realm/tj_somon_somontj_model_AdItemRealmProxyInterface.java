/*
 * Realm accessor pairs for AdItem, with one realmGet$ and one realmSet$ per persisted field and
 * the same type on both sides. Field types include primitives, boxed Boolean, String, Date, single
 * links to other Realm objects and RealmList to-many links. The type of a pair decides what the
 * field can hold, including whether it can be null.
 */
package io.realm;

import java.util.Date;

import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.Association;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.ImeiInfoField;
import tj.somon.somontj.model.advert.CloudinaryVideo;

public interface tj_somon_somontj_model_AdItemRealmProxyInterface {
    /**
     * A primitive int, so the field can't hold null; the same holds for every primitive int and
     * boolean pair below.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * price is stored as a String rather than a number, so callers parse it before any arithmetic.
     */
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$paid_remains();
    public void realmSet$paid_remains(String value);
    public boolean realmGet$inPaid();
    public void realmSet$inPaid(boolean value);
    public boolean realmGet$in_top();
    public void realmSet$in_top(boolean value);
    public String realmGet$slug();
    public void realmSet$slug(String value);
    /**
     * A RealmList of AdImage, a to-many link to AdImage objects rather than embedded values.
     */
    public RealmList<AdImage> realmGet$images();
    public void realmSet$images(RealmList<AdImage> value);
    public boolean realmGet$is_editable();
    public void realmSet$is_editable(boolean value);
    public boolean realmGet$exchange();
    public void realmSet$exchange(boolean value);
    public boolean realmGet$negotiable_price();
    public void realmSet$negotiable_price(boolean value);
    /**
     * mAuthor is a single link to an Author object. authorId and authorUuid are separate plain
     * fields, and nothing in these accessors keeps them matching the linked Author.
     */
    public Author realmGet$mAuthor();
    public void realmSet$mAuthor(Author value);
    public int realmGet$authorId();
    public void realmSet$authorId(int value);
    public String realmGet$authorUuid();
    public void realmSet$authorUuid(String value);
    public boolean realmGet$dirty();
    public void realmSet$dirty(boolean value);
    public int realmGet$originalId();
    public void realmSet$originalId(int value);
    public String realmGet$imei();
    public void realmSet$imei(String value);
    /**
     * imeiInfoFields and benchmarkInfoFields both hold ImeiInfoField elements but are separate
     * lists, each set on its own.
     */
    public RealmList<ImeiInfoField> realmGet$imeiInfoFields();
    public void realmSet$imeiInfoFields(RealmList<ImeiInfoField> value);
    /**
     * A boxed Boolean, so unlike the primitive flags it can hold null as well as true and false;
     * isDelivery works the same way.
     */
    public Boolean realmGet$isImeiChecked();
    public void realmSet$isImeiChecked(Boolean value);
    public boolean realmGet$mFavorite();
    public void realmSet$mFavorite(boolean value);
    public String realmGet$moderatorComment();
    public void realmSet$moderatorComment(String value);
    public boolean realmGet$allow_deferred_remove();
    public void realmSet$allow_deferred_remove(boolean value);
    public boolean realmGet$allow_cancel_remove();
    public void realmSet$allow_cancel_remove(boolean value);
    public String realmGet$deferred_remove_info();
    public void realmSet$deferred_remove_info(String value);
    /**
     * A single link to a Coordinates object; as an object reference it can be null.
     */
    public Coordinates realmGet$mCoordinates();
    public void realmSet$mCoordinates(Coordinates value);
    /**
     * mImagesCount is a plain int stored apart from the images list, and these accessors do not
     * derive it from that list's size.
     */
    public int realmGet$mImagesCount();
    public void realmSet$mImagesCount(int value);
    public int realmGet$city();
    public void realmSet$city(int value);
    public int realmGet$category();
    public void realmSet$category(int value);
    public int realmGet$status();
    public void realmSet$status(int value);
    /**
     * premiumRemains is a String, and the Date field premiumRemainsDate is stored separately.
     * paid_remains and paid_remains_dt, and topRemains and top_remains_dt, are likewise separate
     * pairs, and each field is set on its own.
     */
    public String realmGet$premiumRemains();
    public void realmSet$premiumRemains(String value);
    public boolean realmGet$inPremium();
    public void realmSet$inPremium(boolean value);
    public String realmGet$mThumbUrl();
    public void realmSet$mThumbUrl(String value);
    public boolean realmGet$hidePhone();
    public void realmSet$hidePhone(boolean value);
    public String realmGet$paidPostingBefore();
    public void realmSet$paidPostingBefore(String value);
    public String realmGet$topRemains();
    public void realmSet$topRemains(String value);
    public String realmGet$video_link();
    public void realmSet$video_link(String value);
    public String realmGet$creditLink();
    public void realmSet$creditLink(String value);
    public String realmGet$creditType();
    public void realmSet$creditType(String value);
    /**
     * updloadedImages is a String field, kept apart from the images list of AdImage objects.
     */
    public String realmGet$updloadedImages();
    public void realmSet$updloadedImages(String value);
    public String realmGet$attributes();
    public void realmSet$attributes(String value);
    public Boolean realmGet$isDelivery();
    public void realmSet$isDelivery(Boolean value);
    /**
     * raiseDate and the other Date fields are object references, so each can be null.
     */
    public Date realmGet$raiseDate();
    public void realmSet$raiseDate(Date value);
    public boolean realmGet$inPaidPosing();
    public void realmSet$inPaidPosing(boolean value);
    public boolean realmGet$notPaid();
    public void realmSet$notPaid(boolean value);
    public Date realmGet$paid_remains_dt();
    public void realmSet$paid_remains_dt(Date value);
    public Date realmGet$top_remains_dt();
    public void realmSet$top_remains_dt(Date value);
    public Date realmGet$premiumRemainsDate();
    public void realmSet$premiumRemainsDate(Date value);
    public boolean realmGet$disallowChat();
    public void realmSet$disallowChat(boolean value);
    public boolean realmGet$viewed();
    public void realmSet$viewed(boolean value);
    public int realmGet$hitCount();
    public void realmSet$hitCount(int value);
    public int realmGet$phoneHitCount();
    public void realmSet$phoneHitCount(int value);
    public String realmGet$article();
    public void realmSet$article(String value);
    public String realmGet$generalUuid();
    public void realmSet$generalUuid(String value);
    public String realmGet$cityDistricts();
    public void realmSet$cityDistricts(String value);
    /**
     * A RealmList of Association objects, another to-many link.
     */
    public RealmList<Association> realmGet$association();
    public void realmSet$association(RealmList<Association> value);
    public String realmGet$followingLifting();
    public void realmSet$followingLifting(String value);
    public String realmGet$price_description();
    public void realmSet$price_description(String value);
    public String realmGet$createdDate();
    public void realmSet$createdDate(String value);
    public String realmGet$whatsapp();
    public void realmSet$whatsapp(String value);
    /**
     * A single link to a CloudinaryVideo object, which can be null.
     */
    public CloudinaryVideo realmGet$cloudinaryVideo();
    public void realmSet$cloudinaryVideo(CloudinaryVideo value);
    public boolean realmGet$isFreeStuffRubric();
    public void realmSet$isFreeStuffRubric(boolean value);
    public RealmList<ImeiInfoField> realmGet$benchmarkInfoFields();
    public void realmSet$benchmarkInfoFields(RealmList<ImeiInfoField> value);
    public String realmGet$itemLink();
    public void realmSet$itemLink(String value);
    public String realmGet$virtualTourLink();
    public void realmSet$virtualTourLink(String value);
    public boolean realmGet$hasTop();
    public void realmSet$hasTop(boolean value);
}
