/*
 * Builds RemotePaymentRepositoryImpl from a PaymentApiService; this is the factory that can feed
 * PaymentInteractor_Factory its repository provider. Each get() resolves the stored Provider once
 * and calls the constructor through newInstance.
 */
package tj.somon.somontj.domain.payments.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.PaymentApiService;

public final class RemotePaymentRepositoryImpl_Factory implements Factory<RemotePaymentRepositoryImpl> {
  private final Provider<PaymentApiService> paymentApiServiceProvider;

  public RemotePaymentRepositoryImpl_Factory(
      Provider<PaymentApiService> paymentApiServiceProvider) {
    this.paymentApiServiceProvider = paymentApiServiceProvider;
  }

  @Override
  public RemotePaymentRepositoryImpl get() {
    return newInstance(paymentApiServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor: both only store the provider and resolve nothing until
   * get() runs.
   */
  public static RemotePaymentRepositoryImpl_Factory create(
      Provider<PaymentApiService> paymentApiServiceProvider) {
    return new RemotePaymentRepositoryImpl_Factory(paymentApiServiceProvider);
  }

  public static RemotePaymentRepositoryImpl newInstance(PaymentApiService paymentApiService) {
    return new RemotePaymentRepositoryImpl(paymentApiService);
  }
}
