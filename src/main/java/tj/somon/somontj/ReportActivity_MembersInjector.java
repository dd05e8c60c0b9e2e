/*
 * Dagger members injector for ReportActivity. It keeps a provider for ProfileInteractor, and on
 * each injectMembers call it asks the provider for an instance and assigns it straight to the
 * activity's profileInteractor field, which therefore cannot be private.
 */
package tj.somon.somontj;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.profile.ProfileInteractor;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ProfileInteractor> profileInteractorProvider;

  public ReportActivity_MembersInjector(Provider<ProfileInteractor> profileInteractorProvider) {
    this.profileInteractorProvider = profileInteractorProvider;
  }

  public static MembersInjector<ReportActivity> create(
      Provider<ProfileInteractor> profileInteractorProvider) {
    return new ReportActivity_MembersInjector(profileInteractorProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {
    // Calls get on every injection; whether repeated calls return the same instance depends on the
    // provider.
    injectProfileInteractor(instance, profileInteractorProvider.get());
  }

  public static void injectProfileInteractor(ReportActivity instance,
      ProfileInteractor profileInteractor) {
    instance.profileInteractor = profileInteractor;
  }
}
