package com.aldenex.base

/** Where a view model asks its screen to go. */
sealed class NavigationCommand {
    object Back : NavigationCommand()
}
