/*
 * Serializable ad category holding an id, a title and a raw slug string that getSlug turns into a
 * Slug on each call. createAllCategoriesType builds an extra entry with id -1, the ALL_CATEGORIES
 * slug and a localized title.
 */
package tj.somon.somontj.model.advert;

import android.content.res.Resources;

import java.io.Serializable;

import tj.somon.somontj.R;

public class AdType implements Serializable {

    private int id;
    private String title;
    private String slug;

    public AdType() {}

    public AdType(int id, String title, String slug) {
        this.id = id;
        this.title = title;
        this.slug = slug;
    }

    public static AdType createAllCategoriesType(Resources resources) {
        AdType type = new AdType();
        // -1 is used as the id of this built entry, which has no id from the data.
        type.id = -1;
        type.slug = Slug.ALL_CATEGORIES.getSlug();
        type.title = resources.getString(R.string.all_categories);
        return type;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Slug getSlug() {
        // Converted on every call; only the raw string is stored and serialized.
        return Slug.getSlugByValue(slug);
    }
}
