/*
 * Sets RoomFragment's profileInteractor field from the held provider each time injectMembers runs.
 * The static create and injectProfileInteractor let callers build the injector or assign a ready
 * instance directly.
 */
package tj.somon.somontj.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public RoomFragment_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<RoomFragment> create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new RoomFragment_MembersInjector(profileInteractorProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    // get() is called on every injection, so whether fragments share one ProfileInteractor depends
    // on how the provider is scoped.
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectProfileInteractor(RoomFragment instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
