package com.syverix.presentation.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.providers.NotificationProvider;

public final class NotificationDialogFragment_MembersInjector implements MembersInjector<NotificationDialogFragment> {
  private final Provider<NotificationProvider> notificationProviderProvider;

  public NotificationDialogFragment_MembersInjector(
      Provider<NotificationProvider> notificationProviderProvider) {
    this.notificationProviderProvider = notificationProviderProvider;
  }

  public static MembersInjector<NotificationDialogFragment> create(
      Provider<NotificationProvider> notificationProviderProvider) {
    return new NotificationDialogFragment_MembersInjector(notificationProviderProvider);
  }

  @Override
  public void injectMembers(NotificationDialogFragment instance) {
    injectNotificationProvider(instance, notificationProviderProvider.get());
  }

  public static void injectNotificationProvider(NotificationDialogFragment instance, NotificationProvider notificationProvider) {
    instance.notificationProvider = notificationProvider;
  }
}
