/*
 * Maps category slug strings to constants, with UNKNOWN as the fallback.
 */
package tj.somon.somontj.model.advert;

public enum Slug {
    UNKNOWN("unknown"),
    REAL_ESTATE("property"),
    AUTO("motors"),
    JOBS("jobs"),
    SERVICES("services"),
    THINGS("things"),
    ALL_CATEGORIES("all categories");

    private String slug;

    Slug(String aSlug) {
        slug = aSlug;
    }

    /**
     * The match ignores case, so "Motors" gives AUTO, and a null or unmatched value gives UNKNOWN.
     */
    public static Slug getSlugByValue(String value) {
        for (Slug slug : Slug.values()) {
            if (slug.getSlug().equalsIgnoreCase(value))
                return slug;
        }
        return UNKNOWN;
    }

    public String getSlug() {
        return slug;
    }
}
