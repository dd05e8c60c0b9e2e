/*
 * Fills the ignoredPresenter field of a PublishAdvertFragment with a presenter taken from a
 * provider each time injectMembers runs.
 */
package tj.somon.somontj.presentation.pay;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishAdvertFragment_MembersInjector
    implements MembersInjector<PublishAdvertFragment> {
  private final Provider<PublishAdvertPresenter> ignoredPresenterProvider;

  public PublishAdvertFragment_MembersInjector(
      Provider<PublishAdvertPresenter> ignoredPresenterProvider) {
    this.ignoredPresenterProvider = ignoredPresenterProvider;
  }

  public static MembersInjector<PublishAdvertFragment> create(
      Provider<PublishAdvertPresenter> ignoredPresenterProvider) {
    return new PublishAdvertFragment_MembersInjector(ignoredPresenterProvider);
  }

  @Override
  public void injectMembers(PublishAdvertFragment instance) {
    injectIgnoredPresenter(instance, ignoredPresenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be reachable from this package; a value set earlier is
   * replaced without any check.
   */
  public static void injectIgnoredPresenter(
      PublishAdvertFragment instance, PublishAdvertPresenter ignoredPresenter) {
    instance.ignoredPresenter = ignoredPresenter;
  }
}
