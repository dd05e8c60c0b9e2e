package com.aldenex.base

import androidx.lifecycle.ViewModel
import com.aldenex.viewmodel.NavigationManager
import com.aldenex.viewmodel.UIStateManager
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A view model that takes events of type [E] and sends screen states of type [S]. The first state
 * is [getDefaultScreenState], read on first use so subclasses can build it from their own fields.
 */
abstract class BaseViewModel<E, S : BaseState> : ViewModel() {

    private val stateManager by lazy { UIStateManager(getDefaultScreenState()) }
    private val navigationManager = NavigationManager<NavigationCommand>()

    abstract fun getDefaultScreenState(): S

    open fun processUIEvent(event: E) {}

    fun provideState(): StateFlow<S> = stateManager.state

    fun provideSingleActions(): SharedFlow<S> = stateManager.singleActions

    fun provideNavigation(): SharedFlow<NavigationCommand> = navigationManager.commands

    protected fun sendStateToUi(state: S) = stateManager.send(state)

    protected fun navigate(command: NavigationCommand) = navigationManager.navigate(command)
}
