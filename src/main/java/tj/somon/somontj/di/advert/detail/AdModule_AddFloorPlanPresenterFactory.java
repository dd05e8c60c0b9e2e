/*
 * Wraps AdModule.addFloorPlanPresenter as a Factory so the component can produce floor-plan
 * presenters on request. It stores the module and providers for the profile interactor, category
 * interactor and schedulers. get resolves each one and passes the values to the static helper,
 * which invokes the module method and checks the result is not null.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;
import tj.somon.somontj.presentation.createadvert.floorplan.AdFloorPlanContract;

public final class AdModule_AddFloorPlanPresenterFactory
        implements Factory<AdFloorPlanContract.Presenter> {
    /**
     * Supplies the view the presenter is attached to. The cast to the floor-plan View happens
     * inside the module method.
     */
    private final AdModule module;

    private final Provider<ProfileInteractor> profileInteractorProvider;

    private final Provider<CategoryInteractor> categoryInteractorProvider;

    private final Provider<SchedulersProvider> schedulersProvider;

    public AdModule_AddFloorPlanPresenterFactory(
            AdModule module,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        this.module = module;
        this.profileInteractorProvider = profileInteractorProvider;
        this.categoryInteractorProvider = categoryInteractorProvider;
        this.schedulersProvider = schedulersProvider;
    }

    /**
     * Calls the three providers in the module method's parameter order. The module constructs a
     * presenter on every call, so each call returns a new one.
     */
    @Override
    public AdFloorPlanContract.Presenter get() {
        return addFloorPlanPresenter(
                module,
                profileInteractorProvider.get(),
                categoryInteractorProvider.get(),
                schedulersProvider.get());
    }

    /**
     * Static form of the constructor, taking identical arguments.
     */
    public static AdModule_AddFloorPlanPresenterFactory create(
            AdModule module,
            Provider<ProfileInteractor> profileInteractorProvider,
            Provider<CategoryInteractor> categoryInteractorProvider,
            Provider<SchedulersProvider> schedulersProvider) {
        return new AdModule_AddFloorPlanPresenterFactory(
                module, profileInteractorProvider, categoryInteractorProvider, schedulersProvider);
    }

    /**
     * Builds the presenter from a module and already-resolved values without any providers.
     * checkNotNullFromProvides throws NullPointerException on a null return.
     */
    public static AdFloorPlanContract.Presenter addFloorPlanPresenter(
            AdModule instance,
            ProfileInteractor profileInteractor,
            CategoryInteractor categoryInteractor,
            SchedulersProvider schedulers) {
        return Preconditions.checkNotNullFromProvides(
                instance.addFloorPlanPresenter(profileInteractor, categoryInteractor, schedulers));
    }
}
