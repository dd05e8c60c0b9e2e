/*
 * Dagger factory for the video step presenter, the widest of these with six dependencies:
 * resources, advert, category, settings and profile interactors, and schedulers. get reads every
 * provider once, in that order, and passes the values with the module to the static
 * videoPresenter. videoPresenter calls AdModule.videoPresenter and refuses a null result. Nothing
 * changes after construction, so each get is independent.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.res.Resources;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.video.AdVideoContract;

/**
 * Builds a AdVideoContract.Presenter through AdModule.videoPresenter on each get() call.
 */
public final class AdModule_VideoPresenterFactory implements Factory<AdVideoContract.Presenter> {
    private final AdModule module;

    private final Provider<Resources> resourcesProvider;

    private final Provider<AdvertInteractor> adInteractorProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SettingsInteractor> settingsInteractorProvider;

    private final Provider<ProfileInteractor> profileInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Parameter order matches the module method's, with the profile interactor after settings
     * rather than next to the advert interactor.
     */
    public AdModule_VideoPresenterFactory(AdModule module, Provider<Resources> resourcesProvider, Provider<AdvertInteractor> adInteractorProvider, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.adInteractorProvider = adInteractorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AdVideoContract.Presenter get() {
        // Six provider reads per call; a provider that builds fresh objects gives this presenter
        // its own instances.
        return videoPresenter(module, resourcesProvider.get(), adInteractorProvider.get(), categoryInteractorProvider.get(), settingsInteractorProvider.get(), profileInteractorProvider.get(), schedulersProvider.get());
    }

    public static AdModule_VideoPresenterFactory create(AdModule module, Provider<Resources> resourcesProvider, Provider<AdvertInteractor> adInteractorProvider, Provider<CategoryInteractor> categoryInteractorProvider, Provider<SettingsInteractor> settingsInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        // Takes the same arguments as the constructor and forwards them unchanged.
        return new AdModule_VideoPresenterFactory(module, resourcesProvider, adInteractorProvider, categoryInteractorProvider, settingsInteractorProvider, profileInteractorProvider, schedulersProvider);
    }

    public static AdVideoContract.Presenter videoPresenter(AdModule instance, Resources resources, AdvertInteractor adInteractor, CategoryInteractor categoryInteractor, SettingsInteractor settingsInteractor, ProfileInteractor profileInteractor, SchedulersProvider schedulers) {
        // Arguments go to the module unchanged, and a null presenter becomes a
        // NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.videoPresenter(resources, adInteractor, categoryInteractor, settingsInteractor, profileInteractor, schedulers));
    }
}
