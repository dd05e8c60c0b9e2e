/*
 * Sets SettingsActivity's two injected fields from providers held since construction.
 * injectMembers takes a value from each provider and assigns it directly to the activity's
 * package-visible fields. The static inject methods let a caller set one field on its own.
 */
package tj.somon.somontj.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SavedSearchInteractor> savedSearchInteractorProvider;

  public SettingsActivity_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.savedSearchInteractorProvider = savedSearchInteractorProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SavedSearchInteractor> savedSearchInteractorProvider) {
    return new SettingsActivity_MembersInjector(profileInteractorProvider, savedSearchInteractorProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The providers are asked again on each call, so whether the same instance comes back depends
    // on how each binding is scoped.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectSavedSearchInteractor(instance, savedSearchInteractorProvider.get());
  }

  public static void injectProfileInteractor(SettingsActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectSavedSearchInteractor(SettingsActivity instance,
      SavedSearchInteractor savedSearchInteractor) {
    instance.savedSearchInteractor = savedSearchInteractor;
  }
}
