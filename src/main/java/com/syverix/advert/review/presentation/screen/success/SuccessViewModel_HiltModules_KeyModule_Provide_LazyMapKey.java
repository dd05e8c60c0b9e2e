package com.syverix.advert.review.presentation.screen.success;

public final class SuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SuccessViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.advert.review.presentation.screen.success.SuccessViewModel";
}
