/*
 * Supplies AdvertInteractor instances to Dagger. Four Provider fields are stored at construction,
 * and each get() pulls one value from every provider and passes them to newInstance, which calls
 * the AdvertInteractor constructor. create() wraps the given providers in a new factory, and
 * newInstance lets callers build the interactor from ready objects without any providers.
 */
package tj.somon.somontj.domain.my.advert.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.domain.my.advert.repository.AdvertRepository;
import tj.somon.somontj.domain.my.advert.repository.CloudinaryRepository;
import tj.somon.somontj.domain.my.advert.repository.RemoteAdvertRepository;
import tj.somon.somontj.model.system.SchedulersProvider;

public final class AdvertInteractor_Factory implements Factory<AdvertInteractor> {
  private final Provider<RemoteAdvertRepository> remoteRepositoryProvider;

  private final Provider<AdvertRepository> localRepositoryProvider;

  private final Provider<CloudinaryRepository> cloudinaryRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AdvertInteractor_Factory(Provider<RemoteAdvertRepository> remoteRepositoryProvider,
      Provider<AdvertRepository> localRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.cloudinaryRepositoryProvider = cloudinaryRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AdvertInteractor get() {
    // Providers are queried in constructor-argument order: remote, local, Cloudinary, then
    // schedulers. Whether a call yields a fresh object or a shared one depends on how each
    // provider was bound, not on this class.
    return newInstance(remoteRepositoryProvider.get(), localRepositoryProvider.get(), cloudinaryRepositoryProvider.get(), schedulersProvider.get());
  }

  public static AdvertInteractor_Factory create(
      Provider<RemoteAdvertRepository> remoteRepositoryProvider,
      Provider<AdvertRepository> localRepositoryProvider,
      Provider<CloudinaryRepository> cloudinaryRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AdvertInteractor_Factory(remoteRepositoryProvider, localRepositoryProvider, cloudinaryRepositoryProvider, schedulersProvider);
  }

  /**
   * Static, so a caller that already holds all four dependencies can skip the Provider step.
   */
  public static AdvertInteractor newInstance(RemoteAdvertRepository remoteRepository,
      AdvertRepository localRepository, CloudinaryRepository cloudinaryRepository,
      SchedulersProvider schedulers) {
    return new AdvertInteractor(remoteRepository, localRepository, cloudinaryRepository, schedulers);
  }
}
