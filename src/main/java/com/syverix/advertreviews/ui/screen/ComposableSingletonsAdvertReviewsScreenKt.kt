/*
 * Holds composable lambdas that serve as ready-made content for lazy list rows, plus a back-arrow
 * icon. The row lambdas take a LazyItemScope receiver, so they fit wherever lazy list item content
 * is expected. All sizes come from Dimens, and the rows that paint a background use the theme's
 * backgroundPrimary color so they match each other.
 */
package com.syverix.advertreviews.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icArrowBackIos
import com.syverix.palette.backgroundPrimary
import com.aldenex.Dimens

/**
 * Each member is a val holding one lambda, so every read returns the same instance instead of
 * building a new lambda.
 */
object ComposableSingletonsAdvertReviewsScreenKt {

  // Small vertical spacer list item
  internal val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(Dimens.size1x))
  }

  // Centered progress indicator list item
  internal val progressItem: @Composable LazyItemScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(color = MaterialTheme.colorScheme.backgroundPrimary)
        .padding(Dimens.size4x),
      contentAlignment = Alignment.Center,
    ) {
      // The indicator takes no progress value, so it spins indefinitely; the Box centers it and
      // adds Dimens.size4x of padding on each side.
      CircularProgressIndicator()
    }
  }

  // Spacer list item with rounded bottom corners
  internal val roundedBottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(
      modifier = Modifier
        .fillMaxWidth()
        .height(Dimens.size4x)
        .clip(
          RoundedCornerShape(
            bottomEnd = Dimens.size4x,
            bottomStart = Dimens.size4x,
          ),
        )
        .background(color = MaterialTheme.colorScheme.backgroundPrimary),
    )
  }

  // Back arrow icon
  internal val backIcon: @Composable () -> Unit = {
    Icon(
      imageVector = ArrowsAndActions24.icArrowBackIos,
      contentDescription = null,
    )
  }
}
