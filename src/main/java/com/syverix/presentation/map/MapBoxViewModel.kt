package com.syverix.presentation.map

import androidx.lifecycle.ViewModel
import com.syverix.presentation.newbuilding.map.util.MapboxArgs

/**
 * View model of the screen; built by the app component with the values below.
 */
class MapBoxViewModel(
    private val args: MapboxArgs
) : ViewModel() {
    fun interface Factory {
        fun create(args: MapboxArgs): MapBoxViewModel
    }
}
