/*
 * Fills a QPay instruction fragment's ignoredPresenter field for Dagger. The presenter comes from
 * the provider handed to the constructor, or to create, and injectMembers writes it into the
 * fragment it receives.
 */
package tj.somon.somontj.ui.payment.instruction;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger member injector that writes QPayPaymentInstructionFragment.ignoredPresenter.
 */
public final class QPayPaymentInstructionFragment_MembersInjector implements MembersInjector<QPayPaymentInstructionFragment> {
  /**
   * Asked for a presenter each time a fragment is injected.
   */
  private final Provider<QPayPaymentInstructionPresenter> ignoredPresenterProvider;

  public QPayPaymentInstructionFragment_MembersInjector(Provider<QPayPaymentInstructionPresenter> ignoredPresenterProvider) {
    this.ignoredPresenterProvider = ignoredPresenterProvider;
  }

  public static MembersInjector<QPayPaymentInstructionFragment> create(Provider<QPayPaymentInstructionPresenter> ignoredPresenterProvider) {
    return new QPayPaymentInstructionFragment_MembersInjector(ignoredPresenterProvider);
  }

  @Override
  public void injectMembers(QPayPaymentInstructionFragment instance) {
    // One provider get per injection, so how many presenters are shared depends on the binding's
    // scope.
    injectIgnoredPresenter(instance, ignoredPresenterProvider.get());
  }

  /**
   * Static so an existing presenter can be assigned directly, without a provider.
   */
  public static void injectIgnoredPresenter(QPayPaymentInstructionFragment instance, QPayPaymentInstructionPresenter ignoredPresenter) {
    instance.ignoredPresenter = ignoredPresenter;
  }
}
