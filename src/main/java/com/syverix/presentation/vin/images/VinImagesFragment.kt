package com.syverix.presentation.vin.images

import androidx.fragment.app.Fragment
import javax.inject.Inject

class VinImagesFragment : Fragment() {

    @Inject
    lateinit var factory: VinImagesViewModel.Factory
}
