/*
 * Fills the six injected fields of a PaidRiseAdvertActivity from providers. The constructor and
 * create store one provider per dependency. injectMembers then calls get on each provider once and
 * passes the value to a static setter, which assigns the activity's package-visible field
 * directly. The setters run in declaration order, profile interactor first and schedulers last,
 * and each can be used alone to set a single field.
 */
package tj.somon.somontj;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.payments.interactor.PaymentInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.interactor.currency.CurrencyInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class PaidRiseAdvertActivity_MembersInjector implements MembersInjector<PaidRiseAdvertActivity> {
  /**
   * One provider per injected field; they are final, so an injector always draws from the same
   * sources.
   */
  private final Provider<ProfileInteractor> mProfileInteractorProvider;

  private final Provider<PaymentInteractor> paymentInteractorProvider;

  private final Provider<CategoryInteractor> mCategoryInteractorProvider;

  private final Provider<CurrencyInteractor> mCurrencyInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PaidRiseAdvertActivity_MembersInjector(
      Provider<ProfileInteractor> mProfileInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<CurrencyInteractor> mCurrencyInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.mProfileInteractorProvider = mProfileInteractorProvider;
    this.paymentInteractorProvider = paymentInteractorProvider;
    this.mCategoryInteractorProvider = mCategoryInteractorProvider;
    this.mCurrencyInteractorProvider = mCurrencyInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<PaidRiseAdvertActivity> create(
      Provider<ProfileInteractor> mProfileInteractorProvider,
      Provider<PaymentInteractor> paymentInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<CurrencyInteractor> mCurrencyInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PaidRiseAdvertActivity_MembersInjector(mProfileInteractorProvider, paymentInteractorProvider, mCategoryInteractorProvider, mCurrencyInteractorProvider, settingsInteractorProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(PaidRiseAdvertActivity instance) {
    // Every field is reassigned on each call, so injecting the same activity twice replaces
    // earlier values with what the providers return then.
    injectMProfileInteractor(instance, mProfileInteractorProvider.get());
    injectPaymentInteractor(instance, paymentInteractorProvider.get());
    injectMCategoryInteractor(instance, mCategoryInteractorProvider.get());
    injectMCurrencyInteractor(instance, mCurrencyInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * The setters assign without any lifecycle check, so injection must happen before onCreate calls
   * loadData, which reads these interactors.
   */
  public static void injectMProfileInteractor(PaidRiseAdvertActivity instance,
      ProfileInteractor mProfileInteractor) {
    instance.mProfileInteractor = mProfileInteractor;
  }

  public static void injectPaymentInteractor(PaidRiseAdvertActivity instance,
      PaymentInteractor paymentInteractor) {
    instance.paymentInteractor = paymentInteractor;
  }

  public static void injectMCategoryInteractor(PaidRiseAdvertActivity instance,
      CategoryInteractor mCategoryInteractor) {
    instance.mCategoryInteractor = mCategoryInteractor;
  }

  public static void injectMCurrencyInteractor(PaidRiseAdvertActivity instance,
      CurrencyInteractor mCurrencyInteractor) {
    instance.mCurrencyInteractor = mCurrencyInteractor;
  }

  public static void injectSettingsInteractor(PaidRiseAdvertActivity instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectSchedulers(PaidRiseAdvertActivity instance,
      SchedulersProvider schedulers) {
    // schedulers supplies the io and ui schedulers that the activity's Rx chains switch between.
    instance.schedulers = schedulers;
  }
}
