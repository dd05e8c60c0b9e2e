/*
 * Adapts LocalNavigationModule.provideLocalNavigationHolder() to Dagger's Factory interface. Each
 * get() creates a new holder through the module and checks that it is not null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.di.LocalCiceroneHolder;

public final class LocalNavigationModule_ProvideLocalNavigationHolderFactory implements Factory<LocalCiceroneHolder> {
  private final LocalNavigationModule module;

  public LocalNavigationModule_ProvideLocalNavigationHolderFactory(LocalNavigationModule module) {
    this.module = module;
  }

  @Override
  public LocalCiceroneHolder get() {
    return provideLocalNavigationHolder(module);
  }

  public static LocalNavigationModule_ProvideLocalNavigationHolderFactory create(
      LocalNavigationModule module) {
    return new LocalNavigationModule_ProvideLocalNavigationHolderFactory(module);
  }

  public static LocalCiceroneHolder provideLocalNavigationHolder(LocalNavigationModule instance) {
    // The module method has package access, so this call compiles only because this class is in
    // the same package.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalNavigationHolder());
  }
}
