package tj.somon.somontj.ui.listing.author.viewmodel;

public final class AuthorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal AuthorViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "tj.somon.somontj.ui.listing.author.viewmodel.AuthorViewModel";
}
