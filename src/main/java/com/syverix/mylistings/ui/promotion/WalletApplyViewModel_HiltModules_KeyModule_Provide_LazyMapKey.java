/*
 * Holds the same WalletApplyViewModel name string as its Binds key counterpart.
 */
package com.syverix.mylistings.ui.promotion;

public final class WalletApplyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syverix.mylistings.ui.promotion.WalletApplyViewModel";
}
