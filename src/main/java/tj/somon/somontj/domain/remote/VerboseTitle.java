/*
 * Gson-mapped holder for three parts of a verbose title: rubric, ordering and attrs__value_min.
 * Each is bound to the same-named JSON key and exposed through a getter and setter.
 */
package tj.somon.somontj.domain.remote;

import com.google.gson.annotations.SerializedName;

public class VerboseTitle {

    @SerializedName("rubric")
    private Rubric rubric;

    public Rubric getRubric() {
        return rubric;
    }

    public void setRubric(Rubric rubric) {
        this.rubric = rubric;
    }

    @SerializedName("ordering")
    private Ordering ordering;

    public Ordering getOrdering() {
        return ordering;
    }

    public void setOrdering(Ordering ordering) {
        this.ordering = ordering;
    }

    @SerializedName("attrs__value_min")
    private Attrs__value_min attrs__value_min;

    public Attrs__value_min getAttrs__value_min() {
        return attrs__value_min;
    }

    public void setAttrs__value_min(Attrs__value_min attrs__value_min) {
        this.attrs__value_min = attrs__value_min;
    }
}
