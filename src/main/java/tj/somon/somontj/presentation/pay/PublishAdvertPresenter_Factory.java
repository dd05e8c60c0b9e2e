/*
 * Builds PublishAdvertPresenter instances for dependency injection from eight providers: city,
 * category, advert, currency, payment and profile interactors, a navigation router and a scheduler
 * source. The constructor only stores the providers. get pulls one value from each and forwards
 * them to newInstance, which calls the presenter constructor. create wraps the same eight
 * providers, and newInstance can be used alone when the dependencies are already resolved.
 */
package tj.somon.somontj.presentation.pay;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

import tj.somon.somontj.domain.city.CityInteractor;
import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class PublishAdvertPresenter_Factory implements Factory<PublishAdvertPresenter> {
  private final Provider<CityInteractor> cityInteractorProvider;

  private final Provider<CategoryInteractor> categoryInteractorProvider;

  private final Provider<AdvertInteractor> advertInteractorProvider;

  private final Provider<CurrencyInteractor> currencyInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<Router> routerProvider;

  /**
   * Despite its name, this field is a Provider that wraps a SchedulersProvider; get unwraps it
   * into the schedulers argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public PublishAdvertPresenter_Factory(
      Provider<CityInteractor> cityInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.cityInteractorProvider = cityInteractorProvider;
    this.categoryInteractorProvider = categoryInteractorProvider;
    this.advertInteractorProvider = advertInteractorProvider;
    this.currencyInteractorProvider = currencyInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Resolves all eight providers on every call, in the order of the presenter constructor's
   * parameters. If any provider throws, the presenter is never created, and providers later in the
   * list are not called.
   */
  @Override
  public PublishAdvertPresenter get() {
    return newInstance(
        cityInteractorProvider.get(),
        categoryInteractorProvider.get(),
        advertInteractorProvider.get(),
        currencyInteractorProvider.get(),
        paymentInteractorProvider.get(),
        profileInteractorProvider.get(),
        routerProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Behaves the same as the constructor; it is a static entry point that takes the same eight
   * providers in the same order.
   */
  public static PublishAdvertPresenter_Factory create(
      Provider<CityInteractor> cityInteractorProvider,
      Provider<CategoryInteractor> categoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider,
      Provider<CurrencyInteractor> currencyInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<Router> routerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PublishAdvertPresenter_Factory(
        cityInteractorProvider,
        categoryInteractorProvider,
        advertInteractorProvider,
        currencyInteractorProvider,
        paymentInteractorProvider,
        profileInteractorProvider,
        routerProvider,
        schedulersProvider);
  }

  /**
   * Passes every argument unchanged, in declared order, to the presenter constructor. No null
   * check is done here, so any null supplied is forwarded as is.
   */
  public static PublishAdvertPresenter newInstance(
      CityInteractor cityInteractor,
      CategoryInteractor categoryInteractor,
      AdvertInteractor advertInteractor,
      CurrencyInteractor currencyInteractor,
      PaymentInteractor paymentInteractor,
      ProfileInteractor profileInteractor,
      Router router,
      SchedulersProvider schedulers) {
    return new PublishAdvertPresenter(
        cityInteractor,
        categoryInteractor,
        advertInteractor,
        currencyInteractor,
        paymentInteractor,
        profileInteractor,
        router,
        schedulers);
  }
}
