/*
 * Dagger factory for the price step presenter. On each get it fetches a CategoryInteractor and a
 * SchedulersProvider and passes them, with the module, to the static pricePresenter.
 * pricePresenter calls AdModule.pricePresenter and rejects a null result.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.price.AdPriceContract;

/**
 * Builds a AdPriceContract.Presenter through AdModule.pricePresenter on each get() call.
 */
public final class AdModule_PricePresenterFactory implements Factory<AdPriceContract.Presenter> {
    private final AdModule module;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Stores the providers unresolved; resolution happens at each get.
     */
    public AdModule_PricePresenterFactory(AdModule module, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AdPriceContract.Presenter get() {
        // The category interactor is fetched before the schedulers, matching the module method's
        // parameter order.
        return pricePresenter(module, categoryInteractorProvider.get(), schedulersProvider.get());
    }

    public static AdModule_PricePresenterFactory create(AdModule module, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        return new AdModule_PricePresenterFactory(module, categoryInteractorProvider, schedulersProvider);
    }

    public static AdPriceContract.Presenter pricePresenter(AdModule instance, CategoryInteractor categoryInteractor, SchedulersProvider schedulers) {
        // A null result throws NullPointerException rather than being injected.
        return Preconditions.checkNotNullFromProvides(instance.pricePresenter(categoryInteractor, schedulers));
    }
}
