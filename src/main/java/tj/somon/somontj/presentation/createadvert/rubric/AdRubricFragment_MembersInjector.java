/*
 * Sets the fragment's presenter and router fields from two providers, taking a value from each
 * provider on every injectMembers call. The static inject methods assign the package-private
 * fields directly, which is why those fields cannot be private. The create factory only wraps the
 * constructor.
 */
package tj.somon.somontj.presentation.createadvert.rubric;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdRubricFragment_MembersInjector implements MembersInjector<AdRubricFragment> {
  private final Provider<AdRubricContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdRubricFragment_MembersInjector(
      Provider<AdRubricContract.Presenter> presenterProvider, Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdRubricFragment> create(
      Provider<AdRubricContract.Presenter> presenterProvider, Provider<Router> routerProvider) {
    return new AdRubricFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdRubricFragment instance) {
    // Each call asks both providers again, so their scoping decides whether the same instances are
    // reused.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(
      AdRubricFragment instance, AdRubricContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdRubricFragment instance, Router router) {
    instance.router = router;
  }
}
