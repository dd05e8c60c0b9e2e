/*
 * Fills UploadVideoFlowFragment's view model factory and settings launcher. The providers are held
 * from construction, either directly or through create. injectMembers calls get() on each once per
 * injection, factory first, and stores the values through the static setters, which write the
 * fields directly. The fragment must be injected before it reads either lateinit field, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.syverix.postad.internal.flows.video;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.system.AppSettingsLauncherImpl;

/**
 * Fills UploadVideoFlowFragment's injected fields from Dagger providers.
 */
public final class UploadVideoFlowFragment_MembersInjector implements MembersInjector<UploadVideoFlowFragment> {
  private final Provider<UploadVideoViewModel.Factory> factoryProvider;

  private final Provider<AppSettingsLauncherImpl> appSettingLauncherProvider;

  public UploadVideoFlowFragment_MembersInjector(Provider<UploadVideoViewModel.Factory> factoryProvider,
      Provider<AppSettingsLauncherImpl> appSettingLauncherProvider) {
    this.factoryProvider = factoryProvider;
    this.appSettingLauncherProvider = appSettingLauncherProvider;
  }

  public static MembersInjector<UploadVideoFlowFragment> create(Provider<UploadVideoViewModel.Factory> factoryProvider,
      Provider<AppSettingsLauncherImpl> appSettingLauncherProvider) {
    return new UploadVideoFlowFragment_MembersInjector(factoryProvider, appSettingLauncherProvider);
  }

  @Override
  public void injectMembers(UploadVideoFlowFragment instance) {
    injectFactory(instance, factoryProvider.get());
    // Each injection takes a new value from the provider and does not reuse an earlier one.
    injectAppSettingLauncher(instance, appSettingLauncherProvider.get());
  }

  public static void injectFactory(UploadVideoFlowFragment instance, UploadVideoViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppSettingLauncher(UploadVideoFlowFragment instance, AppSettingsLauncherImpl appSettingLauncher) {
    instance.appSettingLauncher = appSettingLauncher;
  }
}
