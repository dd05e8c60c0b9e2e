/*
 * Dagger members injector that sets RemoveAccountActivity's profileInteractor and prefManager
 * fields from their providers. injectMembers asks each provider for a value once per call and
 * assigns the interactor before the preference manager. The static inject methods let a generated
 * component set one field directly with a value it already holds, so both fields must be visible
 * to this package.
 */
package tj.somon.somontj.ui.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.system.PrefManager;

public final class RemoveAccountActivity_MembersInjector implements MembersInjector<RemoveAccountActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public RemoveAccountActivity_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<RemoveAccountActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new RemoveAccountActivity_MembersInjector(profileInteractorProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(RemoveAccountActivity instance) {
    // Provider scoping decides whether get returns a shared or a new instance.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectProfileInteractor(RemoveAccountActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectPrefManager(RemoveAccountActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
