/*
 * Maps one JSON result object onto fields through Gson's @SerializedName, keeping the snake_case
 * keys as field names and exposing each through a getter and setter; verbose_title is read as a
 * flat String-to-String map.
 */
package tj.somon.somontj.domain.remote;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class Results {
    @SerializedName("raw_query")
    private String raw_query;

    public String getRaw_query() {
        return raw_query;
    }

    public void setRaw_query(String raw_query) {
        this.raw_query = raw_query;
    }

    /**
     * Gson leaves list fields null, not empty, when the key is absent, so callers can get null
     * here and in new_adverts.
     */
    @SerializedName("block_keys")
    private List<String> block_keys;

    public List<String> getBlock_keys() {
        return block_keys;
    }

    public void setBlock_keys(List<String> block_keys) {
        this.block_keys = block_keys;
    }

    @SerializedName("new_adverts")
    private List<Integer> new_adverts;

    public List<Integer> getNew_adverts() {
        return new_adverts;
    }

    public void setNew_adverts(List<Integer> new_adverts) {
        this.new_adverts = new_adverts;
    }

    @SerializedName("friendly_url")
    private String friendly_url;

    public String getFriendly_url() {
        return friendly_url;
    }

    public void setFriendly_url(String friendly_url) {
        this.friendly_url = friendly_url;
    }

    /**
     * A primitive int, so an id missing from the JSON reads as 0 and can't be told apart from an
     * explicit 0.
     */
    @SerializedName("id")
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @SerializedName("verbose_title")
    private HashMap<String, String> verbose_title;

    public HashMap<String, String> getVerbose_title() {
        return verbose_title;
    }

    public void setVerbose_title(final HashMap<String, String> aVerbose_title) {
        verbose_title = aVerbose_title;
    }
}
