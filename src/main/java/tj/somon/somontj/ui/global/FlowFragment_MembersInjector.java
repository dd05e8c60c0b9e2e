/*
 * Dagger members injector for FlowFragment. It holds one NavigatorHolder provider, and on
 * injectMembers it takes a value from that provider and writes it straight into the fragment's
 * navigatorHolder field.
 */
package tj.somon.somontj.ui.global;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.NavigatorHolder;

public final class FlowFragment_MembersInjector implements MembersInjector<FlowFragment> {
  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public FlowFragment_MembersInjector(Provider<NavigatorHolder> navigatorHolderProvider) {
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  public static MembersInjector<FlowFragment> create(
      Provider<NavigatorHolder> navigatorHolderProvider) {
    return new FlowFragment_MembersInjector(navigatorHolderProvider);
  }

  @Override
  public void injectMembers(FlowFragment instance) {
    // The provider is asked for a value on each injection, not once at construction.
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  public static void injectNavigatorHolder(
      FlowFragment instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
