/*
 * Fills the two injected fields of ChatMessagesActivity, its ProfileInteractor and its
 * PrefManager, from Dagger providers. injectMembers asks each provider for a value on every call
 * and assigns it through the static setters. Those setters write the fields directly, so the
 * fields must be visible from this package.
 */
package tj.somon.somontj.ui.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.system.PrefManager;

public final class ChatMessagesActivity_MembersInjector implements MembersInjector<ChatMessagesActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ChatMessagesActivity_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ChatMessagesActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ChatMessagesActivity_MembersInjector(profileInteractorProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(ChatMessagesActivity instance) {
    // The interactor is injected before the preference manager.
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectProfileInteractor(ChatMessagesActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectPrefManager(ChatMessagesActivity instance,
      PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
