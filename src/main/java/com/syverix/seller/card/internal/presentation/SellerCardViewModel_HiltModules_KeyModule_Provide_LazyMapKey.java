package com.syverix.seller.card.internal.presentation;

public final class SellerCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal SellerCardViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.seller.card.internal.presentation.SellerCardViewModel";
}
