/*
 * Copies a ProfileInteractor and a SettingsInteractor from their providers into a
 * FreeRiseAdActivity's fields. injectMembers asks each provider for a value once per call, profile
 * first, and hands it to the matching static setter, which writes the field directly. The static
 * setters can also be called on their own to set one field.
 */
package tj.somon.somontj;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;

public final class FreeRiseAdActivity_MembersInjector implements MembersInjector<FreeRiseAdActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public FreeRiseAdActivity_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static MembersInjector<FreeRiseAdActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new FreeRiseAdActivity_MembersInjector(profileInteractorProvider, settingsInteractorProvider);
  }

  @Override
  public void injectMembers(FreeRiseAdActivity instance) {
    // The injector keeps no interactor of its own, only the providers, so each injection gets
    // whatever the provider returns at that moment.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
  }

  public static void injectProfileInteractor(FreeRiseAdActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectSettingsInteractor(FreeRiseAdActivity instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }
}
