/*
 * Assigns the LocalCiceroneHolder that FlowFragment uses to look up its "Local" Cicerone.
 * injectMembers pulls a value from the provider, and the static helper writes it into the
 * mNavigatorHolder field.
 */
package tj.somon.somontj.ui.common;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.di.LocalCiceroneHolder;

public final class FlowFragment_MembersInjector implements MembersInjector<FlowFragment> {
  private final Provider<LocalCiceroneHolder> mNavigatorHolderProvider;

  public FlowFragment_MembersInjector(Provider<LocalCiceroneHolder> mNavigatorHolderProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
  }

  public static MembersInjector<FlowFragment> create(
      Provider<LocalCiceroneHolder> mNavigatorHolderProvider) {
    return new FlowFragment_MembersInjector(mNavigatorHolderProvider);
  }

  @Override
  public void injectMembers(FlowFragment instance) {
    // This must run before onResume, because getCicerone reads mNavigatorHolder.
    injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
  }

  public static void injectMNavigatorHolder(FlowFragment instance,
      LocalCiceroneHolder mNavigatorHolder) {
    instance.mNavigatorHolder = mNavigatorHolder;
  }
}
