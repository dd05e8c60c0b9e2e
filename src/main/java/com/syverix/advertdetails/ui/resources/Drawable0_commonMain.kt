/*
 * Declares eighteen drawable resources as lazy properties of one private object and exposes each
 * one through an internal extension property on Res.drawable. Reading Res.drawable.ic_back, for
 * example, goes to the object's lazy property. On that first read it calls the matching private
 * init function, which builds a DrawableResource with a single ResourceItem pointing at an XML
 * path, and later reads reuse that value. The file opts into the internal resources API because it
 * builds DrawableResource and ResourceItem directly.
 */
@file:OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)

package com.syverix.advertdetails.ui.resources

import org.jetbrains.compose.resources.DrawableResource

/**
 * Each drawable is built lazily on first read, then cached and reused for later reads.
 */
private object CommonMainDrawable0 {
  /**
   * by lazy uses Kotlin's default synchronized mode, so two threads that read this first still
   * share one instance.
   */
  public val ic_arrow_right: DrawableResource by 
      lazy { init_ic_arrow_right() }

  /**
   * Reading one icon builds none of the others; each property waits for its own first read.
   */
  public val ic_ask_seller: DrawableResource by 
      lazy { init_ic_ask_seller() }

  /**
   * These members are public, but the private object keeps them inside this file, and other code
   * reaches them through the Res.drawable getters below.
   */
  public val ic_back: DrawableResource by 
      lazy { init_ic_back() }

  public val ic_chat: DrawableResource by 
      lazy { init_ic_chat() }

  public val ic_clock: DrawableResource by 
      lazy { init_ic_clock() }

  public val ic_cv: DrawableResource by 
      lazy { init_ic_cv() }

  public val ic_email: DrawableResource by 
      lazy { init_ic_email() }

  public val ic_eye: DrawableResource by 
      lazy { init_ic_eye() }

  /**
   * The outline and filled favorite icons are two separate resources, each with its own cached
   * instance.
   */
  public val ic_favorite: DrawableResource by 
      lazy { init_ic_favorite() }

  public val ic_favorite_filled: DrawableResource by 
      lazy { init_ic_favorite_filled() }

  public val ic_image_placeholder: DrawableResource by 
      lazy { init_ic_image_placeholder() }

  public val ic_more_vert: DrawableResource by 
      lazy { init_ic_more_vert() }

  public val ic_online: DrawableResource by 
      lazy { init_ic_online() }

  public val ic_phone: DrawableResource by 
      lazy { init_ic_phone() }

  public val ic_play: DrawableResource by 
      lazy { init_ic_play() }

  public val ic_share: DrawableResource by 
      lazy { init_ic_share() }

  public val ic_verified: DrawableResource by 
      lazy { init_ic_verified() }

  /**
   * This is the last of the eighteen properties; each icon needs all three pieces: a property
   * here, a getter and an init function below.
   */
  public val ic_whatsapp: DrawableResource by 
      lazy { init_ic_whatsapp() }

}

/**
 * Internal, so only this module sees it; every read returns the object's cached value, so two
 * reads give the same instance.
 */
internal val Res.drawable.ic_arrow_right: DrawableResource
  get() = CommonMainDrawable0.ic_arrow_right
/**
 * Private and called only by the lazy delegate, so it runs at most once.
 */
private fun init_ic_arrow_right(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_arrow_right",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_arrow_right.xml", -1, -1),
    )
)

internal val Res.drawable.ic_ask_seller: DrawableResource
  get() = CommonMainDrawable0.ic_ask_seller
/**
 * One ResourceItem with an empty qualifier set, so this drawable has a single variant with no
 * qualifiers.
 */
private fun init_ic_ask_seller(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_ask_seller",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_ask_seller.xml", -1, -1),
    )
)

internal val Res.drawable.ic_back: DrawableResource
  get() = CommonMainDrawable0.ic_back
/**
 * The path string has to name the packaged XML file exactly, or loading this drawable fails.
 */
private fun init_ic_back(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_back",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_back.xml", -1, -1),
    )
)

/**
 * Each getter forwards to the property with the same name, so a misspelt name fails at compile
 * time rather than at run time.
 */
internal val Res.drawable.ic_chat: DrawableResource
  get() = CommonMainDrawable0.ic_chat
private fun init_ic_chat(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_chat",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_chat.xml", -1, -1),
    )
)

internal val Res.drawable.ic_clock: DrawableResource
  get() = CommonMainDrawable0.ic_clock
/**
 * The id string and the path are separate literals, so changing one does not change the other.
 */
private fun init_ic_clock(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_clock",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_clock.xml", -1, -1),
    )
)

internal val Res.drawable.ic_cv: DrawableResource
  get() = CommonMainDrawable0.ic_cv
private fun init_ic_cv(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_cv",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_cv.xml", -1, -1),
    )
)

internal val Res.drawable.ic_email: DrawableResource
  get() = CommonMainDrawable0.ic_email
/**
 * The email icon exists as a resource even though the contact sheet gives email channels no
 * action.
 */
private fun init_ic_email(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_email",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_email.xml", -1, -1),
    )
)

internal val Res.drawable.ic_eye: DrawableResource
  get() = CommonMainDrawable0.ic_eye
private fun init_ic_eye(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_eye",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_eye.xml", -1, -1),
    )
)

/**
 * The first read of this getter builds the outline favorite resource, and later reads return the
 * stored value.
 */
internal val Res.drawable.ic_favorite: DrawableResource
  get() = CommonMainDrawable0.ic_favorite
private fun init_ic_favorite(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_favorite",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_favorite.xml", -1, -1),
    )
)

internal val Res.drawable.ic_favorite_filled: DrawableResource
  get() = CommonMainDrawable0.ic_favorite_filled
/**
 * Paired with ic_favorite; both use the same single-item layout and differ only in id and path.
 */
private fun init_ic_favorite_filled(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_favorite_filled",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_favorite_filled.xml", -1, -1),
    )
)

internal val Res.drawable.ic_image_placeholder: DrawableResource
  get() = CommonMainDrawable0.ic_image_placeholder
/**
 * Built on first read like the rest; nothing in this file connects it to image loading.
 */
private fun init_ic_image_placeholder(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_image_placeholder",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_image_placeholder.xml", -1, -1),
    )
)

internal val Res.drawable.ic_more_vert: DrawableResource
  get() = CommonMainDrawable0.ic_more_vert
private fun init_ic_more_vert(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_more_vert",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_more_vert.xml", -1, -1),
    )
)

internal val Res.drawable.ic_online: DrawableResource
  get() = CommonMainDrawable0.ic_online
private fun init_ic_online(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_online",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_online.xml", -1, -1),
    )
)

/**
 * The getter adds no logic, so after the first read each read costs only the lazy check.
 */
internal val Res.drawable.ic_phone: DrawableResource
  get() = CommonMainDrawable0.ic_phone
private fun init_ic_phone(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_phone",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_phone.xml", -1, -1),
    )
)

internal val Res.drawable.ic_play: DrawableResource
  get() = CommonMainDrawable0.ic_play
private fun init_ic_play(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_play",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_play.xml", -1, -1),
    )
)

internal val Res.drawable.ic_share: DrawableResource
  get() = CommonMainDrawable0.ic_share
/**
 * As in every init function here, the set holds exactly one item, so a second variant would be
 * another entry in this same set.
 */
private fun init_ic_share(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_share",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_share.xml", -1, -1),
    )
)

internal val Res.drawable.ic_verified: DrawableResource
  get() = CommonMainDrawable0.ic_verified
/**
 * Built once, however many blocks read it.
 */
private fun init_ic_verified(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_verified",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_verified.xml", -1, -1),
    )
)

/**
 * The last getter; like the others it is internal and returns the shared cached resource.
 */
internal val Res.drawable.ic_whatsapp: DrawableResource
  get() = CommonMainDrawable0.ic_whatsapp
/**
 * The last init function; if the whatsapp XML file is renamed, this path string has to change with
 * it.
 */
private fun init_ic_whatsapp(): DrawableResource =
    org.jetbrains.compose.resources.DrawableResource("drawable:ic_whatsapp",
    setOf(
      org.jetbrains.compose.resources.ResourceItem(setOf(),
        "composeResources/com.syverix.advertdetails.ui.resources/drawable/ic_whatsapp.xml", -1, -1),
    )
)
