/*
 * Fills the presenter and router fields of an existing AdVideoFragment from Dagger providers.
 * injectMembers asks each provider for a value when it runs, presenter first and then router. The
 * static inject methods each set one field and can be called directly with ready values.
 */
package tj.somon.somontj.presentation.createadvert.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdVideoFragment_MembersInjector implements MembersInjector<AdVideoFragment> {
    private final Provider<AdVideoContract.Presenter> presenterProvider;
    private final Provider<Router> routerProvider;

    public AdVideoFragment_MembersInjector(
            Provider<AdVideoContract.Presenter> presenterProvider,
            Provider<Router> routerProvider) {
        this.presenterProvider = presenterProvider;
        this.routerProvider = routerProvider;
    }

    /**
     * Returns a new injector that holds providers, not values, so nothing is resolved until
     * injectMembers runs.
     */
    public static MembersInjector<AdVideoFragment> create(
            Provider<AdVideoContract.Presenter> presenterProvider,
            Provider<Router> routerProvider) {
        return new AdVideoFragment_MembersInjector(presenterProvider, routerProvider);
    }

    @Override
    public void injectMembers(AdVideoFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectRouter(instance, routerProvider.get());
    }

    public static void injectPresenter(AdVideoFragment instance, AdVideoContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectRouter(AdVideoFragment instance, Router router) {
        instance.router = router;
    }
}
