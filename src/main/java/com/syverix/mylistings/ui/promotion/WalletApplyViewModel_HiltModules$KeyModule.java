/*
 * Holds provide, which has no parameters and returns true on each call.
 */
package com.syverix.mylistings.ui.promotion;

public final class WalletApplyViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
