package com.syverix.presentation.vin.images

import androidx.lifecycle.ViewModel
import com.syverix.presentation.vin.images.util.VinScannerArgs
import tj.somon.somontj.model.repository.CommonRepository
import tj.somon.somontj.model.repository.VinRepositoryImpl
import tj.somon.somontj.model.system.SchedulersProvider

/**
 * View model of the screen; built by the app component with the values below.
 */
class VinImagesViewModel(
    private val args: VinScannerArgs,
    private val commonRepository: CommonRepository,
    private val vinRepositoryImpl: VinRepositoryImpl,
    private val schedulersProvider: SchedulersProvider
) : ViewModel() {
    fun interface Factory {
        fun create(args: VinScannerArgs): VinImagesViewModel
    }
}
