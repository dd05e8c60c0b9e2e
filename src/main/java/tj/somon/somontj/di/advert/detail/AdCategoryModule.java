/*
 * Supplies the presenters for the two category-picking screens of advert creation, both built
 * around the one view held by the module instance. Each provider casts that shared view to its own
 * contract's View. The object passed in must therefore implement whichever contract is requested,
 * or the cast throws ClassCastException.
 */
package tj.somon.somontj.di.advert.detail;

import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.base.IBaseAdCategoryView;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryContract;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryPresenter;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryContract;
import tj.somon.somontj.presentation.createadvert.category.subcategory.AdSubCategoryPresenter;

@Module
public class AdCategoryModule {

    /**
     * Stays null when the no-argument constructor is used. Casting null succeeds, so the
     * presenters then receive a null view.
     */
    private IBaseAdCategoryView view;

    public AdCategoryModule() {}

    public AdCategoryModule(IBaseAdCategoryView view) {
        this.view = view;
    }

    /**
     * Carries no scope annotation and calls new, so every injection of this presenter gets a fresh
     * instance.
     */
    @Provides
    AdCategoryContract.Presenter categoryPresenter(
            Resources resources,
            AdvertInteractor adInteractor,
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return new AdCategoryPresenter(
                (AdCategoryContract.View) view,
                resources,
                adInteractor,
                categoryInteractor,
                schedulers);
    }

    /**
     * Takes the same four dependencies as categoryPresenter, in the same order, and differs only
     * in the contract it casts the view to.
     */
    @Provides
    AdSubCategoryContract.Presenter subCategoryPresenter(
            Resources resources,
            AdvertInteractor adInteractor,
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return new AdSubCategoryPresenter(
                (AdSubCategoryContract.View) view,
                resources,
                adInteractor,
                categoryInteractor,
                schedulers);
    }
}
