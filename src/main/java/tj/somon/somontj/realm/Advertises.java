/*
 * Turns advert JSON from the API into Realm records and keeps the local store of the user's own
 * adverts in step with the server. Each public write opens a Realm from SafeRealm in
 * try-with-resources and does its work inside a transaction. Full adverts are filled by
 * updateAdFromJson and list entries by liteUpdateAdFromJson. Listing ads are filled in from stored
 * cities, districts, views, favorites and cached phones before they are saved. The status and tab
 * helpers translate between server status codes and personal office tab numbers, and
 * cleanUpMyAdverts(int) relies on them to delete one tab's adverts.
 */
package tj.somon.somontj.realm;

import android.content.Context;
import android.text.TextUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.favorite.Favorites;
import tj.somon.somontj.helper.ApiConverter;
import tj.somon.somontj.model.AdImage;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.AppCustomization;
import tj.somon.somontj.model.Association;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.ChildCategory;
import tj.somon.somontj.model.City;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.CustomFields;
import tj.somon.somontj.model.District;
import tj.somon.somontj.model.ImeiInfoField;
import tj.somon.somontj.model.LiteAd;
import tj.somon.somontj.model.User;
import tj.somon.somontj.model.UserPhone;
import tj.somon.somontj.model.Viewed;
import tj.somon.somontj.model.advert.CloudinaryVideo;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.utils.AppSettings;
import tj.somon.somontj.utils.Strings;

public class Advertises {

    /**
     * Parses the text and delegates to the JSONObject overload; malformed JSON is logged and
     * yields null, so callers must handle a null ad.
     */
    public static AdItem createOrUpdateAd(String aValue) {
        try {
            return createOrUpdateAd(new JSONObject(aValue));
        } catch (JSONException e) {
            Timber.e(e);
        }
        return null;
    }

    /**
     * Looks the advert up by its id, fills it from the JSON and commits, then returns a detached
     * copy that stays usable after the Realm closes at the end of the try block. The id is read
     * with optInt, so a missing id reads as 0.
     */
    public static AdItem createOrUpdateAd(final JSONObject aJsonObject) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.beginTransaction();

            int id = aJsonObject.optInt("id");
            AdItem ad = realm.where(AdItem.class).equalTo("id", id).findFirst();
            // A new ad is filled while still unmanaged and then copied in; an existing one is
            // already managed, so its setters write straight into the open transaction.
            if (ad == null) {
                ad = new AdItem(aJsonObject.optInt("id"));
                updateAdFromJson(realm, ad, aJsonObject);
                ad = realm.copyToRealmOrUpdate(ad);
            } else {
                updateAdFromJson(realm, ad, aJsonObject);
            }

            // updateAdFromJson catches its own JSONException, so the commit also happens after a
            // partial parse and keeps whatever fields were set before the failure.
            realm.commitTransaction();
            return realm.copyFromRealm(ad);
        }
    }

    /**
     * Copies the advert fields from the JSON onto the ad and writes the author, images, video,
     * coordinates and IMEI fields as Realm objects, so it must run inside an open transaction on
     * aRealm. Optional keys fall back to defaults, but the getJSONObject, getInt, getString and
     * getDouble calls throw on a missing key. The catch at the end then logs the error, and the
     * remaining fields keep their old values.
     */
    private static void updateAdFromJson(Realm aRealm, AdItem aAdItem, JSONObject jsonObject) {
        try {
            aAdItem.setTitle(Strings.optString(jsonObject, "title", ""));
            aAdItem.setCategory(jsonObject.optInt("rubric", -1));
            aAdItem.setDescription(Strings.optString(jsonObject, "description", ""));
            aAdItem.setCity(jsonObject.optInt("city", -1));
            aAdItem.setCreditType(jsonObject.optString("credit_type"));
            aAdItem.setCreditLink(jsonObject.optString("credit_link"));

            // The user object and its integer id are required; without them nothing after this
            // point is set.
            JSONObject user = jsonObject.getJSONObject("user");

            Author author = new Author();
            author.setId(user.getInt("id"));
            author.setName(Strings.optString(user, "name"));
            author.setLegalName(Strings.optString(user, "legal_name", null));
            author.setPhone(Strings.optString(user, "phone"));
            author.setEmail(Strings.optString(user, "email"));
            author.setCompanyName(Strings.optString(user, "company_name", null));
            author.setWhatsapp(Strings.optString(user, "whatsapp", null));
            author.setLogo(Strings.optString(user, "logo", null));
            author.setTelegram(Strings.optString(user, "telegram", null));
            author.setOk(Strings.optString(user, "ok", null));
            author.setWebsite(Strings.optString(user, "website", null));
            author.setViber(Strings.optString(user, "viber", null));
            author.setFacebook(Strings.optString(user, "facebook", null));
            author.setInstagram(Strings.optString(user, "instagram", null));
            author.setContactPhone(Strings.optString(user, "contact_phone", null));
            author.setAccountType(Strings.optString(user, "account_type", ""));
            author.setHasEmail(user.optBoolean("has_email", false));
            author.setVerified(user.optBoolean("verified", false));
            final ApiConverter converter = AppCustomization.getApiConverter();
            // A missing or unparseable join date leaves the author's joined date unset, and the
            // parse error is not logged.
            try {
                String joined = user.optString("joined");
                if (!TextUtils.isEmpty(joined)) {
                    author.setJoined(new Date(converter.parseDateAsEpoch(joined)));
                }
            } catch (ParseException ignored) {
            }

            // Custom fields are set only when the array is present; when it is absent, none are
            // set on this Author.
            JSONArray customFieldArray = user.optJSONArray("custom_fields");
            if (customFieldArray != null) {
                RealmList<CustomFields> customFields = new RealmList<>();
                for (int i = 0; i < customFieldArray.length(); i++) {
                    CustomFields field = new CustomFields();
                    JSONObject jsonObject1 = customFieldArray.getJSONObject(i);
                    field.setName(Strings.optString(jsonObject1, "name"));
                    field.setValue(Strings.optString(jsonObject1, "value"));
                    customFields.add(field);
                }
                author.setCustomFields(customFields);
            }

            // The author is written through copyToRealmOrUpdate and the managed result is linked.
            // The same id is kept in authorId, which queries such as cleanUpMyAdverts filter on.
            aAdItem.setAuthor(aRealm.copyToRealmOrUpdate(author));
            aAdItem.setAuthorId(user.getInt("id"));

            // isNull is true for both a missing key and a JSON null. The ad phone is therefore
            // chosen_phone, else the user's phone, else an empty string.
            String phone = !jsonObject.isNull("chosen_phone") ? jsonObject.getString("chosen_phone") :
                    !user.isNull("phone") ? user.getString("phone") : "";

            aAdItem.setPhone(phone);
            aAdItem.setNegotiablePrice(jsonObject.optBoolean("negotiable_price", false));
            aAdItem.setExchange(jsonObject.optBoolean("exchange", false));
            aAdItem.setFreeStuffRubric(jsonObject.optBoolean("free_stuff", false));
            aAdItem.setIs_editable(jsonObject.optBoolean("is_editable", false));
            aAdItem.setPrice_description(Strings.optString(jsonObject,"price_description", ""));

            JSONArray images = jsonObject.optJSONArray("images");

            // A fresh list is built on every call, so the ad's images are exactly those in this
            // JSON, or none when the key is absent.
            RealmList<AdImage> adImages = new RealmList<>();
            if (images != null) {
                for (int i = 0; i < images.length(); i++) {
                    JSONObject imageJson = images.getJSONObject(i);
                    AdImage image = new AdImage();
                    image.setImageId(imageJson.optInt("id"));
                    // Each image is stamped with the current time and the ad id before being
                    // copied into Realm.
                    image.setTimestamp(System.currentTimeMillis());
                    image.setAdvertId(aAdItem.getId());
                    image.setUrl(Strings.optString(imageJson, "orig"));
                    image.setFloorPlan(imageJson.optBoolean("is_flatplan", false));
                    image = aRealm.copyToRealm(image);
                    adImages.add(image);
                }
            }
            aAdItem.setImages(adImages);
            aAdItem.setSlug(Strings.optString(jsonObject,"slug", ""));
            aAdItem.setPrice(jsonObject.optString("price"));
            aAdItem.setHitCount(jsonObject.optInt("hit_count", 0));
            aAdItem.setPhoneHitCount(jsonObject.optInt("phone_hitcount", 0));
            aAdItem.setAttributes(Strings.optString(jsonObject,"attrs", ""));
            aAdItem.setHidePhone(jsonObject.optBoolean("phone_hide", false));
            aAdItem.setIn_top(jsonObject.optBoolean("in_top", false));
            aAdItem.setTopRemains(Strings.optString(jsonObject,"top_remains", ""));
            // parseDate turns a missing, empty or unparseable value into null, so these dates are
            // cleared rather than kept.
            aAdItem.setTopRemainsDateTime(parseDate(Strings.optString(jsonObject,"top_remains_dt", null)));
            aAdItem.setPremium(jsonObject.optBoolean("in_premium", false));
            aAdItem.setPremiumRemains(Strings.optString(jsonObject,"premium_remains", ""));
            aAdItem.setPremiumRemainsDate(parseDate(Strings.optString(jsonObject,"premium_remains_dt", null)));
            aAdItem.setNotPaid(jsonObject.optBoolean("not_paid", false));
            aAdItem.setInPaid(jsonObject.optBoolean("in_paid", false));
            aAdItem.setInPaidPosing(jsonObject.optBoolean("in_paid_posting", false));
            aAdItem.setPaidPostingBefore(jsonObject.optString("paid_posting_before", ""));
            aAdItem.setPaidRemains(Strings.optString(jsonObject,"paid_remains", null));
            aAdItem.setPaidRemainsDateTime(parseDate(Strings.optString(jsonObject,"paid_remains_dt", null)));
            aAdItem.setAllow_deferred_remove(jsonObject.optBoolean("allow_deferred_remove", false));
            aAdItem.setAllow_cancel_remove(jsonObject.optBoolean("allow_cancel_remove", false));
            aAdItem.setDeferred_remove_info(Strings.optString(jsonObject,"deferred_remove_info", ""));
            aAdItem.setDisallowChat(jsonObject.optBoolean("disallow_chat", false));


            // Both keys are required; a missing one throws and skips everything below. A JSON null
            // is read as null here.
            Object createdValue = jsonObject.get("created_dt");
            Object raiseValue = jsonObject.get("raise_dt");
            String createdDate = JSONObject.NULL.equals(createdValue) ? null : createdValue.toString();
            String raiseDate = JSONObject.NULL.equals(raiseValue) ? null : raiseValue.toString();

            // raise_dt takes precedence. With created_dt "A" and raise_dt "B", the code stores "B"
            // and parses "B" as the raise date. When both are null, the empty string is stored.
            if (raiseDate != null) {
                createdDate = raiseDate;
            } else if (createdDate == null) {
                createdDate = "";
            }

            aAdItem.setCreatedDate(createdDate);
            // A parse failure is only logged and leaves the previous raise date in place.
            try {
                aAdItem.setRaiseDate(new Date(converter.parseDateAsEpoch(createdDate)));
            } catch (ParseException e) {
                Timber.e(e);
            }

            // Status, following lifting and moderator comment change only when status is present
            // and non-null; when it is absent, an update keeps the stored values.
            if (!jsonObject.isNull("status")) {
                aAdItem.setFollowingLifting(Strings.optString(jsonObject,"following_lifting", ""));
                aAdItem.setModeratorComment(Strings.optString(jsonObject,"moderator_comment", ""));
                aAdItem.setStatus(jsonObject.optInt("status", 1));
            }

            aAdItem.setWhatsapp(Strings.optString(jsonObject,"whatsapp", ""));
            aAdItem.addDistricts(jsonObject.optJSONArray("city_districts"));

            // Throws JSONException when the coordinates object lacks latitude or longitude, which
            // ends the parse at the outer catch.
            addCoordinates(aRealm, aAdItem, jsonObject);

            aAdItem.setVideoLink(Strings.optString(jsonObject, "video_link", null));
            aAdItem.setVirtualTourLink(Strings.optString(jsonObject,"virtual_tour_link", null));
            aAdItem.setArticle(Strings.optString(jsonObject,"external_id", null));
            aAdItem.setItemLink(Strings.optString(jsonObject,"item_link", null));
            // The uploaded video, which the editor shows and posts again; none without its id.
            JSONObject videoJson = jsonObject.optJSONObject("cloudinary_video");
            CloudinaryVideo video = null;
            // An absent video object, or one without an id, sets the video to null and clears any
            // earlier one.
            if (videoJson != null && videoJson.has("id")) {
                video = new CloudinaryVideo();
                video.setId(videoJson.getString("id"));
                video.setFormat(Strings.optString(videoJson, "format", null));
                video.setDuration(videoJson.optDouble("duration", 0));
                video = aRealm.copyToRealm(video);
            }
            aAdItem.setCloudinaryVideo(video);
            aAdItem.setImei(Strings.optString(jsonObject,"imei", null));
            aAdItem.setImeiChecked(jsonObject.optBoolean("imei_checked", false));
            // IMEI info is replaced only when the key holds an array. A missing key, or a null or
            // non-array value, leaves the stored list as it was.
            if (jsonObject.has("imei_info")) {
                JSONArray imeiInfoArray = jsonObject.optJSONArray("imei_info");
                RealmList<ImeiInfoField> imeiInfoFields = new RealmList<>();
                if (imeiInfoArray != null){
                    for (int i = 0; i < imeiInfoArray.length(); i++){
                        JSONObject infoJson = imeiInfoArray.getJSONObject(i);
                        ImeiInfoField infoField = new ImeiInfoField();
                        infoField.setName(Strings.optString(infoJson,"name", ""));
                        infoField.setValue(Strings.optString(infoJson,"value", ""));
                        infoField = aRealm.copyToRealm(infoField);
                        imeiInfoFields.add(infoField);
                    }
                    aAdItem.setImeiInfoFields(imeiInfoFields);
                }
            }
            // Benchmark results follow the same rule and reuse ImeiInfoField for the name and
            // value pairs; here a missing name or value becomes an empty string through optString.
            if (jsonObject.has("phone_benchmark_results")) {
                JSONArray benchmarkResultArray = jsonObject.optJSONArray("phone_benchmark_results");
                RealmList<ImeiInfoField> infoFields = new RealmList<>();
                if (benchmarkResultArray != null){
                    for (int o = 0; o < benchmarkResultArray.length(); o++){
                        JSONObject objectInfoResult = benchmarkResultArray.getJSONObject(o);
                        ImeiInfoField infoFieldBenchmark = new ImeiInfoField();
                        infoFieldBenchmark.setName(objectInfoResult.optString("name"));
                        infoFieldBenchmark.setValue(objectInfoResult.optString("value"));
                        infoFieldBenchmark = aRealm.copyToRealm(infoFieldBenchmark);
                        infoFields.add(infoFieldBenchmark);
                    }
                    aAdItem.setBenchmarkInfoFields(infoFields);
                }
            }


        } catch (JSONException e) {
            // Logging is the only handling; callers get no signal that the ad is only partly
            // filled.
            Timber.e(e, "Bad json in parse advert");
        }
    }

    /**
     * Returns null for a null or empty string and for any value the API converter cannot parse,
     * logging the parse error.
     */
    private static Date parseDate(String aDate) {
        if (TextUtils.isEmpty(aDate)) {
            return null;
        } else {
            try {
                return new Date(AppCustomization.getApiConverter().parseDateAsEpoch(aDate));
            } catch (ParseException e) {
                Timber.e(e);
            }
            return null;
        }
    }
    /**
     * Keeps one Coordinates object per ad. An existing one is edited in place, a new one is copied
     * into Realm, and an ad whose JSON has no coordinates object loses its link.
     */
    private static void addCoordinates(Realm aRealm, AdItem aAdItem, final JSONObject jsonObject) throws JSONException {
        JSONObject coordinates = jsonObject.optJSONObject("coordinates");
        if (coordinates != null) {
            double latitude = coordinates.getDouble("latitude");
            double longitude = coordinates.getDouble("longitude");
            Coordinates coordinatesAd = aAdItem.getCoordinates();

            if (coordinatesAd == null) {
                coordinatesAd = new Coordinates();
                coordinatesAd.setLatitude(latitude);
                coordinatesAd.setLongitude(longitude);
                aAdItem.setCoordinates(aRealm.copyToRealm(coordinatesAd));
            } else {

                coordinatesAd.setLatitude(latitude);
                coordinatesAd.setLongitude(longitude);
            }


        } else {
            aAdItem.setCoordinates(null);
        }
    }

    /**
     * Stores a page of the user's own adverts with the lighter field set, all in one transaction.
     * Each entry needs an integer id; a bad entry is logged and skipped, and the others are still
     * saved.
     */
    public static void saveMyAdsFromJson(final JSONArray aJsonArray) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(realm1 -> {
                for (int i = 0; i < aJsonArray.length(); i++) {
                    try {
                        final JSONObject jsonObject = aJsonArray.getJSONObject(i);
                        int id = jsonObject.getInt("id");
                        AdItem item = realm1.where(AdItem.class).equalTo("id", id).findFirst();
                        if (item == null) {
                            item = new AdItem(id);

                            liteUpdateAdFromJson(item, jsonObject);
                            item = realm1.copyToRealmOrUpdate(item);
                        } else {
                            liteUpdateAdFromJson(item, jsonObject);
                        }
                        AdItem fromRealm = realm1.copyFromRealm(item);
                    } catch (JSONException e) {
                        Timber.d(e, "AdItem saveMyAdsFromJson");
                    }
                }
            });
        }
    }

    /**
     * Un-hides every hidden listing ad whose order is below aToId.
     */
    public static void updateTopsToVisibleInListing(long aToId) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(realm1 -> {
                RealmResults<LiteAd> results = realm1
                        .where(LiteAd.class)
                        .lessThan("order", aToId)
                        .equalTo("hidden", true)
                        .findAll();
                for (LiteAd ad : results) {
                    ad.setHidden(false);
                }
            });
        }
    }

    /**
     * Sets only the fields a list entry carries and makes no Realm writes of its own, so the
     * caller decides whether the ad is copied in or already managed. The price defaults to the
     * string "-1", and the author id defaults to 0 when user_id is missing.
     */
    private static void liteUpdateAdFromJson(AdItem aAdItem, JSONObject jsonObject) {
        aAdItem.setTitle(Strings.optString(jsonObject, "title", ""));
        aAdItem.setPrice(Strings.optString(jsonObject, "price", "-1"));
        aAdItem.setPrice_description(Strings.optString(jsonObject, "price_description", ""));
        aAdItem.setIn_top(jsonObject.optBoolean("in_top", false));
        aAdItem.setPremium(jsonObject.optBoolean("in_premium", false));
        aAdItem.setFavorite(jsonObject.optBoolean("isFavorite", false));
        aAdItem.setThumbUrl(Strings.optString(jsonObject, "thumb_url", ""));
        aAdItem.setImagesCount(jsonObject.optInt("img_count", 0));
        aAdItem.setCity(jsonObject.optInt("city", -1));
        aAdItem.setNotPaid(jsonObject.optBoolean("not_paid", false));
        aAdItem.setAuthorId(jsonObject.optInt("user_id"));
        aAdItem.addDistricts(jsonObject.optJSONArray("city_districts"));
        aAdItem.setDeferred_remove_info(Strings.optString(jsonObject, "deferred_remove_info", ""));
        // As in the full parse, status changes only when the key has a non-null value.
        if (!jsonObject.isNull("status")) {
            aAdItem.setStatus(jsonObject.optInt("status", 1));
        }

        // A missing or null key reads as null, so the stored date is raise_dt, then created_dt,
        // then "".
        String dateCreated = jsonObject.isNull("created_dt") ? null : jsonObject.optString("created_dt");
        String raiseDate = jsonObject.isNull("raise_dt") ? null : jsonObject.optString("raise_dt");
        String createdDate = "";
        if (raiseDate != null) {
            createdDate = raiseDate;
        } else if (dateCreated != null) {
            createdDate = dateCreated;
        }

        aAdItem.setCreatedDate(createdDate);
        if (!TextUtils.isEmpty(dateCreated)) {
            try {
                aAdItem.setRaiseDate(new Date(AppCustomization.getApiConverter().parseDateAsEpoch(createdDate)));
            } catch (ParseException e) {
                Timber.e(e);
            }
        }
    }

    /**
     * Fills each listing ad from local data and then saves the whole list in one transaction. The
     * data covers the stored city and districts, whether the ad was viewed, its job flag, its
     * favorite state and the author's phone. District ids with no stored District are dropped. The
     * ads are mutated before copyToRealmOrUpdate, so the filled-in values are saved along with
     * them.
     */
    public static void liteUpdateAds(final List<LiteAd> aAdList, boolean fromFavorite, CategoryInteractor categoryInteractor) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(realm1 -> {
                // Ads with a negative category take the job flag of the last resolved category
                boolean lastJobRubric = false;
                for (LiteAd liteAd : aAdList) {
                    City city = realm1.where(City.class).equalTo("id", liteAd.getCityId()).findFirst();
                    if (city != null) {
                        liteAd.setCity(city);
                    }

                    RealmList<Integer> ids = liteAd.getDistrictIds();
                    RealmList<District> districts = new RealmList<>();

                    if (ids != null) {
                        for (Integer id : ids) {
                            District district = realm1.where(District.class).equalTo("id", id).findFirst();
                            if (district != null) {
                                districts.add(district);
                            }
                        }
                        liteAd.setDistricts(districts);
                    }
                    liteAd.setViewed(realm1.where(Viewed.class).equalTo("id", liteAd.getId()).findFirst() != null);

                    Category category = categoryInteractor.getCategoryById(liteAd.getCategory());
                    if (category != null) {
                        liteAd.setJobRubric(category.isJobRubric());
                        lastJobRubric = category.isJobRubric();
                    }

                    // The order of aAdList matters here. If an ad in a job category comes first, a
                    // following ad with a negative category is marked as a job too. Before any
                    // category resolves, the flag is false.
                    if (liteAd.getCategory() < 0) {
                        liteAd.setJobRubric(lastJobRubric);
                    }

                    // Ads loaded from the favorites list are all marked favorite without a lookup;
                    // the others are checked against Favorites.
                    if (fromFavorite) {
                        liteAd.setFavorite(true);
                    } else {
                        liteAd.setFavorite(Favorites.isFavorite(liteAd.getId()));
                    }

                    // A cached phone for the user overrides the phone on the ad's user. With no
                    // cached phone, a non-empty user phone is stored so that later ads by the same
                    // user pick it up.
                    UserPhone userPhone = realm1.where(UserPhone.class).equalTo("userId", liteAd.getUserId()).findFirst();
                    User user = liteAd.getUser();
                    if (userPhone != null) {
                        if (user != null) {
                            user.setPhone(userPhone.getPhone());
                        }
                    } else if (user != null && !TextUtils.isEmpty(user.getPhone())) {
                        UserPhone phone = new UserPhone();
                        phone.setUserId(liteAd.getUserId());
                        phone.setPhone(user.getPhone());
                        realm1.copyToRealmOrUpdate(phone);
                    }
                }
                realm1.copyToRealmOrUpdate(aAdList);
            });
        }
    }

    /**
     * Deletes every child category of the listing and inserts the new list in the same
     * transaction, so the swap commits as one step.
     */
    public static void replaceChildCategories(final String aListingIdentifier, final List<ChildCategory> aChildCategories) {
        try (Realm realm = SafeRealm.get().realm()) {
            realm.executeTransaction(realm1 -> {
                realm1.where(ChildCategory.class).equalTo("listId", aListingIdentifier).findAll().deleteAllFromRealm();
                realm1.copyToRealmOrUpdate(aChildCategories);
            });
        }
    }

    /**
     * Maps a server status to a personal office tab: 0→1, 1→2, 2→3, 3→5, 4→4 and 9→6. Any other
     * status gives -1, the tab that getTitle labels as all.
     */
    public static Integer getTabByStatus(int aStatus) {
        switch (aStatus) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 5;
            case 4:
                return 4;
            case 9:
                return 6;
        }
        return -1;
    }


    /**
     * Inverse of getTabByStatus for tabs 1 to 6. Tab -1 returns null, and any other unmapped tab
     * falls back to status 0.
     */
    public static Integer getStatusByTab(int aTab) {
        switch (aTab) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 3;
            case 6:
                return 9;
            case -1:
                return null;
        }
        return 0;
    }

    /**
     * Picks the tab's title string with the count filled in; tab 1 and any unmapped tab both use
     * the active title.
     */
    public static String getTitle(Context aContext, int aTab, int aCount) {

        switch (aTab) {
            case -1:
                return aContext.getString(R.string.personal_office_tab_title_all, aCount);
            case 2:
                return aContext.getString(R.string.personal_office_tab_title_moderating, aCount);
            case 3:
                return aContext.getString(R.string.personal_office_tab_title_archive, aCount);
            case 4:
                return aContext.getString(R.string.personal_office_tab_title_blocked, aCount);
            case 5:
                return aContext.getString(R.string.personal_office_tab_title_rejected, aCount);
            case 6:
                return aContext.getString(R.string.personal_office_tab_title_deleted, aCount);
            default:
                return aContext.getString(R.string.personal_office_tab_title_active, aCount);
        }
    }

    /**
     * Deletes the adverts whose author id matches the stored profile id, then every Association,
     * in two separate transactions. Nothing is deleted when the profile id is -1.
     */
    public static void cleanUpMyAdverts() {
        try (Realm realm = SafeRealm.get().realm()) {
            int id = AppSettings.getProfileId();
            if (id != -1) {
                final RealmResults<AdItem> advertResults = realm.where(AdItem.class).equalTo("authorId", id).findAll();
                realm.executeTransaction(realm1 -> advertResults.deleteAllFromRealm());

                final RealmResults<Association> associationResults = realm.where(Association.class).findAll();
                realm.executeTransaction(realm1 -> associationResults.deleteAllFromRealm());
            }
        }
    }

    /**
     * Tab -1 clears all of the profile's adverts, and tab 6 clears those with a non-empty
     * deferred_remove_info. Any other tab clears those whose status getStatusByTab maps that tab
     * to.
     */
    public static void cleanUpMyAdverts(final int aTabNumber) {
        if (aTabNumber == -1) {
            cleanUpMyAdverts();
        } else if (aTabNumber == 6) {
            try (Realm realm = SafeRealm.get().realm()) {
                realm.executeTransaction(realm1 -> {
                    int id = AppSettings.getProfileId();
                    realm1.where(AdItem.class).equalTo("authorId", id).notEqualTo("deferred_remove_info","").findAll().deleteAllFromRealm();
                });
            }
        } else {
            try (Realm realm = SafeRealm.get().realm()) {
                realm.executeTransaction(realm1 -> {
                    int id = AppSettings.getProfileId();
                    Integer status = getStatusByTab(aTabNumber);
                    realm1.where(AdItem.class).equalTo("authorId", id).equalTo("status", status).findAll().deleteAllFromRealm();
                });
            }
        }
    }

}
