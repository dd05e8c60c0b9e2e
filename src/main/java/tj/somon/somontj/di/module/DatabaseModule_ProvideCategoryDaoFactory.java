/*
 * Wraps DatabaseModule.provideCategoryDao(Context) as a Dagger Factory. get() fetches a Context
 * from its provider and passes it to the static method, which calls the module and throws
 * NullPointerException when it returns no DAO.
 */
package tj.somon.somontj.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import tj.somon.somontj.model.repository.categories.CategoryDao;

public final class DatabaseModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideCategoryDaoFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CategoryDao get() {
    // Each call fetches a new Context and runs the module method again, because this class holds
    // no DAO of its own.
    return provideCategoryDao(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideCategoryDaoFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideCategoryDaoFactory(module, contextProvider);
  }

  public static CategoryDao provideCategoryDao(DatabaseModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryDao(context));
  }
}
