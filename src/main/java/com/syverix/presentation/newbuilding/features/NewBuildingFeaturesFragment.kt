package com.syverix.presentation.newbuilding.features

import androidx.fragment.app.Fragment
import javax.inject.Inject

class NewBuildingFeaturesFragment : Fragment() {

    @Inject
    lateinit var factory: NewBuildingFeaturesViewModel.Factory
}
