/*
 * Builds SearchPresenter instances for Dagger. get calls the constructor with a router, a
 * saved-search model and a flag. It then writes the schedulers, context and saved-search
 * interactor fields through SearchPresenter_MembersInjector's static setters, so the presenter
 * comes out with all six dependencies set. Each get call queries all six providers again and
 * returns a new presenter.
 */
package tj.somon.somontj.presentation.favorites.search;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.favorites.searches.SavedSearchModel;
import tj.somon.somontj.model.system.FlowRouter;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<FlowRouter> routerProvider;
    private final Provider<SavedSearchModel> savedSearchModelProvider;
    private final Provider<Boolean> showSavedSearchProvider;
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<Context> contextProvider;
    private final Provider<SavedSearchInteractor> savedSearchInteractorProvider;

    public SearchPresenter_Factory(
            Provider<FlowRouter> routerProvider,
            Provider<SavedSearchModel> savedSearchModelProvider,
            Provider<Boolean> showSavedSearchProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<Context> contextProvider,
            Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
        this.routerProvider = routerProvider;
        this.savedSearchModelProvider = savedSearchModelProvider;
        this.showSavedSearchProvider = showSavedSearchProvider;
        this.schedulersProvider = schedulersProvider;
        this.contextProvider = contextProvider;
        this.savedSearchInteractorProvider = savedSearchInteractorProvider;
    }

    @Override
    public SearchPresenter get() {
        SearchPresenter instance =
                newInstance(
                        routerProvider.get(), savedSearchModelProvider.get(), showSavedSearchProvider.get());
        // Field injection starts only after the constructor returns, so code in the constructor
        // sees schedulers, context and the interactor still unset.
        SearchPresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
        SearchPresenter_MembersInjector.injectContext(instance, contextProvider.get());
        SearchPresenter_MembersInjector.injectSavedSearchInteractor(
                instance, savedSearchInteractorProvider.get());
        return instance;
    }

    /**
     * Only stores the six providers; no value is requested until get is called.
     */
    public static SearchPresenter_Factory create(
            Provider<FlowRouter> routerProvider,
            Provider<SavedSearchModel> savedSearchModelProvider,
            Provider<Boolean> showSavedSearchProvider,
            Provider<SchedulersProvider> schedulersProvider,
            Provider<Context> contextProvider,
            Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
        return new SearchPresenter_Factory(
                routerProvider,
                savedSearchModelProvider,
                showSavedSearchProvider,
                schedulersProvider,
                contextProvider,
                savedSearchInteractorProvider);
    }

    /**
     * Builds the presenter without field injection; the three injected fields stay unset unless
     * assigned afterwards.
     */
    public static SearchPresenter newInstance(
            FlowRouter router, SavedSearchModel savedSearchModel, boolean showSavedSearch) {
        return new SearchPresenter(router, savedSearchModel, showSavedSearch);
    }
}
