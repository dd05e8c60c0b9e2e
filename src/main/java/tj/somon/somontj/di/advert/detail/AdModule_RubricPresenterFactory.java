/*
 * Dagger factory for the rubric step presenter. It keeps the module and four providers: resources,
 * advert interactor, profile interactor and schedulers. get reads each provider once and hands the
 * values to the static rubricPresenter. rubricPresenter forwards them to AdModule.rubricPresenter
 * and throws on a null result.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.res.Resources;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.rubric.AdRubricContract;

/**
 * Builds a AdRubricContract.Presenter through AdModule.rubricPresenter on each get() call.
 */
public final class AdModule_RubricPresenterFactory implements Factory<AdRubricContract.Presenter> {
    private final AdModule module;

    private final Provider<Resources> resourcesProvider;

    private final Provider<AdvertInteractor> adInteractorProvider;

    private final Provider<ProfileInteractor> profileInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    /**
     * Nothing is fetched at construction, so creating the factory creates none of its
     * dependencies.
     */
    public AdModule_RubricPresenterFactory(AdModule module, Provider<Resources> resourcesProvider, Provider<AdvertInteractor> adInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.resourcesProvider = resourcesProvider;
        this.adInteractorProvider = adInteractorProvider;
        this.profileInteractorProvider = profileInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public AdRubricContract.Presenter get() {
        // Each call reads all four providers anew; whether instances are shared depends on how
        // those providers are scoped.
        return rubricPresenter(module, resourcesProvider.get(), adInteractorProvider.get(), profileInteractorProvider.get(), schedulersProvider.get());
    }

    public static AdModule_RubricPresenterFactory create(AdModule module, Provider<Resources> resourcesProvider, Provider<AdvertInteractor> adInteractorProvider, Provider<ProfileInteractor> profileInteractorProvider, Provider<SchedulersProvider> schedulersProvider) {
        // Same as calling the constructor, exposed as a static method.
        return new AdModule_RubricPresenterFactory(module, resourcesProvider, adInteractorProvider, profileInteractorProvider, schedulersProvider);
    }

    public static AdRubricContract.Presenter rubricPresenter(AdModule instance, Resources resources, AdvertInteractor adInteractor, ProfileInteractor profileInteractor, SchedulersProvider schedulers) {
        // Usable without a factory instance when the dependencies are already at hand. It still
        // rejects a null presenter.
        return Preconditions.checkNotNullFromProvides(instance.rubricPresenter(resources, adInteractor, profileInteractor, schedulers));
    }
}
