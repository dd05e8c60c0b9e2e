package com.syverix.presentation.map;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.network.providers.LanguageProvider;

public final class MapboxActivity_MembersInjector implements MembersInjector<MapboxActivity> {
  private final Provider<MapBoxViewModel.Factory> factoryProvider;

  private final Provider<LanguageProvider> languageProviderProvider;

  public MapboxActivity_MembersInjector(
      Provider<MapBoxViewModel.Factory> factoryProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    this.factoryProvider = factoryProvider;
    this.languageProviderProvider = languageProviderProvider;
  }

  public static MembersInjector<MapboxActivity> create(
      Provider<MapBoxViewModel.Factory> factoryProvider,
      Provider<LanguageProvider> languageProviderProvider) {
    return new MapboxActivity_MembersInjector(factoryProvider, languageProviderProvider);
  }

  @Override
  public void injectMembers(MapboxActivity instance) {
    injectFactory(instance, factoryProvider.get());
    injectLanguageProvider(instance, languageProviderProvider.get());
  }

  public static void injectFactory(MapboxActivity instance, MapBoxViewModel.Factory factory) {
    instance.factory = factory;
  }

  public static void injectLanguageProvider(MapboxActivity instance, LanguageProvider languageProvider) {
    instance.languageProvider = languageProvider;
  }
}
