/*
 * Builds CategoryRepository objects for Dagger injection. The constructor only stores a provider
 * for each dependency. get() resolves both providers when it is called and hands the values to
 * newInstance, which calls the repository constructor. Each get() therefore yields a new
 * repository, while whether its schedulers and DAO are shared depends on what the providers
 * return.
 */
package tj.somon.somontj.model.repository.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.SchedulersProvider;

public final class CategoryRepository_Factory implements Factory<CategoryRepository> {
    private final Provider<SchedulersProvider> schedulersProvider;
    private final Provider<CategoryDao> categoryDaoProvider;

    public CategoryRepository_Factory(Provider<SchedulersProvider> schedulersProvider, Provider<CategoryDao> categoryDaoProvider) {
        this.schedulersProvider = schedulersProvider;
        this.categoryDaoProvider = categoryDaoProvider;
    }

    @Override
    public CategoryRepository get() {
        // Dependencies are resolved schedulers first, then DAO, matching newInstance's parameter
        // order; Java evaluates the arguments left to right.
        return newInstance(this.schedulersProvider.get(), this.categoryDaoProvider.get());
    }

    public static CategoryRepository_Factory create(
            Provider<SchedulersProvider> schedulersProvider,
            Provider<CategoryDao> categoryDaoProvider) {
        return new CategoryRepository_Factory(schedulersProvider, categoryDaoProvider);
    }

    /**
     * Lets code that already holds resolved dependencies build the repository without going
     * through providers.
     */
    public static CategoryRepository newInstance(SchedulersProvider schedulers, CategoryDao categoryDao) {
        return new CategoryRepository(schedulers, categoryDao);
    }
}
