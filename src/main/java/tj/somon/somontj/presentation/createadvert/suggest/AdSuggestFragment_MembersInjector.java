/*
 * Fills the fragment's router and presenter fields from providers, router first, taking a value
 * from each provider on every injectMembers call. The static injectors assign the package-private
 * fields directly and can be used on their own. create only wraps the constructor.
 */
package tj.somon.somontj.presentation.createadvert.suggest;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdSuggestFragment_MembersInjector implements MembersInjector<AdSuggestFragment> {
  private final Provider<Router> routerProvider;

  private final Provider<AdSuggestContract.Presenter> presenterProvider;

  public AdSuggestFragment_MembersInjector(
      Provider<Router> routerProvider, Provider<AdSuggestContract.Presenter> presenterProvider) {
    this.routerProvider = routerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdSuggestFragment> create(
      Provider<Router> routerProvider, Provider<AdSuggestContract.Presenter> presenterProvider) {
    return new AdSuggestFragment_MembersInjector(routerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AdSuggestFragment instance) {
    injectRouter(instance, routerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectRouter(AdSuggestFragment instance, Router router) {
    instance.router = router;
  }

  public static void injectPresenter(
      AdSuggestFragment instance, AdSuggestContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
