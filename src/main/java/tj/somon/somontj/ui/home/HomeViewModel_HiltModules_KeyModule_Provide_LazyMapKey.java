package tj.somon.somontj.ui.home;

public final class HomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal HomeViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "tj.somon.somontj.ui.home.HomeViewModel";
}
