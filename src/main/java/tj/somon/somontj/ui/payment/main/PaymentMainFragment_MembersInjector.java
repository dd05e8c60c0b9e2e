/*
 * Assigns a PaymentMainPresenter to a PaymentMainFragment's ignorePresenter field. create only
 * wraps the provider; injectMembers asks the provider for one presenter on each call and hands it
 * to the static setter, which can also be called directly with a presenter already in hand.
 */
package tj.somon.somontj.ui.payment.main;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that writes PaymentMainFragment.ignorePresenter.
 */
public final class PaymentMainFragment_MembersInjector implements MembersInjector<PaymentMainFragment> {
  private final Provider<PaymentMainPresenter> ignorePresenterProvider;

  public PaymentMainFragment_MembersInjector(Provider<PaymentMainPresenter> ignorePresenterProvider) {
    this.ignorePresenterProvider = ignorePresenterProvider;
  }

  public static MembersInjector<PaymentMainFragment> create(Provider<PaymentMainPresenter> ignorePresenterProvider) {
    return new PaymentMainFragment_MembersInjector(ignorePresenterProvider);
  }

  @Override
  public void injectMembers(PaymentMainFragment instance) {
    // get() runs on every injection, so whether fragments share one presenter depends on the
    // provider.
    injectIgnorePresenter(instance, ignorePresenterProvider.get());
  }

  public static void injectIgnorePresenter(PaymentMainFragment instance, PaymentMainPresenter ignorePresenter) {
    instance.ignorePresenter = ignorePresenter;
  }
}
