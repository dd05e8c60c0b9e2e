/*
 * Builds the JSON body for creating or validating an advert, and turns an advert's price and
 * status into display text and colours. toJsonObject reads every field of an AdItem. Its
 * isValidation flag changes only the layout: author fields and attributes are flattened to
 * top-level keys, or nested under user and attrs. The price and status helpers are independent of
 * the JSON path.
 */
package tj.somon.somontj.model.helpers;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

import tj.somon.somontj.R;
import tj.somon.somontj.model.AdItem;
import tj.somon.somontj.model.Author;
import tj.somon.somontj.model.Coordinates;
import tj.somon.somontj.model.advert.CloudinaryVideo;
import tj.somon.somontj.util.CustomFormats;

public class AdItemHelper {

    /**
     * Uses the nested layout, with author under user and attributes under attrs.
     */
    public static JSONObject toJsonObject(AdItem adItem) {
        return toJsonObject(adItem, false);
    }

    /**
     * Returns whatever was filled in before any JSONException, since the exception is only logged.
     * Values that come back null drop their key, because org.json's put removes a key whose value
     * is null.
     */
    public static JSONObject toJsonObject(AdItem adItem, boolean isValidation) {
        JSONObject result = new JSONObject();
        try {
            result.put("title", adItem.getTitle());
            result.put("description", adItem.getDescription());

            // -1 marks an unknown city / district
            if (adItem.getCity() != -1)
                result.put("city", adItem.getCity());

            // Unknown districts marked -1 are dropped, and the key is left out when none remain.
            // For example, 3, -1, 7 is sent as [3,7], while a lone -1 adds no key.
            int[] districts = adItem.getDistricts();
            if (districts != null && districts.length > 0) {
                JSONArray strDistricts = new JSONArray();
                for (int districtId : districts) {
                    if (districtId != -1)
                        strDistricts.put(districtId);
                }
                if(strDistricts.length() > 0)
                    result.put("city_districts", strDistricts);
            }

            // With a category of -1 the value is null, so put leaves rubric out of the object
            // entirely.
            result.put("rubric", adItem.getCategory() != -1 ? Integer.valueOf(adItem.getCategory()) : null);

            Coordinates coordinates = adItem.getCoordinates();
            if (coordinates != null) {
                JSONObject coordinatesObject = new JSONObject();
                coordinatesObject.put("latitude", coordinates.getLatitude());
                coordinatesObject.put("longitude", coordinates.getLongitude());
                result.put("coordinates", coordinatesObject);
            }

            // The images key is always present, as an empty array when nothing was uploaded.
            String[] imagesIds = adItem.getUploadedImageId();
            if (imagesIds != null && imagesIds.length > 0) {
                JSONArray strImagesIds = new JSONArray();
                for (String imageId : imagesIds) {
                    strImagesIds.put(imageId);
                }
                result.put("images", strImagesIds);
            }
            else
                result.put("images", new JSONArray());

            result.put("negotiable_price", adItem.isNegotiablePrice());
            result.put("free_stuff", adItem.isFreeStuffRubric());
            result.put("exchange", adItem.isExchange());
            // The price is sent as text, and a missing price is sent as "0".
            result.put("price", String.valueOf(adItem.getPrice() != null ? adItem.getPrice() : 0));
            result.put("chosen_phone", adItem.getPhone());

            // The author is used without a null check. A null author throws a NullPointerException
            // that the JSONException handler does not catch.
            Author author = adItem.getAuthor();
            if (isValidation) {
                result.put("name", author.getName());
                result.put("phone", author.getPhone());
                result.put("email", author.getEmail());
            } else {
                JSONObject authorObject = new JSONObject();
                authorObject.put("name", author.getName());
                authorObject.put("phone", author.getPhone());
                authorObject.put("email", author.getEmail());
                result.put("user", authorObject);
            }

            result.put("phone_hide", adItem.isHidePhone());
            result.put("whatsapp", adItem.getWhatsapp());
            result.put("imei", adItem.getImei());
            result.put("disallow_chat", adItem.isDisallowChat());

            result.put("video_link", adItem.getVideoLink());
            result.put("virtual_tour_link", adItem.getVirtualTourLink());
            // external_id and item_link are sent only when non-empty, whereas empty strings for
            // the earlier links still go out.
            String external_id = adItem.getArticle();
            if (external_id != null && !external_id.isEmpty())
                result.put("external_id", external_id);

            String itemLink = adItem.getItemLink();
            if (itemLink != null && !itemLink.isEmpty())
                result.put("item_link", itemLink);

            // cloudinary_video is always present, as an empty object when the advert has no video.
            CloudinaryVideo cloudinaryVideo = adItem.getCloudinaryVideo();
            if(cloudinaryVideo != null) {
                JSONObject cloudinaryVideoJson = new JSONObject();
                cloudinaryVideoJson.put("id", cloudinaryVideo.getId());
                cloudinaryVideoJson.put("format", cloudinaryVideo.getFormat());
                cloudinaryVideoJson.put("duration", cloudinaryVideo.getDuration());
                result.put("cloudinary_video", cloudinaryVideoJson);
            } else result.put("cloudinary_video", new JSONObject());

            // Validation copies each attribute as its own top-level key. Such a key can replace an
            // earlier field of the same name, such as price.
            if (isValidation) {
                for (Map.Entry<String, String> entry : AdItem.getAttributesMap(adItem.getAttributes()).entrySet()) {
                    result.put(entry.getKey(), entry.getValue());
                }
            } else {
                String attribute = adItem.getAttributes();
                // Attribute text that is not a valid JSON object throws JSONException. Because
                // this is the last step, only attrs goes missing.
                result.put("attrs", attribute != null && !attribute.isEmpty() ? new JSONObject(attribute) : new JSONObject());
            }
        } catch (JSONException e) {
            Timber.d("Create Ad Json exception %s", e.getMessage());
        }

        return result;
    }

    public static void setPriceFromAdCard(Context ctx, TextView adItemPrice, final BigDecimal aPrice, final String aPrice_description) {

        adItemPrice.setText(formatPrice(ctx, aPrice , aPrice_description));
    }

    /**
     * A positive price is formatted and followed by the description when there is one. A null,
     * zero or negative price returns the description alone, which may itself be null or empty.
     */
    public static String formatPrice(Context ctx,final BigDecimal aPrice,final  String aPrice_description) {
        if (aPrice != null && aPrice.compareTo(BigDecimal.ZERO) > 0) {
            final String resultPrice =  CustomFormats.formatPriceWithConversion(ctx, aPrice.doubleValue());
            return TextUtils.isEmpty(aPrice_description)?resultPrice : resultPrice + " " + aPrice_description;
        } else {
            return  aPrice_description;
        }
    }

    /**
     * Turns the colour resource chosen below into an actual colour value for the given context.
     */
    public static int getStatusColor(Context aCtx, final boolean aDeleted, final int aStatus ){
        return ContextCompat.getColor(aCtx, getStatusColor(aDeleted, aStatus));
    }

    /**
     * Deletion wins over any status. Status codes outside 0 to 4 fall back to black.
     */
    public static int getStatusColor(final boolean aDeleted, final  int aStatus ){

        if (aDeleted) return R.color.status_deleted;
        else switch (aStatus) {
            case 1:
                return R.color.status_moderating;
            case 3:
                return R.color.status_rejected;
            case 4:
                return R.color.status_blocked;
            case 2:
                return R.color.status_hidden;
            case 0:
                return R.color.status_active;
            default:
                return R.color.black;
        }
    }
}
