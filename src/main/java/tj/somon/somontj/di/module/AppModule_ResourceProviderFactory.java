/*
 * Exposes AppModule.resourceProvider() as a Dagger Factory of Android Resources. Each get() calls
 * the module again and throws NullPointerException if the result is null.
 */
package tj.somon.somontj.di.module;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ResourceProviderFactory implements Factory<Resources> {
  private final AppModule module;

  public AppModule_ResourceProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return resourceProvider(module);
  }

  public static AppModule_ResourceProviderFactory create(AppModule module) {
    return new AppModule_ResourceProviderFactory(module);
  }

  public static Resources resourceProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.resourceProvider());
  }
}
