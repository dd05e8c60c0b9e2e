/*
 * Supplies a LogInVerifyFragment with its ProfileInteractor and ErrorHandler. Both providers are
 * kept from construction, and every injectMembers() call takes a value from each, interactor
 * first, then writes them into the fragment's fields.
 */
package tj.somon.somontj.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.ui.error.ErrorHandler;

public final class LogInVerifyFragment_MembersInjector implements MembersInjector<LogInVerifyFragment> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public LogInVerifyFragment_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static MembersInjector<LogInVerifyFragment> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new LogInVerifyFragment_MembersInjector(profileInteractorProvider, errorHandlerProvider);
  }

  @Override
  public void injectMembers(LogInVerifyFragment instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
    // This runs only after the interactor was fetched and assigned, so a failure in the first
    // get() leaves this field unset.
    injectErrorHandler(instance, errorHandlerProvider.get());
  }

  public static void injectProfileInteractor(
      LogInVerifyFragment instance, ProfileInteractor profileInteractor) {
    // Direct assignment: the field must not be private, and null is accepted as is.
    instance.profileInteractor = profileInteractor;
  }

  public static void injectErrorHandler(LogInVerifyFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
