/*
 * Response body of app-wide configuration read from the server: rotation counts for top and
 * premium adverts, authentication types and a support phone, a Cloudinary API key, phone prefixes
 * and formats, PIN code rules, a free-up period, days to delete, cities excluded from posting, a
 * timezone, languages and a nested Megafon block. Some fields take their JSON key from
 * SerializedName and others from their own snake_case names, so renaming a field is only safe
 * where a SerializedName is present. Primitive fields read as false or 0 when their key is
 * missing, while boxed and object fields stay null. advertTitleMaxLength starts at 80 instead, and
 * getPinCodeLength turns 0 into 6.
 */
package tj.somon.somontj.retrofit.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ApiSetting {

    public static final int MEGAFON_ID = -345;
    /** Whether recommendation clicks and views are also logged to the app's own backend (InnerAnalytics). */
    @SerializedName("send_recommendation_event")
    private boolean sendRecommendationEvent;

    @SerializedName("allow_pin_code")
    private boolean allowPinCode;
    /**
     * The key string must stay exactly as the server sends it, pin_code_lenght; the Java field
     * name is free to differ.
     */
    @SerializedName("pin_code_lenght")
    private int pinCodeLength;

    /**
     * Non-static inner class, so code outside needs an enclosing ApiSetting to construct one, as
     * in outer.new Megafon(); it holds an image, a url, a title and an active flag.
     */
    public class Megafon{
        String img;
        String url;
        String title;
        boolean active;

        public String getImg() {
            return img;
        }

        public void setImg(String aImg) {
            img = aImg;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String aUrl) {
            url = aUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String aTitle) {
            title = aTitle;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean aActive) {
            active = aActive;
        }
    }

    /**
     * Both rotation counts are ints, so a missing key reads as 0, and neither has a setter.
     */
    @SerializedName("top_adverts_in_rotation")
    private int topRotation;
    @SerializedName("premium_adverts_in_rotation")
    private int premiumRotation;
    @SerializedName("sms_support_phone")
    private String authSupportPhone;
    @SerializedName("cloudinary_api_key")
    private String cloudinaryApiKey;
    /**
     * authType and phoneFormats are null when their keys are absent, so callers must check before
     * iterating the list or looking up a format.
     */
    @SerializedName("auth_type")
    private List<String> authType;
    @SerializedName("phone_format")
    private Map<String, String> phoneFormats;


    public Megafon getMegafon() {
        return megafon;
    }

    public void setMegafon(Megafon aMegafon) {
        megafon = aMegafon;
    }

    private Megafon megafon;

    public int getTopRotation(){
        return topRotation;
    }

    public int getPremiumRotation(){
        return premiumRotation;
    }

    /**
     * These fields have no SerializedName, so their snake_case names, such as free_up_period and
     * days_to_delete, are the JSON keys.
     */
    private int free_up_period;
    private String[] phone_prefixes;
    private boolean hide_phone;
    /**
     * Boxed Boolean here and Integer for days_to_delete stay null when absent, unlike the
     * primitives beside them; callers unboxing them into boolean or int must check for null first.
     */
    private Boolean paid_service_enabled;
    private String timezone;
    private Integer days_to_delete;
    private List<Integer> exclude_city_from_posting;

    public int getFree_up_period() {
        return free_up_period;
    }

    public void setFree_up_period(int aFree_up_period) {
        free_up_period = aFree_up_period;
    }

    public String[] getPhone_prefixes() {
        return phone_prefixes;
    }

    public void setPhone_prefixes(String[] aPhone_prefixes) {
        phone_prefixes = aPhone_prefixes;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String aTimezone) {
        timezone = aTimezone;
    }

    /**
     * Returns the same field as isHide_phone, so the two accessors always agree.
     */
    public boolean getHide_phone() {
        return hide_phone;
    }

    public Boolean getPaid_service_enabled() {
        return paid_service_enabled;
    }

    public void setPaid_service_enabled(Boolean aPaid_service_enabled) {
        paid_service_enabled = aPaid_service_enabled;
    }

    public boolean isHide_phone() {
        return hide_phone;
    }

    public void setHide_phone(boolean aHide_phone) {
        hide_phone = aHide_phone;
    }

    public Integer getDays_to_delete() {
        return days_to_delete;
    }

    public void setDays_to_delete(Integer aDays_to_delete) {
        days_to_delete = aDays_to_delete;
    }

    public List<Integer> getExclude_city_from_posting() {
        return exclude_city_from_posting;
    }

    public void setExclude_city_from_posting(List<Integer> aExclude_city_from_posting) {
        exclude_city_from_posting = aExclude_city_from_posting;
    }
    /**
     * Starts at 80 when the object is constructed; a value under advert_title_max_length in the
     * JSON replaces it.
     */
    @SerializedName("advert_title_max_length")
    private int advertTitleMaxLength = 80;

    /** The app languages the user may pick from. */
    @SerializedName("languages")
    private List<Lang> languages;

    public List<Lang> getLanguages() {
        return languages;
    }

    public int getAdvertTitleMaxLength() {
        return advertTitleMaxLength;
    }

    public String getAuthSupportPhone() {
        return authSupportPhone;
    }

    public void setAuthSupportPhone(String authSupportPhone) {
        this.authSupportPhone = authSupportPhone;
    }

    public String getCloudinaryApiKey() {
        return cloudinaryApiKey;
    }

    public List<String> getAuthType() {
        return authType;
    }

    public void setAuthType(List<String> authType) {
        this.authType = authType;
    }

    public Map<String, String> getPhoneFormats() {
        return phoneFormats;
    }

    public void setPhoneFormats(Map<String, String> phoneFormats) {
        this.phoneFormats = phoneFormats;
    }

    public boolean isSendRecommendationEvent() {
        return sendRecommendationEvent;
    }

    public boolean isAllowPinCode() {
        return allowPinCode;
    }

    public void setAllowPinCode(boolean allowPinCode) {
        this.allowPinCode = allowPinCode;
    }

    // Falls back to 6 digits when no length is set
    public int getPinCodeLength() {
        // Only exactly 0 is replaced: a server value of 4 returns 4, a missing key leaves the int
        // at 0 and returns 6, and any other non-zero value passes through unchanged.
        return pinCodeLength == 0 ? 6 : pinCodeLength;
    }

    public void setPinCodeLength(int pinCodeLength) {
        this.pinCodeLength = pinCodeLength;
    }
}
