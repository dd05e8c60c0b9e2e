/*
 * Contract for a presenter that picks the category while creating an advert, with the same mode,
 * type and draft setters plus the category choice.
 */
package tj.somon.somontj.presentation.createadvert.base;

import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.presentation.categoies.Category;
import tj.somon.somontj.ui.base.BasePresenter;

public interface IBaseAdCategoryPresenter extends BasePresenter {
    void setEditMode(boolean editMode);

    void setAdType(AdType adType);

    void setDraftId(int draftId);

    void onCategorySelected(Category category);

    void setIsFromAllCategories(boolean isFromAllCategories);
}
