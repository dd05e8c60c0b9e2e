/*
 * Dagger factory that builds CommonAdDetailPresenter from eight providers, one for each
 * constructor argument. get resolves every provider and calls newInstance, which calls the
 * constructor directly. create only wraps the providers; no presenter is made until get is called.
 */
package tj.somon.somontj.presentation.createadvert.base;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.presentation.my.advert.detail.GeneralAdDetailView;

public final class CommonAdDetailPresenter_Factory implements Factory<CommonAdDetailPresenter> {
  /**
   * One provider per constructor parameter, kept in constructor order and each resolved separately
   * on every get.
   */
  private final Provider<AdvertInteractor> aAdvertInteractorProvider;

  private final Provider<GeneralAdDetailView> aViewProvider;

  private final Provider<PaymentInteractor> aPaymentInteractorProvider;

  private final Provider<ProfileInteractor> aProfileInteractorProvider;

  private final Provider<SettingsInteractor> aSettingsInteractorProvider;

  private final Provider<CategoryInteractor> aCategoryInteractorProvider;

  private final Provider<Integer> aAdIdProvider;

  private final Provider<Boolean> aShowHistoryProvider;

  public CommonAdDetailPresenter_Factory(
      Provider<AdvertInteractor> aAdvertInteractorProvider,
      Provider<GeneralAdDetailView> aViewProvider,
      Provider<PaymentInteractor> aPaymentInteractorProvider,
      Provider<ProfileInteractor> aProfileInteractorProvider,
      Provider<SettingsInteractor> aSettingsInteractorProvider,
      Provider<CategoryInteractor> aCategoryInteractorProvider,
      Provider<Integer> aAdIdProvider,
      Provider<Boolean> aShowHistoryProvider) {
    this.aAdvertInteractorProvider = aAdvertInteractorProvider;
    this.aViewProvider = aViewProvider;
    this.aPaymentInteractorProvider = aPaymentInteractorProvider;
    this.aProfileInteractorProvider = aProfileInteractorProvider;
    this.aSettingsInteractorProvider = aSettingsInteractorProvider;
    this.aCategoryInteractorProvider = aCategoryInteractorProvider;
    this.aAdIdProvider = aAdIdProvider;
    this.aShowHistoryProvider = aShowHistoryProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter; nothing is cached here.
   */
  @Override
  public CommonAdDetailPresenter get() {
    return newInstance(aAdvertInteractorProvider.get(), aViewProvider.get(), aPaymentInteractorProvider.get(), aProfileInteractorProvider.get(), aSettingsInteractorProvider.get(), aCategoryInteractorProvider.get(), aAdIdProvider.get(), aShowHistoryProvider.get());
  }

  /**
   * Static entry point that stores the providers; it resolves none of them.
   */
  public static CommonAdDetailPresenter_Factory create(
      Provider<AdvertInteractor> aAdvertInteractorProvider,
      Provider<GeneralAdDetailView> aViewProvider,
      Provider<PaymentInteractor> aPaymentInteractorProvider,
      Provider<ProfileInteractor> aProfileInteractorProvider,
      Provider<SettingsInteractor> aSettingsInteractorProvider,
      Provider<CategoryInteractor> aCategoryInteractorProvider,
      Provider<Integer> aAdIdProvider,
      Provider<Boolean> aShowHistoryProvider) {
    return new CommonAdDetailPresenter_Factory(aAdvertInteractorProvider, aViewProvider, aPaymentInteractorProvider, aProfileInteractorProvider, aSettingsInteractorProvider, aCategoryInteractorProvider, aAdIdProvider, aShowHistoryProvider);
  }

  /**
   * The constructor unboxes aAdId and aShowHistory into primitives, so passing null for either
   * throws NullPointerException.
   */
  public static CommonAdDetailPresenter newInstance(
      AdvertInteractor aAdvertInteractor,
      GeneralAdDetailView aView,
      PaymentInteractor aPaymentInteractor,
      ProfileInteractor aProfileInteractor,
      SettingsInteractor aSettingsInteractor,
      CategoryInteractor aCategoryInteractor,
      Integer aAdId,
      Boolean aShowHistory) {
    return new CommonAdDetailPresenter(aAdvertInteractor, aView, aPaymentInteractor, aProfileInteractor, aSettingsInteractor, aCategoryInteractor, aAdId, aShowHistory);
  }
}
