/*
 * Supplies a UIStateManager typed to DealDialogState. It keeps no state, and every get call asks
 * UIStateManagerModule.INSTANCE for a manager.
 */
package com.syverix.advert.review.di;

import com.syverix.advert.review.presentation.screen.dealdialog.DealDialogState;
import com.aldenex.viewmodel.UIStateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UIStateManagerModule_ProvideDealDialogUIStateManagerFactory implements Provider<UIStateManager<DealDialogState>> {
  @Override
  public UIStateManager<DealDialogState> get() {
    return provideDealDialogUIStateManager();
  }

  /**
   * The module's result is checked for null, and a null throws NullPointerException.
   */
  public static UIStateManager<DealDialogState> provideDealDialogUIStateManager() {
    return Preconditions.checkNotNullFromProvides(UIStateManagerModule.INSTANCE.provideDealDialogUIStateManager());
  }
}
