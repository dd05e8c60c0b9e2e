/*
 * Holds four shared composable slot lambdas for Coil's SubcomposeAsyncImage. Two handle the
 * loading state by calling ImageLoadingPlaceholder, and two handle the error state by calling
 * ImageErrorPlaceholder.
 */
package com.syverix.advertdetails.ui.component.block

import androidx.compose.runtime.Composable
import coil3.compose.AsyncImagePainter.State
import coil3.compose.SubcomposeAsyncImageScope

object ComposableSingletonsAdvertHeaderBlockKt {
    /**
     * Each lambda ignores the state it is given, so the loading or error details never change what
     * is drawn.
     */
    @JvmField
    val lambda1795398676: @Composable SubcomposeAsyncImageScope.(State.Loading) -> Unit = { it: State.Loading ->
        ImageLoadingPlaceholder()
    }

    @JvmField
    val lambda307859026: @Composable SubcomposeAsyncImageScope.(State.Loading) -> Unit = { it: State.Loading ->
        ImageLoadingPlaceholder()
    }

    @JvmField
    val lambda655734622: @Composable SubcomposeAsyncImageScope.(State.Error) -> Unit = { it: State.Error ->
        ImageErrorPlaceholder()
    }

    @JvmField
    val lambda831544184: @Composable SubcomposeAsyncImageScope.(State.Error) -> Unit = { it: State.Error ->
        ImageErrorPlaceholder()
    }
}
