/*
 * Exposes AdModule.addPhotoPresenter as a Factory for the photo step of advert creation.
 * Construction fixes the module and five providers: advert, profile, category and settings
 * interactors, plus schedulers. Each get resolves all five in that order and forwards them to the
 * static addPhotoPresenter helper. That helper calls the module method, which casts the stored
 * view and constructs the presenter, then rejects a null result.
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
import tj.somon.somontj.presentation.createadvert.photo.AdAddPhotoContract;

public final class AdModule_AddPhotoPresenterFactory
        implements Factory<AdAddPhotoContract.Presenter> {
    /**
     * Source of the view and the place where the photo presenter is actually constructed.
     */
    private final AdModule module;

    private final Provider<AdvertInteractor> adInteractorProvider;

    /**
     * Provider of the ProfileInteractor. The name interactor mirrors the module method's parameter
     * name.
     */
    private final Provider<ProfileInteractor> interactorProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SettingsInteractor> settingsInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public AdModule_AddPhotoPresenterFactory(
            AdModule module,
            Provider<AdvertInteractor> adInteractorProvider,
            Provider<ProfileInteractor> interactorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.adInteractorProvider = adInteractorProvider;
        this.interactorProvider = interactorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.settingsInteractorProvider = settingsInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Resolves five providers in sequence on every call. If any provider throws, the call ends
     * before the module method runs and no presenter is built.
     */
    @Override
    public AdAddPhotoContract.Presenter get() {
        return addPhotoPresenter(
                module,
                adInteractorProvider.get(),
                interactorProvider.get(),
                categoryInteractorProvider.get(),
                settingsInteractorProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Same as the constructor. Argument order must match it, since several parameters are
     * providers of different interactor types.
     */
    public static AdModule_AddPhotoPresenterFactory create(
            AdModule module,
            Provider<AdvertInteractor> adInteractorProvider,
            Provider<ProfileInteractor> interactorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SettingsInteractor> settingsInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AdModule_AddPhotoPresenterFactory(
                module,
                adInteractorProvider,
                interactorProvider,
                categoryInteractorProvider,
                settingsInteractorProvider,
                schedulersProvider);
    }

    /**
     * Direct path from a module and resolved values to a presenter. checkNotNullFromProvides
     * throws NullPointerException if the module method returns null.
     */
    public static AdAddPhotoContract.Presenter addPhotoPresenter(
            AdModule instance,
            AdvertInteractor adInteractor,
            ProfileInteractor interactor,
            CategoryInteractor categoryInteractor,
            SettingsInteractor settingsInteractor,
            SchedulersProvider schedulers) {
        return Preconditions.checkNotNullFromProvides(
                instance
                        .addPhotoPresenter(
                                adInteractor,
                                interactor,
                                categoryInteractor,
                                settingsInteractor,
                                schedulers));
    }
}
