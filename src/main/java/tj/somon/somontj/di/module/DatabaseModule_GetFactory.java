/*
 * Wraps DatabaseModule.get(Context) as a Dagger Factory of AppDatabase. get() fetches a Context
 * from its provider and passes it, with the module, to proxyGet. proxyGet throws
 * NullPointerException if the module returns null.
 */
package tj.somon.somontj.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.model.data.room.AppDatabase;

public final class DatabaseModule_GetFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_GetFactory(DatabaseModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing is cached here, so a Context is fetched and the module method runs again on every
    // call.
    return proxyGet(module, contextProvider.get());
  }

  public static DatabaseModule_GetFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_GetFactory(module, contextProvider);
  }

  public static AppDatabase proxyGet(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.get(context));
  }
}
