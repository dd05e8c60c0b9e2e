package tj.somon.somontj.ui.detail;

import dagger.MembersInjector;
import javax.inject.Provider;
import tj.somon.somontj.statistic.EventTracker;

public final class VideoViewActivity_MembersInjector implements MembersInjector<VideoViewActivity> {
  private final Provider<EventTracker> eventTrackerProvider;

  public VideoViewActivity_MembersInjector(
      Provider<EventTracker> eventTrackerProvider) {
    this.eventTrackerProvider = eventTrackerProvider;
  }

  public static MembersInjector<VideoViewActivity> create(
      Provider<EventTracker> eventTrackerProvider) {
    return new VideoViewActivity_MembersInjector(eventTrackerProvider);
  }

  @Override
  public void injectMembers(VideoViewActivity instance) {
    injectEventTracker(instance, eventTrackerProvider.get());
  }

  public static void injectEventTracker(VideoViewActivity instance, EventTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }
}
