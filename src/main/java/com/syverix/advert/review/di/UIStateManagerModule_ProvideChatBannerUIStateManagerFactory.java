/*
 * Provides a UIStateManager for ChatBannerState by delegating to UIStateManagerModule.INSTANCE.
 * The class has no fields, so each get goes straight to the module.
 */
package com.syverix.advert.review.di;

import com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerState;
import com.aldenex.viewmodel.UIStateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UIStateManagerModule_ProvideChatBannerUIStateManagerFactory implements Provider<UIStateManager<ChatBannerState>> {
  @Override
  public UIStateManager<ChatBannerState> get() {
    return provideChatBannerUIStateManager();
  }

  /**
   * A null from the module is turned into a NullPointerException rather than returned.
   */
  public static UIStateManager<ChatBannerState> provideChatBannerUIStateManager() {
    return Preconditions.checkNotNullFromProvides(UIStateManagerModule.INSTANCE.provideChatBannerUIStateManager());
  }
}
