/*
 * Supplies FlowRouter objects to Dagger by wrapping a Cicerone Router. get() resolves the router
 * provider each time, and newInstance passes it to the FlowRouter constructor.
 */
package tj.somon.somontj.model.system;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FlowRouter_Factory implements Factory<FlowRouter> {
    private final Provider<Router> appRouterProvider;

    public FlowRouter_Factory(Provider<Router> appRouterProvider) {
        this.appRouterProvider = appRouterProvider;
    }

    @Override
    public FlowRouter get() {
        // Each call creates a new FlowRouter, but every one wraps whatever Router the provider
        // returns, which may be the same instance each time.
        return newInstance(this.appRouterProvider.get());
    }

    public static FlowRouter_Factory create(Provider<Router> appRouterProvider) {
        return new FlowRouter_Factory(appRouterProvider);
    }

    public static FlowRouter newInstance(Router appRouter) {
        return new FlowRouter(appRouter);
    }
}
