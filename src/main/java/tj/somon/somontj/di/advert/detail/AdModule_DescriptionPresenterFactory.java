/*
 * Turns AdModule.descriptionPresenter into a Factory. That presenter needs only the module's view,
 * so the factory holds just the module, and get calls the static helper, which rejects a null
 * result.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.presentation.createadvert.description.AdDescriptionContract;

public final class AdModule_DescriptionPresenterFactory
        implements Factory<AdDescriptionContract.Presenter> {
    private final AdModule module;

    public AdModule_DescriptionPresenterFactory(AdModule module) {
        this.module = module;
    }

    /**
     * Each call builds a new description presenter around the module's current view.
     */
    @Override
    public AdDescriptionContract.Presenter get() {
        return descriptionPresenter(module);
    }

    public static AdModule_DescriptionPresenterFactory create(AdModule module) {
        return new AdModule_DescriptionPresenterFactory(module);
    }

    public static AdDescriptionContract.Presenter descriptionPresenter(AdModule instance) {
        return Preconditions.checkNotNullFromProvides(
                instance.descriptionPresenter());
    }
}
