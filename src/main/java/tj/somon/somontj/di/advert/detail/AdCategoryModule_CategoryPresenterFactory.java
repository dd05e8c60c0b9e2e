/*
 * Adapts AdCategoryModule.categoryPresenter to Dagger's Factory interface so the component can ask
 * for a category presenter on demand. The factory keeps the module plus one Provider per
 * dependency. get pulls a current value from each provider and forwards them to the static
 * categoryPresenter helper. That helper calls the module method and rejects a null result. The
 * constructor and create build the same object.
 */
package tj.somon.somontj.di.advert.detail;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.category.AdCategoryContract;

public final class AdCategoryModule_CategoryPresenterFactory
        implements Factory<AdCategoryContract.Presenter> {
    /**
     * The module instance whose view field ends up inside every presenter this factory returns.
     */
    private final AdCategoryModule module;

    private final Provider<Resources> resourcesProvider;

    private final Provider<AdvertInteractor> adInteractorProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public AdCategoryModule_CategoryPresenterFactory(
            AdCategoryModule module,
            Provider<Resources> resourcesProvider,
            Provider<AdvertInteractor> adInteractorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.adInteractorProvider = adInteractorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Resolves the four dependencies again on every call, in the order of the module method's
     * parameters. The module constructs a new presenter each time, so repeated calls never return
     * the same presenter.
     */
    @Override
    public AdCategoryContract.Presenter get() {
        return categoryPresenter(
                module,
                resourcesProvider.get(),
                adInteractorProvider.get(),
                categoryInteractorProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Static counterpart of the constructor that takes the same arguments in the same order.
     */
    public static AdCategoryModule_CategoryPresenterFactory create(
            AdCategoryModule module,
            Provider<Resources> resourcesProvider,
            Provider<AdvertInteractor> adInteractorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AdCategoryModule_CategoryPresenterFactory(
                module,
                resourcesProvider,
                adInteractorProvider,
                categoryInteractorProvider,
                schedulersProvider);
    }

    /**
     * Static entry that works without a factory instance, given a module and values already
     * resolved. checkNotNullFromProvides throws NullPointerException if the module method returns
     * null.
     */
    public static AdCategoryContract.Presenter categoryPresenter(
            AdCategoryModule instance,
            Resources resources,
            AdvertInteractor adInteractor,
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return Preconditions.checkNotNullFromProvides(
                instance
                        .categoryPresenter(
                                resources, adInteractor, categoryInteractor, schedulers));
    }
}
