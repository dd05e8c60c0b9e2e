/*
 * Keeps the fully qualified MoreFiltersViewModel class name as a public static string.
 */
package com.syverix.mylistings.ui.morefilters;

public final class MoreFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syverix.mylistings.ui.morefilters.MoreFiltersViewModel";
}
