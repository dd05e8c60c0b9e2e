/*
 * Assigns the four dependencies that AdActivity receives by field injection, each taken from its
 * own Provider. The Providers are stored once at construction, and every call to injectMembers
 * asks each of them for a value with get() and hands it to a static setter that writes the
 * matching AdActivity field. The static setters can also be called one at a time to set a single
 * field without building an injector.
 */
package tj.somon.somontj.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.model.repository.categories.CategoryRepository;
import tj.somon.somontj.model.system.PrefManager;

public final class AdActivity_MembersInjector implements MembersInjector<AdActivity> {
  private final Provider<AdvertInteractor> mAdvertInteractorProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<CategoryRepository> mCategoryRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Keeps the Providers as given; nothing is fetched from them until injectMembers runs.
   */
  public AdActivity_MembersInjector(
      Provider<AdvertInteractor> mAdvertInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.mAdvertInteractorProvider = mAdvertInteractorProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.mCategoryRepositoryProvider = mCategoryRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<AdActivity> create(
      Provider<AdvertInteractor> mAdvertInteractorProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<CategoryRepository> mCategoryRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new AdActivity_MembersInjector(
        mAdvertInteractorProvider,
        profileInteractorProvider,
        mCategoryRepositoryProvider,
        prefManagerProvider);
  }

  @Override
  public void injectMembers(AdActivity instance) {
    injectMAdvertInteractor(instance, mAdvertInteractorProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectMCategoryRepository(instance, mCategoryRepositoryProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectMAdvertInteractor(
      AdActivity instance, AdvertInteractor mAdvertInteractor) {
    // Writes the field directly, so the AdActivity field must not be private; this class lives in
    // the same package for that reason.
    instance.mAdvertInteractor = mAdvertInteractor;
  }

  public static void injectProfileInteractor(
      AdActivity instance, ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectMCategoryRepository(
      AdActivity instance, CategoryRepository mCategoryRepository) {
    instance.mCategoryRepository = mCategoryRepository;
  }

  public static void injectPrefManager(AdActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
