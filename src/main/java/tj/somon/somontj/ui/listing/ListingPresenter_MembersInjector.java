/*
 * Sets the five @Inject fields of a ListingPresenter from Providers. injectMembers calls get() on
 * each Provider once per call and assigns the results in a fixed order. The static inject methods
 * set a single field each and can be called on their own. Assignment goes straight to the fields,
 * so they must stay package-visible in ListingPresenter.
 */
package tj.somon.somontj.ui.listing;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.model.interactor.ads.AdsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;

public final class ListingPresenter_MembersInjector implements MembersInjector<ListingPresenter> {
  /**
   * Each Provider supplies one field; which instance get() returns is up to the Provider.
   */
  private final Provider<SavedSearchInteractor> savedSearchInteractorProvider;

  private final Provider<CategoryInteractor> mCategoryInteractorProvider;

  private final Provider<AdvertInteractor> advertInteractorProvider;

  private final Provider<AdsInteractor> adsInteractorProvider;

  private final Provider<Context> aContextProvider;

  public ListingPresenter_MembersInjector(
      Provider<SavedSearchInteractor> savedSearchInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<AdsInteractor> adsInteractorProvider,
      Provider<Context> aContextProvider) {
    this.savedSearchInteractorProvider = savedSearchInteractorProvider;
    this.mCategoryInteractorProvider = mCategoryInteractorProvider;
    this.advertInteractorProvider = advertInteractorProvider;
    this.adsInteractorProvider = adsInteractorProvider;
    this.aContextProvider = aContextProvider;
  }

  /**
   * Factory that takes the Providers in the same order as the constructor.
   */
  public static MembersInjector<ListingPresenter> create(
      Provider<SavedSearchInteractor> savedSearchInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<AdsInteractor> adsInteractorProvider,
      Provider<Context> aContextProvider) {
    return new ListingPresenter_MembersInjector(savedSearchInteractorProvider,
        mCategoryInteractorProvider, advertInteractorProvider, adsInteractorProvider, aContextProvider);
  }

  @Override
  public void injectMembers(ListingPresenter instance) {
    injectSavedSearchInteractor(instance, savedSearchInteractorProvider.get());
    injectMCategoryInteractor(instance, mCategoryInteractorProvider.get());
    injectAdvertInteractor(instance, advertInteractorProvider.get());
    injectAdsInteractor(instance, adsInteractorProvider.get());
    injectAContext(instance, aContextProvider.get());
  }

  public static void injectSavedSearchInteractor(ListingPresenter instance,
      SavedSearchInteractor savedSearchInteractor) {
    instance.savedSearchInteractor = savedSearchInteractor;
  }

  public static void injectMCategoryInteractor(ListingPresenter instance,
      CategoryInteractor mCategoryInteractor) {
    instance.mCategoryInteractor = mCategoryInteractor;
  }

  public static void injectAdvertInteractor(ListingPresenter instance,
      AdvertInteractor advertInteractor) {
    instance.advertInteractor = advertInteractor;
  }

  public static void injectAdsInteractor(ListingPresenter instance, AdsInteractor adsInteractor) {
    instance.adsInteractor = adsInteractor;
  }

  /**
   * Sets the context field that ListingPresenter passes to its ListingModel.
   */
  public static void injectAContext(ListingPresenter instance, Context aContext) {
    instance.aContext = aContext;
  }
}
