package com.syverix.advert.review.presentation.screen.negativereason;

public final class NegativeReasonViewModel_HiltModules_BindsModule_Bind_LazyMapKey {
  /**
   * Must equal NegativeReasonViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.advert.review.presentation.screen.negativereason.NegativeReasonViewModel";
}
