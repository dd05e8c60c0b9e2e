/*
 * Dagger factory for the IMEI step presenter. get delegates to the static imeiPresenter, which
 * calls AdModule.imeiPresenter with no dependencies and rejects a null result.
 */
package tj.somon.somontj.di.advert.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.presentation.createadvert.imei.AdImeiContract;

/**
 * Builds a AdImeiContract.Presenter through AdModule.imeiPresenter on each get() call.
 */
public final class AdModule_ImeiPresenterFactory implements Factory<AdImeiContract.Presenter> {
    private final AdModule module;

    public AdModule_ImeiPresenterFactory(AdModule module) {
        this.module = module;
    }

    @Override
    public AdImeiContract.Presenter get() {
        return imeiPresenter(module);
    }

    public static AdModule_ImeiPresenterFactory create(AdModule module) {
        return new AdModule_ImeiPresenterFactory(module);
    }

    public static AdImeiContract.Presenter imeiPresenter(AdModule instance) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
        // get never returns null.
        return Preconditions.checkNotNullFromProvides(instance.imeiPresenter());
    }
}
