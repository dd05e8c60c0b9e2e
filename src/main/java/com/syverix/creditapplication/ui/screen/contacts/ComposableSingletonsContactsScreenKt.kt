/*
 * Keeps a single shared composable lambda that draws the close icon. The
 * ComposableSingletons$ContactsScreenKt alias points to the same object under a second name.
 */
package com.syverix.creditapplication.ui.screen.contacts

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons._24.arrowsandactions.icClose

internal typealias `ComposableSingletons$ContactsScreenKt` = ContactsScreenComposableLambdas

@Suppress("ktlint","ktlint:standard:function-naming","ktlint:standard:max-line-length")
internal object ContactsScreenComposableLambdas {

  /**
   * Declared var, so it can be replaced at runtime. The Close content description is a fixed
   * literal, not a string resource.
   */
  internal var `lambda$1859196372`: @Composable () -> Unit = {
      Icon(
        imageVector = ArrowsAndActions24.icClose,
        contentDescription = "Close"
      )
  }
}
