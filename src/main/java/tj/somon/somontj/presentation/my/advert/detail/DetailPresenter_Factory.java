/*
 * Creates DetailPresenter objects from four providers (view, ad, category and profile), taking one
 * value from each per get call and passing it straight to the constructor. The returned presenter
 * still lacks its CommonAdDetailPresenter, tariff and slug, which callers set through its setters
 * afterwards.
 */
package tj.somon.somontj.presentation.my.advert.detail;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.entity.MyAdvert;
import tj.somon.somontj.domain.entity.Profile;
import tj.somon.somontj.presentation.categoies.Category;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<AdDetailView> aViewProvider;

  private final Provider<MyAdvert> aAdProvider;

  private final Provider<Category> aCategoryProvider;

  private final Provider<Profile> aProfileProvider;

  public DetailPresenter_Factory(Provider<AdDetailView> aViewProvider,
      Provider<MyAdvert> aAdProvider, Provider<Category> aCategoryProvider,
      Provider<Profile> aProfileProvider) {
    this.aViewProvider = aViewProvider;
    this.aAdProvider = aAdProvider;
    this.aCategoryProvider = aCategoryProvider;
    this.aProfileProvider = aProfileProvider;
  }

  /**
   * Each call builds a new presenter, so two calls give two presenters that share only what the
   * providers return.
   */
  @Override
  public DetailPresenter get() {
    return newInstance(aViewProvider.get(), aAdProvider.get(), aCategoryProvider.get(), aProfileProvider.get());
  }

  public static DetailPresenter_Factory create(Provider<AdDetailView> aViewProvider,
      Provider<MyAdvert> aAdProvider, Provider<Category> aCategoryProvider,
      Provider<Profile> aProfileProvider) {
    return new DetailPresenter_Factory(aViewProvider, aAdProvider, aCategoryProvider, aProfileProvider);
  }

  public static DetailPresenter newInstance(AdDetailView aView, MyAdvert aAd, Category aCategory,
      Profile aProfile) {
    return new DetailPresenter(aView, aAd, aCategory, aProfile);
  }
}
