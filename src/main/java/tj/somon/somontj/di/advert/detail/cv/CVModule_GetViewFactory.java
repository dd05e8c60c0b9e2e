/*
 * Adapts CVModule.getView() to Dagger's Factory interface. Each get() reads the view the module
 * stored and throws NullPointerException if that view is null.
 */
package tj.somon.somontj.di.advert.detail.cv;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.ui.detail.cv.CvMVP;

public final class CVModule_GetViewFactory implements Factory<CvMVP.View> {
  private final CVModule module;

  public CVModule_GetViewFactory(CVModule module) {
    this.module = module;
  }

  @Override
  public CvMVP.View get() {
    return getView(module);
  }

  public static CVModule_GetViewFactory create(CVModule module) {
    return new CVModule_GetViewFactory(module);
  }

  public static CvMVP.View getView(CVModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getView());
  }
}
