/*
 * Declares the suggested-category step. The presenter is given the suggestion list and any
 * category picked elsewhere, and it reacts to taps on a suggestion or on the other-categories
 * link. The view shows the suggestions and a loader, and opens the category or subcategory screen
 * with the rubric type id, the draft id and the type.
 */
package tj.somon.somontj.presentation.createadvert.suggest;

import java.util.ArrayList;
import java.util.List;

import tj.somon.somontj.model.Suggested;
import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.model.advert.SuggestedItem;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdSuggestContract {
    interface View extends IBaseAdView {
        void openCategoryScreen(int rubricTypeId, int draftItemId, AdType type);

        void openSubCategoryScreen(int rubricTypeId, int draftItemId, AdType type);

        void retrievedSuggestedCategories(List<SuggestedItem> adSuggestItems);

        void showLoadingProgress(boolean show);
    }

    interface Presenter extends IAdBasePresenter {
        void loadSuggests();

        void onSuggestClicked(Suggested suggested);

        void onOtherCategoryClicked();

        void setCategoryId(int categoryId);

        void setSuggestedList(ArrayList<Suggested> suggested);
    }
}
