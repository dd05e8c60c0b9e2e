/*
 * Builds AdvertRepositoryImpl, which takes no dependencies; get() makes a new repository on every
 * call.
 */
package tj.somon.somontj.domain.my.advert.repository;

import dagger.internal.Factory;

public final class AdvertRepositoryImpl_Factory implements Factory<AdvertRepositoryImpl> {
  @Override
  public AdvertRepositoryImpl get() {
    return newInstance();
  }

  public static AdvertRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertRepositoryImpl newInstance() {
    return new AdvertRepositoryImpl();
  }

  /**
   * The JVM initializes this nested class once, on first use of INSTANCE, so create() always
   * returns the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final AdvertRepositoryImpl_Factory INSTANCE = new AdvertRepositoryImpl_Factory();
  }
}
