package com.syverix.presentation.newbuilding.bottomsheets.agents_contacts;

import dagger.MembersInjector;
import javax.inject.Provider;
import tj.somon.somontj.statistic.EventTracker;

public final class AgentsContactsBottomSheetFragment_MembersInjector implements MembersInjector<AgentsContactsBottomSheetFragment> {
  private final Provider<EventTracker> eventTrackerProvider;

  public AgentsContactsBottomSheetFragment_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<AgentsContactsBottomSheetFragment> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new AgentsContactsBottomSheetFragment_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(AgentsContactsBottomSheetFragment instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(AgentsContactsBottomSheetFragment instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
