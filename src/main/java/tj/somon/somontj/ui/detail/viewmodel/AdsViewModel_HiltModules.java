package tj.somon.somontj.ui.detail.viewmodel;

public final class AdsViewModel_HiltModules {
  public static final class KeyModule {
    /**
     * Always true; the value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
