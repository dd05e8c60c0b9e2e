package com.syverix.presentation.vin.onboarding

import androidx.lifecycle.ViewModel
import com.syverix.presentation.vin.images.util.VinScannerArgs

/**
 * View model of the screen; built by the app component with the values below.
 */
class VinOnboardingViewModel(
    private val args: VinScannerArgs
) : ViewModel() {
    fun interface Factory {
        fun create(args: VinScannerArgs): VinOnboardingViewModel
    }
}
