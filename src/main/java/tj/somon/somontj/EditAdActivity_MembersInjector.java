/*
 * Keeps one provider per dependency. On each injectMembers call it takes a value from each
 * provider and writes it into the matching EditAdActivity field in a fixed order: schedulers, then
 * the profile, settings, category and advert interactors. The static inject methods assign one
 * field each and can be called without an injector instance.
 */
package tj.somon.somontj;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.interactor.AdvertInteractor;
import tj.somon.somontj.domain.profile.ProfileInteractor;
import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;
import tj.somon.somontj.model.interactor.category.CategoryInteractor;
import tj.somon.somontj.model.system.SchedulersProvider;

/**
 * Fills EditAdActivity's fields from Dagger providers. Because it writes the fields directly,
 * they must stay non-private.
 */
public final class EditAdActivity_MembersInjector implements MembersInjector<EditAdActivity> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ProfileInteractor> profileInteractorProvider;

  private final Provider<SettingsInteractor> settingsInteractorProvider;

  private final Provider<CategoryInteractor> mCategoryInteractorProvider;

  private final Provider<AdvertInteractor> advertInteractorProvider;

  /**
   * The providers are only stored here; nothing is obtained from them until injectMembers runs.
   */
  public EditAdActivity_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider) {
    this.schedulersProvider = schedulersProvider;
    this.profileInteractorProvider = profileInteractorProvider;
    this.settingsInteractorProvider = settingsInteractorProvider;
    this.mCategoryInteractorProvider = mCategoryInteractorProvider;
    this.advertInteractorProvider = advertInteractorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector<EditAdActivity>, so callers depend only on the
   * interface and not on this class.
   */
  public static MembersInjector<EditAdActivity> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ProfileInteractor> profileInteractorProvider,
      Provider<SettingsInteractor> settingsInteractorProvider,
      Provider<CategoryInteractor> mCategoryInteractorProvider,
      Provider<AdvertInteractor> advertInteractorProvider) {
    return new EditAdActivity_MembersInjector(schedulersProvider, profileInteractorProvider,
        settingsInteractorProvider, mCategoryInteractorProvider, advertInteractorProvider);
  }

  @Override
  public void injectMembers(EditAdActivity instance) {
    // The providers are queried one by one in this order. If one throws, the injections after it
    // never run, and those fields keep their earlier values.
    injectSchedulers(instance, schedulersProvider.get());
    injectProfileInteractor(instance, profileInteractorProvider.get());
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
    injectMCategoryInteractor(instance, mCategoryInteractorProvider.get());
    injectAdvertInteractor(instance, advertInteractorProvider.get());
  }

  /**
   * Each static setter overwrites whatever the field held, with no null check, so calling it again
   * replaces the earlier dependency.
   */
  public static void injectSchedulers(EditAdActivity instance, SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }

  public static void injectProfileInteractor(EditAdActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }

  public static void injectSettingsInteractor(EditAdActivity instance,
      SettingsInteractor settingsInteractor) {
    instance.settingsInteractor = settingsInteractor;
  }

  public static void injectMCategoryInteractor(EditAdActivity instance,
      CategoryInteractor mCategoryInteractor) {
    instance.mCategoryInteractor = mCategoryInteractor;
  }

  public static void injectAdvertInteractor(EditAdActivity instance,
      AdvertInteractor advertInteractor) {
    instance.advertInteractor = advertInteractor;
  }
}
