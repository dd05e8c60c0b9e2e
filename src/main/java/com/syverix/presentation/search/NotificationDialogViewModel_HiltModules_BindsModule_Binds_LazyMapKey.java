package com.syverix.presentation.search;

public final class NotificationDialogViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal NotificationDialogViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.presentation.search.NotificationDialogViewModel";
}
