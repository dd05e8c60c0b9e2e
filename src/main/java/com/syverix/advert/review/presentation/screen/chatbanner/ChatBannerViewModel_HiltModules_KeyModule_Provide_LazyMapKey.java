package com.syverix.advert.review.presentation.screen.chatbanner;

public final class ChatBannerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal ChatBannerViewModel's fully qualified name, or the lookup by name fails.
   */
  public static String lazyClassKeyName = "com.syverix.advert.review.presentation.screen.chatbanner.ChatBannerViewModel";
}
