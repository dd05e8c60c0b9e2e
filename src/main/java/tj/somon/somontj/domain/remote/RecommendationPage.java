/*
 * Holds one page of AdModel results together with a total count and next and previous strings, all
 * exposed through plain getters and setters.
 */
package tj.somon.somontj.domain.remote;

import java.util.List;

public class RecommendationPage {

    /**
     * Package access lets classes in domain.remote bypass the getters; count starts at 0 and the
     * others at null.
     */
    int count;
    String next;
    String previous;
    List<AdModel> results;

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

    public String getPrevious() {
        return previous;
    }

    public void setPrevious(final String aPrevious) {
        previous = aPrevious;
    }

    public List<AdModel> getResults() {
        return results;
    }

    public void setResults(final List<AdModel> aResults) {
        results = aResults;
    }
}
