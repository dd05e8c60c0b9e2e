/*
 * Gives a category's root parent id, or 0 when the category is null, has no parent, or is its own
 * root.
 */
package tj.somon.somontj.realm;

import tj.somon.somontj.presentation.categoies.Category;

public class Categories {

    public static int findTopLevelCategory(Category aCategory) {
        if (aCategory == null || aCategory.getParent() == null || aCategory.getId() == aCategory.getRootParentId()) {
            return 0;
        } else {
            return aCategory.getRootParentId();
        }
    }

}
