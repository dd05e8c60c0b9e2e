/*
 * Dagger members injector for FiltersActivity. It holds a provider for the category repository. On
 * each injectMembers it asks the provider for an instance and assigns it straight to the
 * activity's field. The static helper lets the same assignment be done with an already obtained
 * repository.
 */
package tj.somon.somontj.ui.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.repository.categories.CategoryRepository;

@SuppressWarnings({"unused", "WeakerAccess"})
public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  public FiltersActivity_MembersInjector(Provider<CategoryRepository> mCategoryRepositoryProvider) {
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
  }

  public static MembersInjector<FiltersActivity> create(Provider<CategoryRepository> mCategoryRepositoryProvider) {
    return new FiltersActivity_MembersInjector(mCategoryRepositoryProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // A new get is made on each injection, so how many repository instances exist depends on the
    // provider's scope.
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
  }

  public static void injectMCategoryRepository(FiltersActivity instance, CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }
}
