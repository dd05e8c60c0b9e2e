package com.syverix.creditapplication.ui.resources

/**
 * Entry point of the Compose resources of the credit application screens; the files lie under
 * composeResources/com.syverix.creditapplication.ui.resources/ on the class path.
 */
internal object Res {
  public object drawable
}
