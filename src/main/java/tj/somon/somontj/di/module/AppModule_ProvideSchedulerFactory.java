/*
 * Exposes AppModule.provideScheduler() as a Dagger Factory of SchedulersProvider. Every get()
 * calls the module method again and passes the result through the null check, which throws on
 * null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.model.system.SchedulersProvider;

public final class AppModule_ProvideSchedulerFactory implements Factory<SchedulersProvider> {
  private final AppModule module;

  public AppModule_ProvideSchedulerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SchedulersProvider get() {
    return provideScheduler(module);
  }

  public static AppModule_ProvideSchedulerFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerFactory(module);
  }

  public static SchedulersProvider provideScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideScheduler());
  }
}
