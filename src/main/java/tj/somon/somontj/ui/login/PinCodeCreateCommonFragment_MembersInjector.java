/*
 * Gives a PinCodeCreateCommonFragment its ProfileInteractor and ErrorHandler. The two providers
 * are stored once, and each injectMembers() call takes a value from each in order, interactor
 * first, then assigns both to the fragment's fields.
 */
package tj.somon.somontj.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.ui.error.ErrorHandler;

public final class PinCodeCreateCommonFragment_MembersInjector implements MembersInjector<PinCodeCreateCommonFragment> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public PinCodeCreateCommonFragment_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<PinCodeCreateCommonFragment> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new PinCodeCreateCommonFragment_MembersInjector(
        profileInteractorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(PinCodeCreateCommonFragment instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
    // If the interactor's get() above throws, this line never runs and the error handler stays
    // unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectProfileInteractor(
      PinCodeCreateCommonFragment instance, ProfileInteractor profileInteractor) {
    // Both static setters write fields directly, so those fields must be reachable from this
    // package; null values are stored unchanged.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectErrorHandler(
      PinCodeCreateCommonFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
