package com.aldenex

/** Implemented by the host that owns the bottom navigation, so a screen can hide or show it. */
interface OnBottomNavigationProvider {
    fun showBottomNavigation(visible: Boolean)
}
