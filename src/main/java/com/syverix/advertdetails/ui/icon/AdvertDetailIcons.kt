/*
 * Maps the icon names used on the advert detail screen to painters loaded from drawable resources.
 * Every property has a composable getter that calls painterResource each time it is read, so these
 * icons can only be read inside a composable function. favorite(isFavorite) picks between the two
 * favorite painters from a Boolean state.
 */
package com.syverix.advertdetails.ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import com.syverix.advertdetails.ui.resources.Res
import com.syverix.advertdetails.ui.resources.ic_arrow_right
import com.syverix.advertdetails.ui.resources.ic_ask_seller
import com.syverix.advertdetails.ui.resources.ic_back
import com.syverix.advertdetails.ui.resources.ic_chat
import com.syverix.advertdetails.ui.resources.ic_clock
import com.syverix.advertdetails.ui.resources.ic_cv
import com.syverix.advertdetails.ui.resources.ic_email
import com.syverix.advertdetails.ui.resources.ic_eye
import com.syverix.advertdetails.ui.resources.ic_favorite
import com.syverix.advertdetails.ui.resources.ic_favorite_filled
import com.syverix.advertdetails.ui.resources.ic_image_placeholder
import com.syverix.advertdetails.ui.resources.ic_more_vert
import com.syverix.advertdetails.ui.resources.ic_online
import com.syverix.advertdetails.ui.resources.ic_phone
import com.syverix.advertdetails.ui.resources.ic_play
import com.syverix.advertdetails.ui.resources.ic_share
import com.syverix.advertdetails.ui.resources.ic_verified
import com.syverix.advertdetails.ui.resources.ic_whatsapp
import org.jetbrains.compose.resources.painterResource

/**
 * Typed wrappers for advert detail screen icons delivered through Compose Resources.
 */
object AdvertDetailIcons {
    /**
     * No painter is stored in the object. The getter looks up Res.drawable.ic_back on each read,
     * so the lookup happens during composition and not when the object is first used.
     */
    val back: Painter
        @Composable get() = painterResource(Res.drawable.ic_back)

    val favorite: Painter
        @Composable get() = painterResource(Res.drawable.ic_favorite)

    /**
     * Filled counterpart of favorite. When the state is a Boolean, read it through
     * favorite(isFavorite) rather than choosing by hand.
     */
    val FavoriteFilled: Painter
        @Composable get() = painterResource(Res.drawable.ic_favorite_filled)

    val share: Painter
        @Composable get() = painterResource(Res.drawable.ic_share)

    val Phone: Painter
        @Composable get() = painterResource(Res.drawable.ic_phone)

    val Chat: Painter
        @Composable get() = painterResource(Res.drawable.ic_chat)

    val WhatsApp: Painter
        @Composable get() = painterResource(Res.drawable.ic_whatsapp)

    val moreVert: Painter
        @Composable get() = painterResource(Res.drawable.ic_more_vert)

    val eye: Painter
        @Composable get() = painterResource(Res.drawable.ic_eye)

    val clock: Painter
        @Composable get() = painterResource(Res.drawable.ic_clock)

    val imagePlaceholder: Painter
        @Composable get() = painterResource(Res.drawable.ic_image_placeholder)

    val play: Painter
        @Composable get() = painterResource(Res.drawable.ic_play)

    val Email: Painter
        @Composable get() = painterResource(Res.drawable.ic_email)

    val CV: Painter
        @Composable get() = painterResource(Res.drawable.ic_cv)

    val ArrowRight: Painter
        @Composable get() = painterResource(Res.drawable.ic_arrow_right)

    val verified: Painter
        @Composable get() = painterResource(Res.drawable.ic_verified)

    val online: Painter
        @Composable get() = painterResource(Res.drawable.ic_online)

    val askSeller: Painter
        @Composable get() = painterResource(Res.drawable.ic_ask_seller)

    /**
     * Chooses by state: true returns FavoriteFilled and false returns the favorite property. The
     * bare favorite here resolves to the property, not this function, because it is not called
     * with arguments.
     */
    @Composable
    fun favorite(isFavorite: Boolean): Painter = if (isFavorite) FavoriteFilled else favorite
}
