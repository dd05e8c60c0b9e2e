/*
 * Defines the two sides of the advert type step of posting an advert. The presenter receives the
 * user's type choice or the all-categories tap, and the view lists the types, toggles a progress
 * indicator and opens the category screen.
 */
package tj.somon.somontj.presentation.createadvert.rubric;

import com.mikepenz.fastadapter.items.AbstractItem;

import java.util.List;

import tj.somon.somontj.model.advert.AdType;
import tj.somon.somontj.presentation.createadvert.base.IAdBasePresenter;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdView;

public interface AdRubricContract {

    interface View extends IBaseAdView {

        void openAllCategoryScreen(int itemId, boolean isEditMode);

        void bindTypes(List<AbstractItem> abstractItems);

        void showLoadingProgress(boolean show);
    }

    interface Presenter extends IAdBasePresenter {
        void onTypeSelected(AdType type);

        void allCategoriesClicked();
    }
}
