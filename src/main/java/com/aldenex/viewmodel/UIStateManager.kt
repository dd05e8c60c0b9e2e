/*
 * Splits a view model's outgoing states in two: a StateFlow that keeps the latest screen state and
 * a SharedFlow for one-off effects. send decides per state, so one type S can carry both.
 */
package com.aldenex.viewmodel

import com.aldenex.base.BaseState
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds a screen's current state. A state flagged [BaseState.isSingleActionState] goes to
 * [singleActions] once and leaves [state] unchanged.
 */
class UIStateManager<S>(initialState: S) {
    private val mutableState = MutableStateFlow(initialState)
    /**
     * With no replay, an effect sent while nobody collects is lost; when full, the 16-slot buffer
     * drops the oldest, so tryEmit never fails.
     */
    private val mutableSingleActions =
        MutableSharedFlow<S>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val state: StateFlow<S> = mutableState.asStateFlow()
    val singleActions: SharedFlow<S> = mutableSingleActions.asSharedFlow()

    fun send(newState: S) {
        // A value that is not a BaseState always goes to state.
        if ((newState as? BaseState)?.isSingleActionState == true) mutableSingleActions.tryEmit(newState) else mutableState.value = newState
    }
}
