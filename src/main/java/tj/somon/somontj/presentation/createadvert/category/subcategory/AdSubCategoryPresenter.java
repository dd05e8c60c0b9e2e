/*
 * Loads the children of one category and hands them to the view as list items, building on the
 * shared category presenter base. setCategoryId must be called before onAttach, because onAttach
 * queries by the stored id. The subscription is registered with the base class's disposables.
 */
package tj.somon.somontj.presentation.createadvert.category.subcategory;

import android.content.res.Resources;

import timber.log.Timber;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.category.base.BaseAdCategoryPresenter;
import tj.somon.somontj.ui.categories.CategoryViewModel;

public class AdSubCategoryPresenter
        extends BaseAdCategoryPresenter<AdSubCategoryContract.View>
        implements AdSubCategoryContract.Presenter {

    /**
     * Stays 0 until setCategoryId is called. onAttach asks for the children of this id.
     */
    protected int categoryId;

    public AdSubCategoryPresenter(AdSubCategoryContract.View view,
                                  Resources resources,
                                  AdvertInteractor advertInteractor,
                                  CategoryInteractor categoryInteractor,
                                  SchedulersProvider schedulersProvider) {

        super(view, resources, advertInteractor, categoryInteractor, schedulersProvider);
    }

    @Override
    public void onAttach() {
        // When the screen was reached from all categories, the ad type is cleared before the list
        // loads.
        if (isFromAllCategories()) {
            setType(null);
        }
        // The fetched list is flattened, each category is wrapped in a CategoryViewModel, and the
        // items are gathered back into one list that is delivered on the UI scheduler. An error is
        // only logged, so the list keeps whatever it showed before.
        addToDisposable(getCategoryInteractor().getCategoriesByParentId(categoryId).toObservable()
                .flatMapIterable(list -> list)
                .map(CategoryViewModel::new)
                .toList()
                .observeOn(getSchedulers().ui())
                .subscribe(categoryViewModels -> getView().setupCategoryListView(categoryViewModels), Timber::e));
    }

    @Override
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }
}
