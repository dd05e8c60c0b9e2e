/*
 * Fills the two injected fields of PostAdFinalStepBduiFragment from two Dagger providers. The
 * constructor and the static create both just keep the providers. Each injectMembers call asks
 * each provider once, the view model factory first and the settings launcher second, and passes
 * each result to its static setter. The setters write the field directly, so they can also be
 * called alone. Injection has to run before the fragment reads either lateinit field, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package com.syverix.postad.internal.flows.finalstep;

import dagger.MembersInjector;

import javax.inject.Provider;

import tj.somon.somontj.model.system.AppSettingsLauncherImpl;

/**
 * Fills PostAdFinalStepBduiFragment's injected fields from Dagger providers.
 */
public final class PostAdFinalStepBduiFragment_MembersInjector implements MembersInjector<PostAdFinalStepBduiFragment> {
  private final Provider<PostAdFinalStepBduiViewModel.Factory> factoryProvider;

  private final Provider<AppSettingsLauncherImpl> appSettingLauncherProvider;

  public PostAdFinalStepBduiFragment_MembersInjector(Provider<PostAdFinalStepBduiViewModel.Factory> factoryProvider,
      Provider<AppSettingsLauncherImpl> appSettingLauncherProvider) {
    this.factoryProvider = factoryProvider;
    this.appSettingLauncherProvider = appSettingLauncherProvider;
  }

  public static MembersInjector<PostAdFinalStepBduiFragment> create(Provider<PostAdFinalStepBduiViewModel.Factory> factoryProvider,
      Provider<AppSettingsLauncherImpl> appSettingLauncherProvider) {
    return new PostAdFinalStepBduiFragment_MembersInjector(factoryProvider, appSettingLauncherProvider);
  }

  @Override
  public void injectMembers(PostAdFinalStepBduiFragment instance) {
    // get() runs on every call, so injecting two fragments asks each provider twice.
    injectFactory(instance, factoryProvider.get());
    injectAppSettingLauncher(instance, appSettingLauncherProvider.get());
  }

  public static void injectFactory(PostAdFinalStepBduiFragment instance, PostAdFinalStepBduiViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectAppSettingLauncher(PostAdFinalStepBduiFragment instance, AppSettingsLauncherImpl appSettingLauncher) {
    instance.appSettingLauncher = appSettingLauncher;
  }
}
