package com.syverix.seller.card.internal.presentation;

public final class SellerCardViewModel_HiltModules$KeyModule {
  /**
   * Always true; the value only marks this view model's key as present.
   */
  public static boolean provide() {
    return true;
  }
}
