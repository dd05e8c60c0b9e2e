/*
 * Dagger members injector for AdAddPhotoFragment that assigns its presenter and router fields from
 * the given providers. injectMembers asks each provider for one instance per call, presenter
 * first, then router; the static inject methods set a single field directly.
 */
package tj.somon.somontj.presentation.createadvert.photo;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AdAddPhotoFragment_MembersInjector implements MembersInjector<AdAddPhotoFragment> {
  private final Provider<AdAddPhotoContract.Presenter> presenterProvider;

  private final Provider<Router> routerProvider;

  public AdAddPhotoFragment_MembersInjector(
      Provider<AdAddPhotoContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<AdAddPhotoFragment> create(
      Provider<AdAddPhotoContract.Presenter> presenterProvider,
      Provider<Router> routerProvider) {
    return new AdAddPhotoFragment_MembersInjector(presenterProvider, routerProvider);
  }

  @Override
  public void injectMembers(AdAddPhotoFragment instance) {
    // A fresh get() on each call, so the instance depends on the provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(AdAddPhotoFragment instance,
      AdAddPhotoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(AdAddPhotoFragment instance, Router router) {
    instance.router = router;
  }
}
