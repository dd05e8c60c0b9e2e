/*
 * Gson-mapped page of LiteAd results, with the total count and the next value, each with a getter
 * and setter.
 */
package tj.somon.somontj.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopAdsPage {
    /**
     * Primitive, so it is 0 when the JSON lacks count.
     */
    @SerializedName("count")
    private int       count;
    /**
     * Kept as a raw string and null if the key is absent; nothing here reads it.
     */
    @SerializedName("next")
    private String    next;
    /**
     * Null, not empty, when the response has no results key.
     */
    @SerializedName("results")
    private List<LiteAd> results;

    public int getCount() {
        return count;
    }

    public void setCount(final int aCount) {
        count = aCount;
    }

    public String getNext() {
        return next;
    }

    public void setNext(final String aNext) {
        next = aNext;
    }

    public List<LiteAd> getResults() {
        return results;
    }

    public void setResults(final List<LiteAd> aResults) {
        results = aResults;
    }
}
