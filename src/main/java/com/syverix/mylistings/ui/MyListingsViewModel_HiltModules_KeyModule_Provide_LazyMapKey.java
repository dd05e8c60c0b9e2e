/*
 * Holds the same MyListingsViewModel class-name string as the Binds key class.
 */
package com.syverix.mylistings.ui;

public final class MyListingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syverix.mylistings.ui.MyListingsViewModel";
}
