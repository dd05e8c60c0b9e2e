/*
 * Dagger factory for RemoteSettingsRepository. On every get() it resolves the API service and a
 * Context from its providers and builds a new repository from them through newInstance. It keeps
 * no instance of its own; create() and newInstance() let component code build the factory, or the
 * object directly, without going through get().
 */
package tj.somon.somontj.domain.settings.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.retrofit.ApiService;

@SuppressWarnings("unchecked")
public final class RemoteSettingsRepository_Factory implements Factory<RemoteSettingsRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Context> contextProvider;

  public RemoteSettingsRepository_Factory(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteSettingsRepository get() {
    return newInstance(apiServiceProvider.get(), contextProvider.get());
  }

  public static RemoteSettingsRepository_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<Context> contextProvider) {
    return new RemoteSettingsRepository_Factory(apiServiceProvider, contextProvider);
  }

  /** Proxies {@link RemoteSettingsRepository#RemoteSettingsRepository}. */
  public static RemoteSettingsRepository newInstance(
      ApiService apiService, Context context) {
    return new RemoteSettingsRepository(apiService, context);
  }
}
