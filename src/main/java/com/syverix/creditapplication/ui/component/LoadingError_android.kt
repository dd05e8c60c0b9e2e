/*
 * Gives screens a loading-failure message with a retry button by handing everything to the
 * library's TemporaryProblem composable.
 */
package com.syverix.creditapplication.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.aldenex.compose.TemporaryProblem

/**
 * Only renames onRetry to onButtonClick. The modifier defaults to the empty Modifier, so callers
 * may omit it.
 */
@Composable
fun LoadingError(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    buttonText: String,
    onRetry: () -> Unit
) = TemporaryProblem(
    modifier = modifier,
    title = title,
    description = description,
    buttonText = buttonText,
    onButtonClick = onRetry,
)
