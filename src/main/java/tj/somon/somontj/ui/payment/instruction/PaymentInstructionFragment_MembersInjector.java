/*
 * Fills a payment instruction fragment's ignoredPresenter field for Dagger. The provider handed to
 * the constructor, or to create, supplies the presenter, and injectMembers writes it into the
 * fragment passed in.
 */
package tj.somon.somontj.ui.payment.instruction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that writes PaymentInstructionFragment.ignoredPresenter.
 */
public final class PaymentInstructionFragment_MembersInjector implements MembersInjector<PaymentInstructionFragment> {
  /**
   * Asked once for each injected fragment.
   */
  private final Provider<PaymentInstructionPresenter> ignoredPresenterProvider;

  public PaymentInstructionFragment_MembersInjector(Provider<PaymentInstructionPresenter> ignoredPresenterProvider) {
    this.ignoredPresenterProvider = ignoredPresenterProvider;
  }

  public static MembersInjector<PaymentInstructionFragment> create(Provider<PaymentInstructionPresenter> ignoredPresenterProvider) {
    return new PaymentInstructionFragment_MembersInjector(ignoredPresenterProvider);
  }

  @Override
  public void injectMembers(PaymentInstructionFragment instance) {
    // Each call takes a new value from the provider; whether it is a new object depends on how the
    // binding is scoped.
    injectIgnoredPresenter(instance, ignoredPresenterProvider.get());
  }

  /**
   * Static so a presenter can be written into a fragment without a provider.
   */
  public static void injectIgnoredPresenter(PaymentInstructionFragment instance, PaymentInstructionPresenter ignoredPresenter) {
    instance.ignoredPresenter = ignoredPresenter;
  }
}
