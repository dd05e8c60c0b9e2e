/*
 * Supplies a LogInFragment with its ProfileInteractor and ErrorHandler. Both providers are held
 * from construction, and each injectMembers() call invokes get() on them in turn, interactor
 * first, then assigns the results to the fragment's fields.
 */
package tj.somon.somontj.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.ui.error.ErrorHandler;

public final class LogInFragment_MembersInjector implements MembersInjector<LogInFragment> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LogInFragment_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LogInFragment> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LogInFragment_MembersInjector(profileInteractorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LogInFragment instance) {
    // If this get() throws, the error handler below is never assigned for this instance.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectProfileInteractor(
      LogInFragment instance, ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectErrorHandler(LogInFragment instance, ErrorHandler errorHandler) {
    // Static, so the error handler can be set by itself without touching the interactor provider.
    instance.errorHandler = errorHandler;
  }
}
