package com.syverix.advert.review.presentation.screen.rating;

public final class RatingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal RatingViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.advert.review.presentation.screen.rating.RatingViewModel";
}
