/*
 * Loads the ad categories for the view and keeps them. requestCategories uses one of three
 * sources: the cached list, the categories for the rubric type, or the light category list. Loaded
 * results are wrapped as CategoryViewModel, stored and pushed to the view; a failure shows the
 * retry block. onAttach and onRetryClick both run the same choice, so a recreated view reuses the
 * cache without a new request.
 */
package tj.somon.somontj.presentation.createadvert.category;

import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.category.base.BaseAdCategoryPresenter;
import tj.somon.somontj.ui.categories.CategoryViewModel;

public class AdCategoryPresenter extends BaseAdCategoryPresenter<AdCategoryContract.View> implements
        AdCategoryContract.Presenter {

    /**
     * Empty until a load succeeds; once it has items, later calls to requestCategories serve them
     * without a request.
     */
    private List<CategoryViewModel> categories = new ArrayList<>();
    /**
     * -1 means no rubric type; any other value, including the field default 0, sends loading to
     * requestCategoriesByType.
     */
    private int rubricTypeId;

    public AdCategoryPresenter(AdCategoryContract.View view, Resources resources, AdvertInteractor interactor, CategoryInteractor categoryInteractor, SchedulersProvider schedulers) {
        super(view, resources, interactor, categoryInteractor, schedulers);
    }

    @Override
    public void onAttach() {
        // Coming from all categories, the ad type is reset to null before loading.
        if (isFromAllCategories()) {
            setType(null);
        }

        requestCategories();
    }

    private void requestCategories() {
        // The loader is shown at once; the cached branch hides it right away, and the request
        // branches hide it in doFinally.
        getView().showLoadingProgress(true);
        if (!categories.isEmpty()) {
            getView().setupCategoryListView(categories);
            getView().showLoadingProgress(false);
        } else if (isHasRubricTypeId()) {
            requestCategoriesByType();
        } else {
            requestCommonCategories();
        }
    }

    private void requestCategoriesByType() {
        // Fetches the suggested categories for the rubric type on the io scheduler, looks up each
        // full category by id, wraps each in a view model and gathers them into one list delivered
        // on the ui scheduler. flatMap can interleave the lookups, so the list order follows when
        // the lookups finish. If any one lookup fails, the whole load ends in the retry block.
        addToDisposable(getCategoryInteractor().getCategoriesByType(rubricTypeId)
                .subscribeOn(getSchedulers().io())
                .toObservable()
                .flatMapIterable(suggests -> suggests)
                .flatMap(suggested -> getCategoryInteractor().getCategory(suggested.getId()).toObservable())
                .map(CategoryViewModel::new)
                .toList()
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(
                        categories -> {
                            final AdCategoryContract.View view = getView();
                            // Caching the list here is what lets the next onAttach or retry skip
                            // the request.
                            this.categories = categories;
                            view.setupCategoryListView(categories);
                        }, e -> {
                            getView().showRetryBlock();
                        }
                ));
    }

    private void requestCommonCategories() {
        // Same pipeline as the typed request, but each light category is wrapped directly without
        // looking it up by id.
        addToDisposable(getCategoryInteractor().getCategoriesLite()
                .toObservable()
                .flatMapIterable(categories -> categories)
                .map(CategoryViewModel::new)
                .toList()
                .observeOn(getSchedulers().ui())
                .doOnSubscribe(disposable -> getView().showLoadingProgress(true))
                .doFinally(() -> getView().showLoadingProgress(false))
                .subscribe(
                        categories -> {
                            final AdCategoryContract.View view = getView();
                            this.categories = categories;
                            view.setupCategoryListView(categories);
                        }, e -> {
                            getView().showRetryBlock();
                        }
                ));
    }

    @Override
    public void onRetryClick() {
        requestCategories();
    }

    private boolean isHasRubricTypeId() {
        return rubricTypeId != -1;
    }

    @Override
    public void setRubricTypeId(int rubricId) {
        this.rubricTypeId = rubricId;
    }

}
