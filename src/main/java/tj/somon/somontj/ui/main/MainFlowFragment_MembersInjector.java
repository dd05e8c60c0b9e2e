/*
 * Fills four fields of a MainFlowFragment from dagger Providers. The constructor, or create, keeps
 * one Provider per dependency. injectMembers asks each Provider for a value with get() and passes
 * it to the matching static setter. Each setter writes a fragment field directly, so those fields
 * cannot be private to MainFlowFragment.
 */
package tj.somon.somontj.ui.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;
import ru.terrakok.gitlabclient.model.system.message.SystemMessageNotifier;

import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.system.PrefManager;

public final class MainFlowFragment_MembersInjector implements MembersInjector<MainFlowFragment> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SystemMessageNotifier> systemMessageNotifierProvider;

  private final Provider<Router> routerProvider;

  public MainFlowFragment_MembersInjector(Provider<PrefManager> prefManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<Router> routerProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.systemMessageNotifierProvider = systemMessageNotifierProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainFlowFragment> create(
      Provider<PrefManager> prefManagerProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SystemMessageNotifier> systemMessageNotifierProvider,
      Provider<Router> routerProvider) {
    return new MainFlowFragment_MembersInjector(prefManagerProvider, profileInteractorProvider, systemMessageNotifierProvider, routerProvider);
  }

  @Override
  public void injectMembers(MainFlowFragment instance) {
    // Fields are set in this fixed order: preferences, profile interactor, message notifier,
    // router. If a Provider throws, the fields after it stay unset.
    injectPrefManager(instance, prefManagerProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectSystemMessageNotifier(instance, systemMessageNotifierProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * The setters are static so a caller can assign one field without this injector or its
   * Providers. MenuFlowFragment's injector does this with FlowFragment_MembersInjector's setter.
   */
  public static void injectPrefManager(MainFlowFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }

  public static void injectProfileInteractor(MainFlowFragment instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectSystemMessageNotifier(MainFlowFragment instance,
      SystemMessageNotifier systemMessageNotifier) {
    instance.systemMessageNotifier = systemMessageNotifier;
  }

  public static void injectRouter(MainFlowFragment instance, Router router) {
    instance.router = router;
  }
}
