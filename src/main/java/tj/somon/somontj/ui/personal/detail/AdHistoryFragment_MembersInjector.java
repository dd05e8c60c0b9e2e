/*
 * Fills an AdHistoryFragment's presenter field, implementing Dagger's MembersInjector.
 * injectMembers asks the provider for a HistoryPresenter on each call and assigns it straight to
 * the field, which therefore cannot be private in the fragment.
 */
package tj.somon.somontj.ui.personal.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.presentation.my.advert.history.HistoryPresenter;

public final class AdHistoryFragment_MembersInjector implements MembersInjector<AdHistoryFragment> {
  private final Provider<HistoryPresenter> mHistoryPresenterProvider;

  public AdHistoryFragment_MembersInjector(Provider<HistoryPresenter> mHistoryPresenterProvider) {
    this.mHistoryPresenterProvider = mHistoryPresenterProvider;
  }

  public static MembersInjector<AdHistoryFragment> create(
      Provider<HistoryPresenter> mHistoryPresenterProvider) {
    return new AdHistoryFragment_MembersInjector(mHistoryPresenterProvider);
  }

  @Override
  public void injectMembers(AdHistoryFragment instance) {
    // The provider's scope decides whether each call returns a new presenter or a shared one.
    injectMHistoryPresenter(instance, mHistoryPresenterProvider.get());
  }

  public static void injectMHistoryPresenter(
      AdHistoryFragment instance, HistoryPresenter mHistoryPresenter) {
    instance.mHistoryPresenter = mHistoryPresenter;
  }
}
