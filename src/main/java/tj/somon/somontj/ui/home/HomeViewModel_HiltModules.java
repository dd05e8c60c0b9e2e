/*
 * Groups a nested key module whose provide method always returns true.
 */
package tj.somon.somontj.ui.home;

public final class HomeViewModel_HiltModules {
  public static final class KeyModule {
    public static boolean provide() {
      return true;
    }
  }
}
