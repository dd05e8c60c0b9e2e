/*
 * Dagger factory that builds the pair-step presenter from the module and five dependencies. get
 * pulls one instance from each provider and passes them to the static pairStepPresenter, in the
 * order of AdModule.pairStepPresenter's parameters. pairStepPresenter calls the module and refuses
 * a null result. The providers are captured at construction and read on every get call, so each
 * call yields whatever the module returns for that call.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.pairstep.AdPairStepContract;

/**
 * Builds a AdPairStepContract.Presenter through AdModule.pairStepPresenter on each get() call.
 */
public final class AdModule_PairStepPresenterFactory implements Factory<AdPairStepContract.Presenter> {
    private final AdModule module;

    private final Provider<AdvertInteractor> adInteractorProvider;

    /**
     * Supplies a ProfileInteractor despite its generic name, and feeds the interactor parameter.
     */
    private final Provider<ProfileInteractor> interactorProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SettingsInteractor> settingsInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Only stores the module and the providers; no dependency is resolved until get.
     */
    public AdModule_PairStepPresenterFactory(AdModule module, Provider<AdvertInteractor> adInteractorProvider, Provider<ProfileInteractor> interactorProvider, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.adInteractorProvider = adInteractorProvider;
        this.interactorProvider = interactorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AdPairStepContract.Presenter get() {
        // Providers are read in argument order on every call, so a provider that creates new
        // objects gives each presenter its own.
        return pairStepPresenter(module, adInteractorProvider.get(), interactorProvider.get(), categoryInteractorProvider.get(), settingsInteractorProvider.get(), schedulersProvider.get());
    }

    public static AdModule_PairStepPresenterFactory create(AdModule module, Provider<AdvertInteractor> adInteractorProvider, Provider<ProfileInteractor> interactorProvider, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        // Static entry point equivalent to the constructor.
        return new AdModule_PairStepPresenterFactory(module, adInteractorProvider, interactorProvider, categoryInteractorProvider, settingsInteractorProvider, schedulersProvider);
    }

    public static AdPairStepContract.Presenter pairStepPresenter(AdModule instance, AdvertInteractor adInteractor, ProfileInteractor interactor, CategoryInteractor categoryInteractor, SettingsInteractor settingsInteractor, SchedulersProvider schedulers) {
        // A null from the module's pairStepPresenter becomes a NullPointerException here instead
        // of reaching the injection site.
        return Preconditions.checkNotNullFromProvides(instance.pairStepPresenter(adInteractor, interactor, categoryInteractor, settingsInteractor, schedulers));
    }
}
