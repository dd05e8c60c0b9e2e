/*
 * Exposes AppModule.tokenProvider() as a Dagger Factory of TokenProvider. Every get() calls the
 * module afresh and throws NullPointerException when it returns null.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import tj.somon.somontj.di.TokenProvider;

public final class AppModule_TokenProviderFactory implements Factory<TokenProvider> {
  private final AppModule module;

  public AppModule_TokenProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TokenProvider get() {
    return tokenProvider(module);
  }

  public static AppModule_TokenProviderFactory create(AppModule module) {
    return new AppModule_TokenProviderFactory(module);
  }

  public static TokenProvider tokenProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.tokenProvider());
  }
}
