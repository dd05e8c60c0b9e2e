/*
 * Holds one saved search as deserialized by Gson, with its id, raw query, titles, ad counts, push
 * flag and the ids of new ads. EMPTY and ERROR are sentinel instances with ids -1 and ERROR_ID.
 * equals and hashCode use only the id, raw query, titles and new-ad list, so two models that
 * differ only in push flag, total count or verbose titles compare equal.
 */
package tj.somon.somontj.domain.favorites.searches;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SavedSearchModel implements Serializable {

    public static final int ERROR_ID = -666;

    /**
     * The sentinels are anonymous subclasses, so equals, which checks getClass(), never matches
     * them to a plain SavedSearchModel even when the ids are the same.
     */
    public static final SavedSearchModel EMPTY = new SavedSearchModel() {{ setId(-1); }};
    public static final SavedSearchModel ERROR = new SavedSearchModel() {{
        setId(ERROR_ID);
    }};

    @SerializedName("id")
    private int id;

    private List<Attribute> mTitles;

    @SerializedName("verbose_title")
    private Map<String, Attribute> verboseTitles;

    @SerializedName("adverts_cnt")
    private int totalAvertCount;

    @SerializedName("push_active")
    private boolean pushActive;

    @SerializedName("raw_query")
    private String rawQuery;
    @SerializedName("new_adverts")
    private List<Integer> newAds;

    public SavedSearchModel() {
        // Starts with an empty list so getNewCount returns 0 until new ads are set.
        newAds = new ArrayList<>();
    }

    public boolean isPushActive() {
        return pushActive;
    }

    public void setPushActive(final boolean aPushActive) {
        pushActive = aPushActive;
    }

    public int getTotalAvertCount() {
        return totalAvertCount;
    }

    public void setTotalAvertCount(final int aTotalAvertCount) {
        totalAvertCount = aTotalAvertCount;
    }

    public String getRawQuery() {
        return rawQuery;
    }

    public void setRawQuery(final String aRawQuery) {
        rawQuery = aRawQuery;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }


    public List<Attribute> getTitles() {
        return mTitles;
    }

    public Map<String, Attribute> getVerboseTitles() {
        return verboseTitles;
    }

    public void setTitles(final List<Attribute> aTitles) {
        mTitles = aTitles;
    }

    public List<Integer> getNewAds() {
        return newAds;
    }

    public void setNewAds(final List<Integer> aNewAds) {
        newAds = aNewAds;
    }

    /**
     * Counts the new-ad ids, for example 3 for [10, 11, 12].
     */
    public int getNewCount() {
        return newAds.size();
    }

    @Override
    public boolean equals(final Object aO) {
        if (this == aO) return true;
        if (aO == null || getClass() != aO.getClass()) return false;

        SavedSearchModel model = (SavedSearchModel) aO;

        if (id != model.id) return false;
        if (rawQuery != null ? !rawQuery.equals(model.rawQuery) : model.rawQuery != null)
            return false;
        if (mTitles != null ? !mTitles.equals(model.mTitles) : model.mTitles != null)
            return false;
        return newAds != null ? newAds.equals(model.newAds) : model.newAds == null;

    }

    @Override
    public int hashCode() {
        int result = rawQuery != null ? rawQuery.hashCode() : 0;
        result = 31 * result + id;
        result = 31 * result + (mTitles != null ? mTitles.hashCode() : 0);
        result = 31 * result + (newAds != null ? newAds.hashCode() : 0);
        return result;
    }
}
