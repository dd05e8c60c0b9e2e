package com.syverix.advert.review.presentation.screen.dealdialog;

public final class DealDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal DealDialogViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.advert.review.presentation.screen.dealdialog.DealDialogViewModel";
}
