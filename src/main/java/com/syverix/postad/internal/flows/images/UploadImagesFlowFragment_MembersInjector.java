/*
 * Fills UploadImagesFlowFragment's factory and resources fields from the two providers it was
 * built with. injectMembers asks each provider once per call, factory first, then the resource
 * manager. It passes each result to a static setter that writes the field with no other check.
 * This has to happen before the fragment reads either lateinit field, which would otherwise throw.
 */
package com.syverix.postad.internal.flows.images;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.system.ResourceManager;

/**
 * Fills UploadImagesFlowFragment's injected fields from Dagger providers.
 */
public final class UploadImagesFlowFragment_MembersInjector implements MembersInjector<UploadImagesFlowFragment> {
  private final Provider<UploadImagesViewModel.Factory> factoryProvider;

  private final Provider<ResourceManager> resourcesProvider;

  public UploadImagesFlowFragment_MembersInjector(Provider<UploadImagesViewModel.Factory> factoryProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.factoryProvider = factoryProvider;
    this.resourcesProvider = resourcesProvider;
  }

  public static MembersInjector<UploadImagesFlowFragment> create(Provider<UploadImagesViewModel.Factory> factoryProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new UploadImagesFlowFragment_MembersInjector(factoryProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(UploadImagesFlowFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // Runs after the factory is set. A second injectMembers call overwrites both fields with fresh
    // get() results.
    injectResources(instance, resourcesProvider.get());
  }

  public static void injectFactory(UploadImagesFlowFragment instance, UploadImagesViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectResources(UploadImagesFlowFragment instance, ResourceManager resources) {
    instance.resources = resources;
  }
}
