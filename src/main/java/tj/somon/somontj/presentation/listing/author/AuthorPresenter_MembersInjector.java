/*
 * Fills four fields of an existing AuthorPresenter with Dagger-provided dependencies: a category
 * interactor, an advert interactor, an API service and an Android Context. injectMembers reads
 * each Provider once per call and passes the value to a matching static setter, which assigns the
 * field directly; the static setters can also be called on their own to set a single field. No
 * constructor injection happens here, so the presenter must already exist.
 */
package tj.somon.somontj.presentation.listing.author;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.retrofit.ApiService;

public final class AuthorPresenter_MembersInjector
    implements MembersInjector<AuthorPresenter> {
  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<AdvertInteractor> advertInteractorProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public AuthorPresenter_MembersInjector(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.advertInteractorProvider = advertInteractorProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<AuthorPresenter> create(
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Context> contextProvider) {
    return new AuthorPresenter_MembersInjector(
        categoryInteractorProvider,
        advertInteractorProvider,
        apiServiceProvider,
        contextProvider);
  }

  @Override
  public void injectMembers(AuthorPresenter instance) {
    // Values are taken in field order; if a Provider throws, the fields after it stay unset.
    injectMCategoryInteractor(instance, categoryInteractorProvider.get());
    injectAdvertInteractor(instance, advertInteractorProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    // Setter names follow the field names, so injectMCategoryInteractor and injectAContext write
    // mCategoryInteractor and aContext; renaming a field needs the setter renamed with it.
    injectAContext(instance, contextProvider.get());
  }

  public static void injectMCategoryInteractor(
      AuthorPresenter instance, CategoryInteractor categoryInteractor) {
    instance.mCategoryInteractor = categoryInteractor;
  }

  public static void injectAdvertInteractor(
      AuthorPresenter instance, AdvertInteractor advertInteractor) {
    instance.advertInteractor = advertInteractor;
  }

  public static void injectApiService(AuthorPresenter instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectAContext(AuthorPresenter instance, Context context) {
    instance.aContext = context;
  }
}
