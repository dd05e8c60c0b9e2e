/*
 * Wraps CVModule.providePresenter as a Dagger Factory. get() takes a model from aModelProvider and
 * hands it to the module, which builds a CvPresenter from its stored owner and view.
 * checkNotNullFromProvides rejects a null presenter.
 */
package tj.somon.somontj.di.advert.detail.cv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.ui.detail.cv.CvMVP;
import tj.somon.somontj.ui.detail.cv.CvPresenter;

public final class CVModule_ProvidePresenterFactory implements Factory<CvPresenter> {
  private final CVModule module;

  private final Provider<CvMVP.Model> aModelProvider;

  public CVModule_ProvidePresenterFactory(CVModule module,
      Provider<CvMVP.Model> aModelProvider) {
    this.module = module;
    this.aModelProvider = aModelProvider;
  }

  @Override
  public CvPresenter get() {
    // The model comes from the provider and not from a direct getModel call, so the provider's
    // scoping decides whether presenters share a model.
    return providePresenter(module, aModelProvider.get());
  }

  public static CVModule_ProvidePresenterFactory create(CVModule module,
      Provider<CvMVP.Model> aModelProvider) {
    return new CVModule_ProvidePresenterFactory(module, aModelProvider);
  }

  public static CvPresenter providePresenter(CVModule instance, CvMVP.Model aModel) {
    return Preconditions.checkNotNullFromProvides(instance.providePresenter(aModel));
  }
}
