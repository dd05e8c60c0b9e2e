/*
 * Body sent when saving a search, holding a friendly URL and a raw query; saveSearch in
 * RemoteSearchRepository fills both with the same string.
 */
package tj.somon.somontj.domain.favorites.searches;

public class PostSearchModel {

    private String friendly_url;
    private String raw_query;

    public String getFriendly_url() {
        return friendly_url;
    }

    public void setFriendly_url(final String aFriendly_url) {
        friendly_url = aFriendly_url;
    }

    public String getRaw_query() {
        return raw_query;
    }

    public void setRaw_query(final String aRaw_query) {
        raw_query = aRaw_query;
    }
}
