/*
 * Gson-mapped suggestion entry: name, image, rubric type and slug, flags for children, auto, job
 * and adult rubrics, and a breadcrumb list. It has getters only, so Gson's reflection is what
 * fills it. Serializable lets instances be passed whole, for example in a Bundle.
 */
package tj.somon.somontj.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Suggested implements Serializable {

    /**
     * Accepts either name or title from JSON. The image field works the same way with img or url.
     */
    @SerializedName(value = "name", alternate = "title")
    private String name;
    @SerializedName(value = "img", alternate = "url")
    private String img;
    @SerializedName("rubric_type")
    private int rubricType;
    @SerializedName("rubric_type_slug")
    private String rubricTypeSlug;
    @SerializedName("has_children")
    private boolean hasChildren;
    /**
     * Field and getter share the name isAutoRubric. The job and adult flags follow the same
     * pattern, while hasChildren uses isHasChildren.
     */
    @SerializedName("is_auto_rubric")
    private boolean isAutoRubric;
    @SerializedName("is_job_rubric")
    private boolean isJobRubric;
    @SerializedName("is_adult_rubric")
    private boolean isAdultRubric;
    @SerializedName("breadcrumbs")
    private List<String> breadcrumbs;


    /**
     * Has no SerializedName, so Gson maps it from the JSON key id by field name. It stays 0 if
     * absent.
     */
    private int id;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isHasChildren() {
        return hasChildren;
    }

    public String getImg() {
        return img;
    }

    public int getRubricType() {
        return rubricType;
    }

    public String getRubricTypeSlug() {
        return rubricTypeSlug;
    }

    public boolean isAutoRubric() {
        return isAutoRubric;
    }

    public List<String> getBreadcrumbs() {
        return breadcrumbs;
    }

    public boolean isJobRubric() {
        return isJobRubric;
    }

    public boolean isAdultRubric() {
        return isAdultRubric;
    }
}
