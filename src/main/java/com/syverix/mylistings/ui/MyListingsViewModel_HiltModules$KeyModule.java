/*
 * Holds provide, which takes no input and returns true on every call.
 */
package com.syverix.mylistings.ui;

public final class MyListingsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
