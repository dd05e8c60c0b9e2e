package com.syverix.presentation.newbuilding.bottomsheets;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.syverix.core.providers.SystemProviderImpl;

public final class BrochuresBottomSheetFragment_MembersInjector implements MembersInjector<BrochuresBottomSheetFragment> {
  private final Provider<SystemProviderImpl> systemProviderProvider;

  public BrochuresBottomSheetFragment_MembersInjector(
      Provider<SystemProviderImpl> systemProviderProvider) {
    this.systemProviderProvider = systemProviderProvider;
  }

  public static MembersInjector<BrochuresBottomSheetFragment> create(
      Provider<SystemProviderImpl> systemProviderProvider) {
    return new BrochuresBottomSheetFragment_MembersInjector(systemProviderProvider);
  }

  @Override
  public void injectMembers(BrochuresBottomSheetFragment instance) {
    injectSystemProvider(instance, systemProviderProvider.get());
  }

  public static void injectSystemProvider(BrochuresBottomSheetFragment instance, SystemProviderImpl systemProvider) {
    instance.systemProvider = systemProvider;
  }
}
