package tj.somon.somontj.domain.remote;

import java.util.List;

import tj.somon.somontj.domain.favorites.searches.Attribute;

/**
 * The "attrs__value_min" part of a verbose title: a name and its values, read as an Attribute.
 */
public class Attrs__value_min extends Attribute {

    public Attrs__value_min(final String aTitle, final List<String> aValues) {
        super(aTitle, aValues);
    }
}
