/*
 * Supplies a TranslateService to the dependency graph. Each get() call pulls a RetrofitApiClient
 * from the injected provider and passes it to NetworkModule.provideTranslateService. The static
 * create and provideTranslateService methods let a component either build this factory or call the
 * module method directly.
 */
package tj.somon.somontj.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.RetrofitApiClient;
import tj.somon.somontj.retrofit.TranslateService;

public final class NetworkModule_ProvideTranslateServiceFactory implements Factory<TranslateService> {
  private final NetworkModule module;

  private final Provider<RetrofitApiClient> clientProvider;

  public NetworkModule_ProvideTranslateServiceFactory(NetworkModule module,
      Provider<RetrofitApiClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public TranslateService get() {
    return provideTranslateService(module, clientProvider.get());
  }

  public static NetworkModule_ProvideTranslateServiceFactory create(NetworkModule module,
      Provider<RetrofitApiClient> clientProvider) {
    return new NetworkModule_ProvideTranslateServiceFactory(module, clientProvider);
  }

  public static TranslateService provideTranslateService(NetworkModule instance,
      RetrofitApiClient client) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // service fails here rather than where it is injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTranslateService(client));
  }
}
