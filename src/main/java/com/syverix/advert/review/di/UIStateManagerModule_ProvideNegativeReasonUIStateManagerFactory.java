/*
 * Gives out a UIStateManager for NegativeReasonState by forwarding each get to
 * UIStateManagerModule.INSTANCE. The class holds no state of its own.
 */
package com.syverix.advert.review.di;

import com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonState;
import com.aldenex.viewmodel.UIStateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UIStateManagerModule_ProvideNegativeReasonUIStateManagerFactory implements Provider<UIStateManager<NegativeReasonState>> {
  @Override
  public UIStateManager<NegativeReasonState> get() {
    return provideNegativeReasonUIStateManager();
  }

  /**
   * Returns the module's manager unchanged. A null result throws NullPointerException instead of
   * reaching the caller.
   */
  public static UIStateManager<NegativeReasonState> provideNegativeReasonUIStateManager() {
    return Preconditions.checkNotNullFromProvides(UIStateManagerModule.INSTANCE.provideNegativeReasonUIStateManager());
  }
}
