package com.syverix.presentation.locationfilter

import androidx.fragment.app.Fragment
import javax.inject.Inject

class LocationFilterFragment : Fragment() {

    @Inject
    lateinit var factory: LocationFilterViewModel.Factory
}
