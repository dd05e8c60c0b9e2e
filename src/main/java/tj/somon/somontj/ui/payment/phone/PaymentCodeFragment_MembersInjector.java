/*
 * Assigns a PaymentCodePresenter to a PaymentCodeFragment's ignorePresenter field. create only
 * wraps the provider; injectMembers takes one presenter from it per call and passes it to the
 * static setter, which other code can also call with a presenter it already has.
 */
package tj.somon.somontj.ui.payment.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that writes PaymentCodeFragment.ignorePresenter.
 */
public final class PaymentCodeFragment_MembersInjector implements MembersInjector<PaymentCodeFragment> {
  private final Provider<PaymentCodePresenter> ignorePresenterProvider;

  public PaymentCodeFragment_MembersInjector(Provider<PaymentCodePresenter> ignorePresenterProvider) {
    this.ignorePresenterProvider = ignorePresenterProvider;
  }

  public static MembersInjector<PaymentCodeFragment> create(Provider<PaymentCodePresenter> ignorePresenterProvider) {
    return new PaymentCodeFragment_MembersInjector(ignorePresenterProvider);
  }

  @Override
  public void injectMembers(PaymentCodeFragment instance) {
    injectIgnorePresenter(instance, ignorePresenterProvider.get());
  }

  /**
   * The field is written directly, so it cannot be private in PaymentCodeFragment.
   */
  public static void injectIgnorePresenter(PaymentCodeFragment instance, PaymentCodePresenter ignorePresenter) {
    instance.ignorePresenter = ignorePresenter;
  }
}
