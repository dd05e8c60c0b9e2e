/*
 * Sets a LogInActivity's SettingsInteractor by calling get() on the stored provider once per
 * injectMembers() call and assigning the value to the activity's field.
 */
package tj.somon.somontj.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.domain.settings.interactor.SettingsInteractor;

public final class LogInActivity_MembersInjector implements MembersInjector<LogInActivity> {
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public LogInActivity_MembersInjector(Provider<SettingsInteractor> settingsInteractorProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  public static MembersInjector<LogInActivity> create(
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new LogInActivity_MembersInjector(settingsInteractorProvider);
  }

  @Override
  public void injectMembers(LogInActivity instance) {
    injectSettingsInteractor(instance, settingsInteractorProvider.get());
  }

  public static void injectSettingsInteractor(
      LogInActivity instance, SettingsInteractor settingsInteractor) {
    // Static, so a caller can set this one field on an activity without building an injector.
    instance.settingsInteractor = settingsInteractor;
  }
}
