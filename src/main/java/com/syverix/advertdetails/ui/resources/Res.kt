package com.syverix.advertdetails.ui.resources

/**
 * Entry point of the Compose resources of the advert detail screen; the files lie under
 * composeResources/com.syverix.advertdetails.ui.resources/ on the class path.
 */
internal object Res {
  public object drawable
}
