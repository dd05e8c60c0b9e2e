/*
 * Gives a ChangeNameDialogFragment its ProfileInteractor. The provider is stored through the
 * constructor or create(), and each injectMembers() call invokes get() on it and writes the result
 * into the fragment's field.
 */
package tj.somon.somontj.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class ChangeNameDialogFragment_MembersInjector implements MembersInjector<ChangeNameDialogFragment> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ChangeNameDialogFragment_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<ChangeNameDialogFragment> create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ChangeNameDialogFragment_MembersInjector(profileInteractorProvider);
  }

  @Override
  public void injectMembers(ChangeNameDialogFragment instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectProfileInteractor(
      ChangeNameDialogFragment instance, ProfileInteractor profileInteractor) {
    // A direct field write: the field must be visible from this package, and a null value is
    // stored without a check.
    instance.profileInteractor = profileInteractor;
  }
}
