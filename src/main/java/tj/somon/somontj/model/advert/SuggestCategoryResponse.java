/*
 * A Gson-mapped response for category suggestions that carries the "title" and "rubrics" arrays;
 * only the rubrics have a getter.
 */
package tj.somon.somontj.model.advert;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import tj.somon.somontj.model.Suggested;

public class SuggestCategoryResponse {

    @SerializedName("title")
    private List<String> titles = new ArrayList<>();

    /**
     * Starts empty, so a response without "rubrics" still yields an empty list.
     */
    @SerializedName("rubrics")
    private List<Suggested> rubrics = new ArrayList<>();

    public List<Suggested> getRubrics() {
        return rubrics;
    }

}
