/*
 * Dagger Factory for the repository, which has a no-argument constructor: get() builds a new
 * repository on every call.
 */
package tj.somon.somontj.domain.advert.repository;

import dagger.internal.Factory;

public final class RemoteLiteAdsRepositoryImpl_Factory implements Factory<RemoteLiteAdsRepositoryImpl> {
  @Override
  public RemoteLiteAdsRepositoryImpl get() {
    return newInstance();
  }

  /**
   * create() hands out one shared factory instead of allocating a new one.
   */
  public static RemoteLiteAdsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteLiteAdsRepositoryImpl newInstance() {
    return new RemoteLiteAdsRepositoryImpl();
  }

  /**
   * Holder idiom: INSTANCE is built on first use of this class, and the JVM makes that
   * initialisation thread-safe.
   */
  private static final class InstanceHolder {
    private static final RemoteLiteAdsRepositoryImpl_Factory INSTANCE = new RemoteLiteAdsRepositoryImpl_Factory();
  }
}
