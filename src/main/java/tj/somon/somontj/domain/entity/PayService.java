/*
 * Describes a paid service by id, display name and slug, with three public constant slug strings
 * for callers to match against getSlug().
 */
package tj.somon.somontj.domain.entity;

public class PayService {
    public static final String TOP_SLUG = "top";
    public static final String ADD_SLUG = "add";
    public static final String UPDATE_SLUG = "update";

    private int id;
    private String slug;
    private String name;

    public PayService() {
    }

    /**
     * Arguments arrive as id, name, slug; the no-arg constructor instead leaves id at 0 and both
     * strings null.
     */
    public PayService(final int aId, final String aName, final String aSlug) {
        id = aId;
        name = aName;
        slug = aSlug;
    }

    public int getId() {
        return id;
    }

    public void setId(final int aId) {
        id = aId;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(final String aSlug) {
        slug = aSlug;
    }

    public String getName() {
        return name;
    }

    public void setName(final String aName) {
        name = aName;
    }
}
