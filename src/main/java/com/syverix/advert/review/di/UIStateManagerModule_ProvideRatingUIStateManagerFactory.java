/*
 * Hands out a UIStateManager for RatingState by calling UIStateManagerModule.INSTANCE on each get.
 * The class keeps no fields.
 */
package com.syverix.advert.review.di;

import com.syverix.advert.review.presentation.screen.rating.RatingState;
import com.aldenex.viewmodel.UIStateManager;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UIStateManagerModule_ProvideRatingUIStateManagerFactory implements Provider<UIStateManager<RatingState>> {
  @Override
  public UIStateManager<RatingState> get() {
    return provideRatingUIStateManager();
  }

  /**
   * checkNotNullFromProvides rejects a null manager by throwing NullPointerException.
   */
  public static UIStateManager<RatingState> provideRatingUIStateManager() {
    return Preconditions.checkNotNullFromProvides(UIStateManagerModule.INSTANCE.provideRatingUIStateManager());
  }
}
