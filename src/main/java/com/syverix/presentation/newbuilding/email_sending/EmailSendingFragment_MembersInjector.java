package com.syverix.presentation.newbuilding.email_sending;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmailSendingFragment_MembersInjector implements MembersInjector<EmailSendingFragment> {
  private final Provider<EmailSendingViewModel.Factory> factoryProvider;

  public EmailSendingFragment_MembersInjector(
      Provider<EmailSendingViewModel.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<EmailSendingFragment> create(
      Provider<EmailSendingViewModel.Factory> factoryProvider) {
    return new EmailSendingFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(EmailSendingFragment instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(EmailSendingFragment instance, EmailSendingViewModel.Factory factory) {
    instance.factory = factory;
  }
}
