/*
 * A Dagger members injector for PostAdBduiFragment. It holds a Provider, and on each injectMembers
 * call it asks that provider for a factory and writes the result into the fragment's @Inject
 * field. The static create builds an injector from a provider, and injectFactory sets the field
 * directly.
 */
package com.syverix.postad.internal.flows.bdui;

import dagger.MembersInjector;

import javax.inject.Provider;


/**
 * Fills PostAdBduiFragment's injected fields from Dagger providers.
 */
public final class PostAdBduiFragment_MembersInjector implements MembersInjector<PostAdBduiFragment> {
  private final Provider<PostAdBduiViewModel.Factory> factoryProvider;

  public PostAdBduiFragment_MembersInjector(Provider<PostAdBduiViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<PostAdBduiFragment> create(Provider<PostAdBduiViewModel.Factory> factoryProvider) {
    return new PostAdBduiFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(PostAdBduiFragment instance) {
    // get() is called on every injection, so whether fragments share one factory depends on the
    // provider.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(PostAdBduiFragment instance, PostAdBduiViewModel.Factory factory) {
    // This has to run before the fragment reads factory; reading a lateinit field before it is set
    // throws.
    instance.factory = factory;
  }
}
