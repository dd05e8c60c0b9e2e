package com.syverix.advert.review.presentation.screen.dealdialog;

public final class DealDialogViewModel_HiltModules$KeyModule {
  /**
   * Always true; the value only marks this view model's key as present.
   */
  public static boolean provide() {
    return true;
  }
}
