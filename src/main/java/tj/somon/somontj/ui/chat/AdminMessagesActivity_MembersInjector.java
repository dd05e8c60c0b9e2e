/*
 * Dagger members injector for AdminMessagesActivity. It keeps providers for the profile interactor
 * and the preference manager and, when injectMembers runs, fetches one value from each and assigns
 * it to the activity field of the same name.
 */
package tj.somon.somontj.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.system.PrefManager;

public final class AdminMessagesActivity_MembersInjector implements MembersInjector<AdminMessagesActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AdminMessagesActivity_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AdminMessagesActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AdminMessagesActivity_MembersInjector(profileInteractorProvider, prefManagerProvider);
  }

  /**
   * Providers are queried on every call, so injecting the same activity twice asks each provider
   * again.
   */
  @Override
  public void injectMembers(AdminMessagesActivity instance) {
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  /**
   * Plain field assignment without a null check; the activity sees whatever the provider returned.
   */
  public static void injectProfileInteractor(AdminMessagesActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectPrefManager(AdminMessagesActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
