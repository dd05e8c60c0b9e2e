/*
 * Dagger factory that builds a HistoryPresenter from two providers. On each get call it fetches an
 * interactor and an advert from them and passes both to the presenter constructor.
 */
package tj.somon.somontj.presentation.my.advert.history;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;

public final class HistoryPresenter_Factory implements Factory<HistoryPresenter> {
  private final Provider<AdvertInteractor> advertInteractorProvider;

  private final Provider<MyAdvert> advertProvider;

  public HistoryPresenter_Factory(
      Provider<AdvertInteractor> advertInteractorProvider, Provider<MyAdvert> advertProvider) {
    this.advertInteractorProvider = advertInteractorProvider;
    this.advertProvider = advertProvider;
  }

  /**
   * Calls both providers on every get, so each call constructs a new presenter around whatever
   * values the providers return.
   */
  @Override
  public HistoryPresenter get() {
    return newInstance(advertInteractorProvider.get(), advertProvider.get());
  }

  public static HistoryPresenter_Factory create(
      Provider<AdvertInteractor> advertInteractorProvider, Provider<MyAdvert> advertProvider) {
    return new HistoryPresenter_Factory(advertInteractorProvider, advertProvider);
  }

  /**
   * Builds the presenter directly from dependencies that are already resolved, without going
   * through providers.
   */
  public static HistoryPresenter newInstance(
      AdvertInteractor advertInteractor, MyAdvert advert) {
    return new HistoryPresenter(advertInteractor, advert);
  }
}
