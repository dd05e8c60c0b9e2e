/*
 * The constructor parses one JSONObject into final fields through opt getters, so absent keys give
 * empty strings, false or the stated defaults rather than exceptions. The static helpers valueType
 * and choices turn raw JSON into the enum and ordered maps. defaultFilterType runs last because it
 * reads the value type and filter choices already set. Getters return the stored fields directly,
 * so callers share the same map instances.
 */
package tj.somon.somontj.model;

import com.syverix.models.domain.FilterType;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * One attribute ("feature") of a category, read from the category's features JSON: name,
 * verbose_name, value_type, filter_choices {value: title}, measure_unit, required, and for filters
 * filter_type, used_in_filter and the range choices min_filter_choices / max_filter_choices. A
 * missing filter_type follows the value type; ranges are filtered by name_min and name_max.
 */
public class AdAttributeDescription {

    public enum ValueType {
        INTEGER,
        FLOAT,
        STRING,
        SINGLE_CHOICE,
        SINGLE_INTEGER_CHOICE,
        MULTIPLE_CHOICE,
        MULTIPLE_INTEGER_CHOICE
    }

    private final String mName;
    private final String mVerboseName;
    private final ValueType mValueType;
    private final FilterType mFilterType;
    private final Map<String, String> mFilterChoices;
    private final Map<String, String> mMinFilterChoices;
    private final Map<String, String> mMaxFilterChoices;
    private final String mMeasureUnit;
    private final boolean mRequired;
    private final boolean mUsedInFilter;

    public AdAttributeDescription(JSONObject aJson) {
        mName = aJson.optString("name");
        mVerboseName = aJson.optString("verbose_name");
        // optString gives an empty string when value_type is absent; valueType then turns that
        // into STRING.
        mValueType = valueType(aJson.optString("value_type"));
        mFilterChoices = choices(aJson.optJSONObject("filter_choices"));
        JSONObject min = aJson.optJSONObject("min_filter_choices");
        JSONObject max = aJson.optJSONObject("max_filter_choices");
        // With no min or max list, that range end reuses the filter_choices map object itself, so
        // the getters can return one shared instance.
        mMinFilterChoices = min == null ? mFilterChoices : choices(min);
        mMaxFilterChoices = max == null ? mFilterChoices : choices(max);
        mMeasureUnit = aJson.optString("measure_unit");
        mRequired = aJson.optBoolean("required", false);
        // When absent, used_in_filter counts as true and required as false.
        mUsedInFilter = aJson.optBoolean("used_in_filter", true);
        // The null fallback tells a missing key apart from an empty value. A present filter_type
        // always wins over the default derived from the value type.
        String filterType = aJson.optString("filter_type", null);
        // This must stay after mValueType and mFilterChoices are assigned, since defaultFilterType
        // reads both.
        mFilterType = filterType != null ? FilterType.getType(filterType) : defaultFilterType();
    }

    private FilterType defaultFilterType() {
        switch (mValueType) {
            case SINGLE_CHOICE:
            case SINGLE_INTEGER_CHOICE:
                return FilterType.SINGLE_CHOICE;
            case MULTIPLE_CHOICE:
            case MULTIPLE_INTEGER_CHOICE:
                return FilterType.MULTIPLE_CHOICE;
            case INTEGER:
            case FLOAT:
                // Numeric types get a free range when there are no choices, otherwise a range
                // picked from options. For example, FLOAT with filter_choices {"10": "10"} gives
                // OPTIONS_RANGE.
                return mFilterChoices.isEmpty() ? FilterType.RANGE : FilterType.OPTIONS_RANGE;
            default:
                // STRING, including unknown value types mapped to it, gets a text input.
                return FilterType.INPUT;
        }
    }

    /**
     * Upper-casing with Locale.US keeps the match independent of the device language, so
     * "single_choice" becomes SINGLE_CHOICE. Any name matching no constant, including the empty
     * string, becomes STRING.
     */
    private static ValueType valueType(String aName) {
        try {
            return ValueType.valueOf(aName.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return ValueType.STRING;
        }
    }

    private static Map<String, String> choices(JSONObject aJson) {
        Map<String, String> choices = new LinkedHashMap<>();
        // A null object yields an empty map rather than null, so callers can always iterate.
        if (aJson != null) {
            for (Iterator<String> keys = aJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // optString gives the string form of non-string values, so a numeric title such as
                // 3 is stored as "3".
                choices.put(key, aJson.optString(key));
            }
        }
        return choices;
    }

    public String getName() {
        return mName;
    }

    public String getVerboseName() {
        return mVerboseName;
    }

    public ValueType getValueType() {
        return mValueType;
    }

    public FilterType getFilterType() {
        return mFilterType;
    }

    public Map<String, String> getFilterChoices() {
        return mFilterChoices;
    }

    public Map<String, String> getMinFilterChoices() {
        return mMinFilterChoices;
    }

    public Map<String, String> getMaxFilterChoices() {
        return mMaxFilterChoices;
    }

    /**
     * These are the keys of the lower and upper range bound, e.g. name "price" gives price_min and
     * price_max.
     */
    public String getMinName() {
        return mName + "_min";
    }

    public String getMaxName() {
        return mName + "_max";
    }

    public String getMeasureUnit() {
        return mMeasureUnit;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public boolean isUsedInFilter() {
        return mUsedInFilter;
    }
}
