/*
 * Sets the four dependencies of an AuthorActivity (flow launcher, navigator holder, system message
 * notifier and preference manager) by taking one value from each stored Provider and writing it
 * straight into the activity's fields. The constructor or create() captures the providers once,
 * and each later injectMembers() call asks every provider again for that instance. The static
 * inject methods can also be called on their own to set a single field.
 */
package tj.somon.somontj.ui.listing.author;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.presentation.listing.author.AuthorFlowLauncher;

public final class AuthorActivity_MembersInjector implements MembersInjector<AuthorActivity> {
  private final Provider<AuthorFlowLauncher> authorFlowLauncherProvider;

  private final Provider<NavigatorHolder> navigationHolderProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public AuthorActivity_MembersInjector(
      Provider<AuthorFlowLauncher> authorFlowLauncherProvider,
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.authorFlowLauncherProvider = authorFlowLauncherProvider;
    this.navigationHolderProvider = navigationHolderProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AuthorActivity> create(
      Provider<AuthorFlowLauncher> authorFlowLauncherProvider,
      Provider<NavigatorHolder> navigationHolderProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AuthorActivity_MembersInjector(
        authorFlowLauncherProvider,
        navigationHolderProvider,
        systemMessageNotifierProvider,
        prefManagerProvider);
  }

  @Override
  public void injectMembers(AuthorActivity instance) {
    // Values are fetched at injection time, not when this injector is built, so each provider only
    // has to be ready once an activity is injected; nothing in this class depends on the order of
    // the four assignments.
    injectAuthorFlowLauncher(instance, authorFlowLauncherProvider.get());
    injectNavigationHolder(instance, navigationHolderProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectAuthorFlowLauncher(
      AuthorActivity instance, AuthorFlowLauncher authorFlowLauncher) {
    // The field is written directly, so it must not be private in AuthorActivity; a null argument
    // is stored without any check.
    instance.authorFlowLauncher = authorFlowLauncher;
  }

  public static void injectNavigationHolder(AuthorActivity instance, NavigatorHolder navigationHolder) {
    instance.navigationHolder = navigationHolder;
  }

  public static void injectSystemMessageNotifier(
      AuthorActivity instance, SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }

  public static void injectPrefManager(AuthorActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
