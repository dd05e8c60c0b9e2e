/*
 * Mutable holder for a pay service's numeric id, slug and name, read and written through getters
 * and setters; id reads 0 and the strings read null until set.
 */
package tj.somon.somontj.domain.remote;

public class PayServiceModel {

    private int id;
    private String slug;
    private String name;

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
