/*
 * Builds a MainPresenter for Dagger in two steps: the no-argument constructor creates it, then the
 * static setters of MainPresenter_MembersInjector assign its schedulers, currency, city and
 * translate dependencies. Four Providers are held for the factory's lifetime and each is queried
 * on every get() call. The setter calls duplicate MainPresenter_MembersInjector.injectMembers, so
 * both must list the same fields.
 */
package tj.somon.somontj.presentation.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.interactor.city.CityInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.interactor.translate.TranslateInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<TranslateInteractor> translateInteractorProvider;

  public MainPresenter_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<TranslateInteractor> translateInteractorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.cityInteractorProvider = cityInteractorProvider;
    this.translateInteractorProvider = translateInteractorProvider;
  }

  @Override
  public MainPresenter get() {
    // Fields are still unset when the constructor runs, so MainPresenter must not touch them
    // there; they receive values only after this line.
    MainPresenter instance = newInstance();
    MainPresenter_MembersInjector.injectSchedulers(instance, schedulersProvider.get());
    MainPresenter_MembersInjector.injectCurrencyInteractor(instance, currencyInteractorProvider.get());
    MainPresenter_MembersInjector.injectCityInteractor(instance, cityInteractorProvider.get());
    MainPresenter_MembersInjector.injectTranslateInteractor(instance, translateInteractorProvider.get());
    return instance;
  }

  /**
   * Static creator used in place of the constructor; it just wraps the four Providers without
   * calling any of them, so nothing is resolved until get().
   */
  public static MainPresenter_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<CityInteractor> cityInteractorProvider,
      Provider<TranslateInteractor> translateInteractorProvider) {
    return new MainPresenter_Factory(
        schedulersProvider,
        currencyInteractorProvider,
        cityInteractorProvider,
        translateInteractorProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
