/*
 * Dagger factory that builds an ErrorHandler on demand: each get() takes a ResourceManager from
 * the stored provider and passes it to the constructor through newInstance, so this class keeps no
 * instance of its own.
 */
package tj.somon.somontj.ui.error;

import dagger.internal.Factory;

import javax.inject.Provider;

import tj.somon.somontj.model.system.ResourceManager;

public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<ResourceManager> resourceManagerProvider;

  public ErrorHandler_Factory(Provider<ResourceManager> resourceManagerProvider) {
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ErrorHandler get() {
    // The provider is asked again on every call, so whether the ResourceManager is shared depends
    // on how that provider is scoped.
    return newInstance(resourceManagerProvider.get());
  }

  public static ErrorHandler_Factory create(Provider<ResourceManager> resourceManagerProvider) {
    return new ErrorHandler_Factory(resourceManagerProvider);
  }

  public static ErrorHandler newInstance(ResourceManager resourceManager) {
    return new ErrorHandler(resourceManager);
  }
}
