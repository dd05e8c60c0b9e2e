package com.syverix.presentation.search;

public final class NotificationDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal NotificationDialogViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.presentation.search.NotificationDialogViewModel";
}
