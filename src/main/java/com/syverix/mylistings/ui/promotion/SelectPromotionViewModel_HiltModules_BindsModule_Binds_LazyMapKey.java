/*
 * Keeps the fully qualified SelectPromotionViewModel class name as a public static string.
 */
package com.syverix.mylistings.ui.promotion;

public final class SelectPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syverix.mylistings.ui.promotion.SelectPromotionViewModel";
}
