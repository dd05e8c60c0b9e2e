/*
 * Sets GeneralAdDetailFragment's two @Inject fields from Dagger providers. injectMembers asks each
 * provider for a value on every call and assigns the presenter first, then the Cicerone holder.
 * The static inject methods let a component assign each field directly without an injector
 * instance.
 */
package tj.somon.somontj.ui.personal.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.di.LocalCiceroneHolder;
import tj.somon.somontj.presentation.createadvert.base.CommonAdDetailPresenter;

public final class GeneralAdDetailFragment_MembersInjector implements MembersInjector<GeneralAdDetailFragment> {
  private final Provider<CommonAdDetailPresenter> mPresenterProvider;

  private final Provider<LocalCiceroneHolder> ciceroneHolderProvider;

  public GeneralAdDetailFragment_MembersInjector(
      Provider<CommonAdDetailPresenter> mPresenterProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.ciceroneHolderProvider = ciceroneHolderProvider;
  }

  public static MembersInjector<GeneralAdDetailFragment> create(
      Provider<CommonAdDetailPresenter> mPresenterProvider,
      Provider<LocalCiceroneHolder> ciceroneHolderProvider) {
    return new GeneralAdDetailFragment_MembersInjector(mPresenterProvider, ciceroneHolderProvider);
  }

  @Override
  public void injectMembers(GeneralAdDetailFragment instance) {
    // Each call requests fresh values, so whether the presenter is shared depends on how its
    // provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectCiceroneHolder(instance, ciceroneHolderProvider.get());
  }

  public static void injectMPresenter(
      GeneralAdDetailFragment instance, CommonAdDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectCiceroneHolder(
      GeneralAdDetailFragment instance, LocalCiceroneHolder ciceroneHolder) {
    instance.ciceroneHolder = ciceroneHolder;
  }
}
