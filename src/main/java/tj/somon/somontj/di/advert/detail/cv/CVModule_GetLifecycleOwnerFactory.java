/*
 * Adapts CVModule.getLifecycleOwner() to Dagger's Factory interface. Both get() and the static
 * method call the module and pass the result through checkNotNullFromProvides, which throws
 * NullPointerException when the value is null.
 */
package tj.somon.somontj.di.advert.detail.cv;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CVModule_GetLifecycleOwnerFactory implements Factory<LifecycleOwner> {
  private final CVModule module;

  public CVModule_GetLifecycleOwnerFactory(CVModule module) {
    this.module = module;
  }

  @Override
  public LifecycleOwner get() {
    return getLifecycleOwner(module);
  }

  public static CVModule_GetLifecycleOwnerFactory create(CVModule module) {
    return new CVModule_GetLifecycleOwnerFactory(module);
  }

  public static LifecycleOwner getLifecycleOwner(CVModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getLifecycleOwner());
  }
}
