/*
 * Dagger factory for the suggest step presenter, whose only dependency is a SchedulersProvider.
 * get reads that provider and calls the static suggestPresenter, which forwards to
 * AdModule.suggestPresenter and rejects null.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.suggest.AdSuggestContract;

/**
 * Builds a AdSuggestContract.Presenter through AdModule.suggestPresenter on each get() call.
 */
public final class AdModule_SuggestPresenterFactory implements Factory<AdSuggestContract.Presenter> {
    private final AdModule module;

    private final Provider<SchedulersProvider> schedulersProvider;

    public AdModule_SuggestPresenterFactory(AdModule module, Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AdSuggestContract.Presenter get() {
        // The schedulers provider is read on each call, not cached in the factory.
        return suggestPresenter(module, schedulersProvider.get());
    }

    public static AdModule_SuggestPresenterFactory create(AdModule module, Provider<SchedulersProvider> schedulersProvider) {
        return new AdModule_SuggestPresenterFactory(module, schedulersProvider);
    }

    public static AdSuggestContract.Presenter suggestPresenter(AdModule instance, SchedulersProvider schedulers) {
        // Throws NullPointerException if the module's method returns null.
        return Preconditions.checkNotNullFromProvides(instance.suggestPresenter(schedulers));
    }
}
