/*
 * Sets the context, API service and category interactor fields of an already built
 * FavoriteListPresenter from three Dagger providers. The providers are stored at construction and
 * queried only when injectMembers runs, in the order context, API service, interactor. Each inject
 * method writes one field without any check, so whatever a provider returns, null included, is
 * assigned as is.
 */
package tj.somon.somontj.presentation.favorites.list;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.retrofit.ApiService;

public final class FavoriteListPresenter_MembersInjector implements MembersInjector<FavoriteListPresenter> {
    private final Provider<Context> contextProvider;
    private final Provider<ApiService> apiServiceProvider;
    private final Provider<CategoryInteractor> aCategoryInteractorProvider;

    public FavoriteListPresenter_MembersInjector(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CategoryInteractor> aCategoryInteractorProvider) {
        this.contextProvider = contextProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.aCategoryInteractorProvider = aCategoryInteractorProvider;
    }

    /**
     * Same as calling the constructor, but returns the injector as the MembersInjector interface.
     */
    public static MembersInjector<FavoriteListPresenter> create(
            Provider<Context> contextProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<CategoryInteractor> aCategoryInteractorProvider) {
        return new FavoriteListPresenter_MembersInjector(
                contextProvider,
                apiServiceProvider,
                aCategoryInteractorProvider);
    }

    @Override
    public void injectMembers(FavoriteListPresenter instance) {
        // Each call pulls values from the providers again; whether the same instances come back
        // depends on how each provider is scoped.
        injectContext(instance, contextProvider.get());
        injectApiService(instance, apiServiceProvider.get());
        injectACategoryInteractor(instance, aCategoryInteractorProvider.get());
    }

    public static void injectContext(FavoriteListPresenter instance, Context context) {
        instance.context = context;
    }

    public static void injectApiService(FavoriteListPresenter instance, ApiService apiService) {
        instance.apiService = apiService;
    }

    public static void injectACategoryInteractor(FavoriteListPresenter instance,
                                                 CategoryInteractor aCategoryInteractor) {
        instance.aCategoryInteractor = aCategoryInteractor;
    }
}
