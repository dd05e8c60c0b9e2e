/*
 * Exposes three PNG drawables as extension properties on Res.drawable. Each getter reads a lazy
 * property in a private holder object, and that property calls its init function once, on first
 * access, then caches the DrawableResource. Each resource has a single item with an empty
 * qualifier set, pointing at its file under composeResources.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.syverix.creditapplication.ui.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Keeping the lazies in one object means no DrawableResource is built until its property is first
 * read.
 */
private object CommonMainDrawable0 {
  public val credit_error: DrawableResource by 
      lazy { init_credit_error() }

  public val credit_success: DrawableResource by 
      lazy { init_credit_success() }

  public val credit_warning: DrawableResource by 
      lazy { init_credit_warning() }
}

internal val Res.drawable.credit_error: DrawableResource
  get() = CommonMainDrawable0.credit_error
/**
 * The id drawable:credit_error names the resource. With one unqualified item, that file is picked
 * under every configuration.
 */
private fun init_credit_error(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:credit_error",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.creditapplication.ui.resources/drawable/credit_error.png", -1,
        -1),
    )
)

internal val Res.drawable.credit_success: DrawableResource
  get() = CommonMainDrawable0.credit_success
private fun init_credit_success(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:credit_success",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.creditapplication.ui.resources/drawable/credit_success.png",
        -1, -1),
    )
)

internal val Res.drawable.credit_warning: DrawableResource
  get() = CommonMainDrawable0.credit_warning
private fun init_credit_warning(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:credit_warning",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.creditapplication.ui.resources/drawable/credit_warning.png",
        -1, -1),
    )
)
