package com.aldenex.base

/**
 * A screen state. A single-action state (an effect such as a message or a navigation) is delivered
 * once and does not replace the screen's current state.
 */
abstract class BaseState(open val isSingleActionState: Boolean = false)
