/*
 * Dagger members injector for PushListenerService. It stores a ProfileInteractor provider, and
 * each injectMembers call fetches an instance from it and writes that instance directly into the
 * service's profileInteractor field, so the field has to stay reachable from this package.
 */
package tj.somon.somontj.cloudMessaging;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class PushListenerService_MembersInjector implements MembersInjector<PushListenerService> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public PushListenerService_MembersInjector(
      Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<PushListenerService> create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new PushListenerService_MembersInjector(profileInteractorProvider);
  }

  @Override
  public void injectMembers(PushListenerService instance) {
    // The provider is queried on every injection; its binding decides whether each call returns a
    // new instance.
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectProfileInteractor(PushListenerService instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
