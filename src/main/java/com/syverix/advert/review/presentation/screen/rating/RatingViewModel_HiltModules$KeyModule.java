package com.syverix.advert.review.presentation.screen.rating;

public final class RatingViewModel_HiltModules$KeyModule {
  /**
   * Always true; the value only marks this view model's key as present.
   */
  public static boolean provide() {
    return true;
  }
}
