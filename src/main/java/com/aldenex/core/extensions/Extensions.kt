/*
 * Returns the receiver, or default when the receiver is null.
 */
package com.aldenex.core.extensions

fun <T : Any> T?.orDefault(default: T): T = this ?: default
