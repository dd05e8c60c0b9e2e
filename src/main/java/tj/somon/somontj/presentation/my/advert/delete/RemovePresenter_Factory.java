/*
 * Supplies RemovePresenter objects by reading the ad id, removal type and advert interactor from
 * their providers on each get call and passing them to the constructor. Nothing is injected after
 * construction, so the presenter's router stays unset until setRouter is called.
 */
package tj.somon.somontj.presentation.my.advert.delete;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.ui.personal.detail.RemoveActivity;

public final class RemovePresenter_Factory implements Factory<RemovePresenter> {
  private final Provider<Integer> aAdIdProvider;

  private final Provider<RemoveActivity.RemoveType> aTypeRemoveProvider;

  private final Provider<AdvertInteractor> aAdvertInteractorProvider;

  public RemovePresenter_Factory(Provider<Integer> aAdIdProvider,
      Provider<RemoveActivity.RemoveType> aTypeRemoveProvider,
      Provider<AdvertInteractor> aAdvertInteractorProvider) {
    this.aAdIdProvider = aAdIdProvider;
    this.aTypeRemoveProvider = aTypeRemoveProvider;
    this.aAdvertInteractorProvider = aAdvertInteractorProvider;
  }

  /**
   * Takes one value from each provider per call, so every call builds a new presenter; an id
   * provider that returns null fails inside the constructor when the id is unboxed.
   */
  @Override
  public RemovePresenter get() {
    return newInstance(aAdIdProvider.get(), aTypeRemoveProvider.get(), aAdvertInteractorProvider.get());
  }

  public static RemovePresenter_Factory create(Provider<Integer> aAdIdProvider,
      Provider<RemoveActivity.RemoveType> aTypeRemoveProvider,
      Provider<AdvertInteractor> aAdvertInteractorProvider) {
    return new RemovePresenter_Factory(aAdIdProvider, aTypeRemoveProvider, aAdvertInteractorProvider);
  }

  public static RemovePresenter newInstance(Integer aAdId,
      RemoveActivity.RemoveType aTypeRemove, AdvertInteractor aAdvertInteractor) {
    return new RemovePresenter(aAdId, aTypeRemove, aAdvertInteractor);
  }
}
