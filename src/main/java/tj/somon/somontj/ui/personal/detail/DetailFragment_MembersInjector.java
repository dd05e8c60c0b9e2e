/*
 * Sets the presenter field of a DetailFragment from a Provider. injectMembers asks the provider
 * for an instance on every call and assigns it through the static injectMDetailPresenter, which
 * writes the package-private field directly and can also be used without a provider.
 */
package tj.somon.somontj.ui.personal.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.presentation.my.advert.detail.DetailPresenter;

public final class DetailFragment_MembersInjector implements MembersInjector<DetailFragment> {
  private final Provider<DetailPresenter> mDetailPresenterProvider;

  public DetailFragment_MembersInjector(Provider<DetailPresenter> mDetailPresenterProvider) {
    this.mDetailPresenterProvider = mDetailPresenterProvider;
  }

  public static MembersInjector<DetailFragment> create(
      Provider<DetailPresenter> mDetailPresenterProvider) {
    return new DetailFragment_MembersInjector(mDetailPresenterProvider);
  }

  @Override
  public void injectMembers(DetailFragment instance) {
    injectMDetailPresenter(instance, mDetailPresenterProvider.get());
  }

  public static void injectMDetailPresenter(DetailFragment instance,
      DetailPresenter mDetailPresenter) {
    instance.mDetailPresenter = mDetailPresenter;
  }
}
