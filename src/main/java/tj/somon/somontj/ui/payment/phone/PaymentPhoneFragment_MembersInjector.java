/*
 * Assigns a PaymentPhonePresenter to a PaymentPhoneFragment's ignorePresenter field. create only
 * wraps the provider; each injectMembers call takes one presenter from it and passes it to the
 * static setter, which can also be used directly with a presenter obtained elsewhere.
 */
package tj.somon.somontj.ui.payment.phone;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that writes PaymentPhoneFragment.ignorePresenter.
 */
public final class PaymentPhoneFragment_MembersInjector implements MembersInjector<PaymentPhoneFragment> {
  private final Provider<PaymentPhonePresenter> ignorePresenterProvider;

  public PaymentPhoneFragment_MembersInjector(Provider<PaymentPhonePresenter> ignorePresenterProvider) {
    this.ignorePresenterProvider = ignorePresenterProvider;
  }

  public static MembersInjector<PaymentPhoneFragment> create(Provider<PaymentPhonePresenter> ignorePresenterProvider) {
    return new PaymentPhoneFragment_MembersInjector(ignorePresenterProvider);
  }

  @Override
  public void injectMembers(PaymentPhoneFragment instance) {
    // get() is called again for each fragment injected.
    injectIgnorePresenter(instance, ignorePresenterProvider.get());
  }

  public static void injectIgnorePresenter(PaymentPhoneFragment instance, PaymentPhonePresenter ignorePresenter) {
    instance.ignorePresenter = ignorePresenter;
  }
}
