/*
 * Writes the view-model factory straight into FiltersFragment.factory, which must be set before
 * the fragment's view model is first created.
 */
package tj.somon.somontj.ui.filter.filterredesign;

import dagger.internal.InjectedFieldSignature;

public final class FiltersFragment_MembersInjector {
  private FiltersFragment_MembersInjector() {
  }

  @InjectedFieldSignature("tj.somon.somontj.ui.filter.filterredesign.FiltersFragment.factory")
  public static void injectFactory(FiltersFragment instance, FiltersViewModel.Factory factory) {
    instance.factory = factory;
  }
}
