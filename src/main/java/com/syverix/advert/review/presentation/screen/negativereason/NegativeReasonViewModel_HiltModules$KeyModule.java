package com.syverix.advert.review.presentation.screen.negativereason;

public final class NegativeReasonViewModel_HiltModules$KeyModule {
  /**
   * Always true; the value only marks this view model's key as present.
   */
  public static boolean provide() {
    return true;
  }
}
