/*
 * Exposes AdModule.featurePresenter, which builds the final-step presenter, as a Factory the
 * component calls when that screen is injected. It keeps the module and providers for the profile
 * interactor, resources, category and settings interactors, and schedulers, in the module method's
 * parameter order. get resolves them and passes them to the static featurePresenter helper, which
 * calls the module and rejects a null result. The module then reorders resources ahead of the
 * profile interactor for the presenter's constructor.
 */
package tj.somon.somontj.di.advert.detail;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.finalstep.AdFinalStepContract;

public final class AdModule_FeaturePresenterFactory
        implements Factory<AdFinalStepContract.Presenter> {
    /**
     * Holds the view that the module casts to the final-step contract's View.
     */
    private final AdModule module;

    /**
     * Provider of the ProfileInteractor. It sits first because featurePresenter takes the profile
     * interactor before resources.
     */
    private final Provider<ProfileInteractor> interactorProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SettingsInteractor> settingsInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public AdModule_FeaturePresenterFactory(
            AdModule module,
            Provider<ProfileInteractor> interactorProvider,
            Provider<Resources> resourcesProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
        this.resourcesProvider = resourcesProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Resolves all five providers per call, in the order the module method declares, and gets back
     * a newly constructed presenter each time.
     */
    @Override
    public AdFinalStepContract.Presenter get() {
        return featurePresenter(
                module,
                interactorProvider.get(),
                resourcesProvider.get(),
                categoryInteractorProvider.get(),
                settingsInteractorProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Static equivalent of the constructor. Keep the profile interactor provider ahead of the
     * resources provider.
     */
    public static AdModule_FeaturePresenterFactory create(
            AdModule module,
            Provider<ProfileInteractor> interactorProvider,
            Provider<Resources> resourcesProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AdModule_FeaturePresenterFactory(
                module,
                interactorProvider,
                resourcesProvider,
                categoryInteractorProvider,
                settingsInteractorProvider,
                schedulersProvider);
    }

    /**
     * Entry for callers holding a module and resolved values. checkNotNullFromProvides throws
     * NullPointerException if the module method ever returns null.
     */
    public static AdFinalStepContract.Presenter featurePresenter(
            AdModule instance,
            ProfileInteractor interactor,
            Resources resources,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            SchedulersProvider schedulers) {
        return Preconditions.checkNotNullFromProvides(
                instance
                        .featurePresenter(
                                interactor,
                                resources,
                                categoryInteractor,
                                settingsInteractor,
                                schedulers));
    }
}
