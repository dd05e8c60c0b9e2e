package com.syverix.presentation.newbuilding.map;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.network.providers.LanguageProvider;

public final class NewBuildingsMapFragment_MembersInjector implements MembersInjector<NewBuildingsMapFragment> {
  private final Provider<NewBuildingsMapViewModel.Factory> factoryProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  public NewBuildingsMapFragment_MembersInjector(
      Provider<NewBuildingsMapViewModel.Factory> factoryProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  public static MembersInjector<NewBuildingsMapFragment> create(
      Provider<NewBuildingsMapViewModel.Factory> factoryProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    return new NewBuildingsMapFragment_MembersInjector(factoryProvider, languageProviderProvider);
  }

  @Override
  public void injectMembers(NewBuildingsMapFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectFactory(NewBuildingsMapFragment instance, NewBuildingsMapViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLanguageProvider(NewBuildingsMapFragment instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
