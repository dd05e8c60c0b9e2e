/*
 * Injects RemoveFlowFragment for Dagger in two steps. The LocalCiceroneHolder goes into the
 * navigator-holder field declared on FlowFragment, set through FlowFragment_MembersInjector, and
 * the RemovePresenter goes into this class's own field.
 */
package tj.somon.somontj.ui.personal.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.di.LocalCiceroneHolder;
import tj.somon.somontj.presentation.my.advert.delete.RemovePresenter;
import tj.somon.somontj.ui.common.FlowFragment_MembersInjector;

public final class RemoveFlowFragment_MembersInjector implements MembersInjector<RemoveFlowFragment> {
  /**
   * Provides the LocalCiceroneHolder that FlowFragment's injector stores.
   */
  private final Provider<LocalCiceroneHolder> mNavigatorHolderProvider;

  private final Provider<RemovePresenter> mRemovePresenterProvider;

  public RemoveFlowFragment_MembersInjector(
      Provider<LocalCiceroneHolder> mNavigatorHolderProvider,
      Provider<RemovePresenter> mRemovePresenterProvider) {
    this.mNavigatorHolderProvider = mNavigatorHolderProvider;
    this.mRemovePresenterProvider = mRemovePresenterProvider;
  }

  public static MembersInjector<RemoveFlowFragment> create(
      Provider<LocalCiceroneHolder> mNavigatorHolderProvider,
      Provider<RemovePresenter> mRemovePresenterProvider) {
    return new RemoveFlowFragment_MembersInjector(mNavigatorHolderProvider, mRemovePresenterProvider);
  }

  @Override
  public void injectMembers(RemoveFlowFragment instance) {
    // The inherited field is set first through the parent class's static helper, then the
    // subclass's own field.
    FlowFragment_MembersInjector.injectMNavigatorHolder(instance, mNavigatorHolderProvider.get());
    injectMRemovePresenter(instance, mRemovePresenterProvider.get());
  }

  public static void injectMRemovePresenter(RemoveFlowFragment instance,
      RemovePresenter mRemovePresenter) {
    // Direct field write, which requires the field to stay package-visible.
    instance.mRemovePresenter = mRemovePresenter;
  }
}
