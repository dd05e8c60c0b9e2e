package com.syverix.presentation.newbuilding.bottomsheets;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.providers.SystemProviderImpl;
import tj.somon.somontj.model.system.PrefManager;
import tj.somon.somontj.statistic.EventTracker;

public final class DeveloperContactsBottomSheetFragment_MembersInjector implements MembersInjector<DeveloperContactsBottomSheetFragment> {
  private final Provider<SystemProviderImpl> systemProviderProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public DeveloperContactsBottomSheetFragment_MembersInjector(
      Provider<SystemProviderImpl> systemProviderProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.systemProviderProvider = systemProviderProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  public static MembersInjector<DeveloperContactsBottomSheetFragment> create(
      Provider<SystemProviderImpl> systemProviderProvider,
      Provider<EventTracker> eventTrackerProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new DeveloperContactsBottomSheetFragment_MembersInjector(systemProviderProvider, eventTrackerProvider, prefManagerProvider);
  }

  @Override
  public void injectMembers(DeveloperContactsBottomSheetFragment instance) {
    injectSystemProvider(instance, systemProviderProvider.get());
    injectEventTracker(instance, eventTrackerProvider.get());
    injectPrefManager(instance, prefManagerProvider.get());
  }

  public static void injectSystemProvider(DeveloperContactsBottomSheetFragment instance, SystemProviderImpl systemProvider) {
    instance.systemProvider = systemProvider;
  }

  public static void injectEventTracker(DeveloperContactsBottomSheetFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectPrefManager(DeveloperContactsBottomSheetFragment instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}
