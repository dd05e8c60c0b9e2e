/*
 * Injects four dependencies into an existing MainPresenter: a schedulers provider and the
 * currency, city and translate interactors. injectMembers reads one value from each held Provider
 * and passes it to a static setter that writes the presenter field directly, which requires those
 * fields to be reachable from this package. The same static setters are used by
 * MainPresenter_Factory after it constructs a presenter, so they form the shared path both ways of
 * injection take.
 */
package tj.somon.somontj.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.city.CityInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.interactor.translate.TranslateInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class MainPresenter_MembersInjector
    implements MembersInjector<MainPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<TranslateInteractor> translateInteractorProvider;

  public MainPresenter_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<TranslateInteractor> translateInteractorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.translateInteractorProvider = translateInteractorProvider;
  }

  /**
   * Returned as the MembersInjector interface so callers depend only on injectMembers; the
   * Providers are stored, not called, until injection.
   */
  public static MembersInjector<MainPresenter> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<TranslateInteractor> translateInteractorProvider) {
    return new MainPresenter_MembersInjector(
        schedulersProvider,
        currencyInteractorProvider,
        cityInteractorProvider,
        translateInteractorProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    // Order is schedulers, currency, city, translate; a failing Provider stops the sequence and
    // leaves the later fields unset.
    injectSchedulers(instance, schedulersProvider.get());
    injectCurrencyInteractor(instance, currencyInteractorProvider.get());
    injectCityInteractor(instance, cityInteractorProvider.get());
    injectTranslateInteractor(instance, translateInteractorProvider.get());
  }

  public static void injectSchedulers(MainPresenter instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectCurrencyInteractor(
      MainPresenter instance, CurrencyInteractor currencyInteractor) {
    instance.currencyInteractor = currencyInteractor;
  }

  public static void injectCityInteractor(MainPresenter instance, CityInteractor cityInteractor) {
    // Calling a setter again replaces the earlier value, so injecting twice keeps the second set.
    instance.cityInteractor = cityInteractor;
  }

  public static void injectTranslateInteractor(
      MainPresenter instance, TranslateInteractor translateInteractor) {
    instance.translateInteractor = translateInteractor;
  }
}
