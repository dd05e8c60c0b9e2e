package com.aldenex.viewmodel

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Passes navigation commands from a view model to the screen that collects [commands]. */
class NavigationManager<T> {
    private val mutableCommands =
        MutableSharedFlow<T>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val commands: SharedFlow<T> = mutableCommands.asSharedFlow()

    fun navigate(command: T) {
        mutableCommands.tryEmit(command)
    }
}
