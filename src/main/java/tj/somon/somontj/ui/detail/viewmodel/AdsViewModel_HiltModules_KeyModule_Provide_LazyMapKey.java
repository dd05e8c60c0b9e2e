package tj.somon.somontj.ui.detail.viewmodel;

public final class AdsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal AdsViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "tj.somon.somontj.ui.detail.viewmodel.AdsViewModel";
}
