/*
 * Wires PaymentInteractor to its two dependencies, a RemotePaymentRepositoryImpl and a
 * SchedulersProvider, each reached through a stored Provider. get() resolves both and passes them
 * to newInstance, while create() and the constructor only store the providers.
 */
package tj.somon.somontj.domain.payments.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.payments.repository.RemotePaymentRepositoryImpl;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class PaymentInteractor_Factory implements Factory<PaymentInteractor> {
  /**
   * Typed to the concrete RemotePaymentRepositoryImpl, which RemotePaymentRepositoryImpl_Factory
   * can supply.
   */
  private final Provider<RemotePaymentRepositoryImpl> repositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public PaymentInteractor_Factory(Provider<RemotePaymentRepositoryImpl> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public PaymentInteractor get() {
    // Repository first, then schedulers, matching the constructor order.
    return newInstance(repositoryProvider.get(), schedulersProvider.get());
  }

  public static PaymentInteractor_Factory create(
      Provider<RemotePaymentRepositoryImpl> repositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new PaymentInteractor_Factory(repositoryProvider, schedulersProvider);
  }

  public static PaymentInteractor newInstance(RemotePaymentRepositoryImpl repository,
      SchedulersProvider schedulers) {
    return new PaymentInteractor(repository, schedulers);
  }
}
