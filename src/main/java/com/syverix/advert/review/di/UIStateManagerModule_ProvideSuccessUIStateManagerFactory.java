/*
 * Exposes a UIStateManager for SuccessState through the Provider interface. Every get forwards to
 * UIStateManagerModule.INSTANCE.
 */
package com.syverix.advert.review.di;

import com.syverix.advert.review.presentation.screen.success.SuccessState;
import com.aldenex.viewmodel.UIStateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UIStateManagerModule_ProvideSuccessUIStateManagerFactory implements Provider<UIStateManager<SuccessState>> {
  @Override
  public UIStateManager<SuccessState> get() {
    return provideSuccessUIStateManager();
  }

  /**
   * Throws NullPointerException if the module returns null, so get's result is never null.
   */
  public static UIStateManager<SuccessState> provideSuccessUIStateManager() {
    return Preconditions.checkNotNullFromProvides(UIStateManagerModule.INSTANCE.provideSuccessUIStateManager());
  }
}
