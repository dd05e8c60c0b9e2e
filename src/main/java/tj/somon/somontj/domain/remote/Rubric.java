package tj.somon.somontj.domain.remote;

import java.util.List;

import tj.somon.somontj.domain.favorites.searches.Attribute;

/**
 * The "rubric" part of a verbose title: a name and its values, read as an Attribute.
 */
public class Rubric extends Attribute {

    public Rubric(final String aTitle, final List<String> aValues) {
        super(aTitle, aValues);
    }
}
