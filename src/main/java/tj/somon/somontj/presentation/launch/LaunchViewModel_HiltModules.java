package tj.somon.somontj.presentation.launch;

/**
 * The Hilt modules of LaunchViewModel: KeyModule marks it as a view model for the activity's key set.
 */
public final class LaunchViewModel_HiltModules {
  private LaunchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
