/*
 * Gson-mapped ad type record: an id and name, plus its rubric type as both a numeric id and a
 * slug, read from snake_case JSON keys.
 */
package tj.somon.somontj.model.advert;

import com.google.gson.annotations.SerializedName;

public class AdTypeInfo {
    private int id;
    private String name;

    @SerializedName("rubric_type_slug")
    private String rubricTypeSlug;

    @SerializedName("rubric_type")
    private int rubricType;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRubricTypeSlug() {
        return rubricTypeSlug;
    }

    public int getRubricType() {
        return rubricType;
    }
}
