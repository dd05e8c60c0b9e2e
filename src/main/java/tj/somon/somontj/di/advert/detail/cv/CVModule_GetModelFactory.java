/*
 * Wraps CVModule.getModel(Context) as a Dagger Factory. get() asks the Context provider for a
 * value on every call and passes it, with the module, to the static getModel. That method throws
 * NullPointerException if the module returns null.
 */
package tj.somon.somontj.di.advert.detail.cv;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.ui.detail.cv.CvMVP;

public final class CVModule_GetModelFactory implements Factory<CvMVP.Model> {
  private final CVModule module;

  private final Provider<Context> aContextProvider;

  public CVModule_GetModelFactory(CVModule module, Provider<Context> aContextProvider) {
    this.module = module;
    this.aContextProvider = aContextProvider;
  }

  @Override
  public CvMVP.Model get() {
    // This factory keeps nothing, so each call runs the module method again and builds a new
    // CvModel.
    return getModel(module, aContextProvider.get());
  }

  public static CVModule_GetModelFactory create(CVModule module,
      Provider<Context> aContextProvider) {
    return new CVModule_GetModelFactory(module, aContextProvider);
  }

  public static CvMVP.Model getModel(CVModule instance, Context aContext) {
    return Preconditions.checkNotNullFromProvides(instance.getModel(aContext));
  }
}
