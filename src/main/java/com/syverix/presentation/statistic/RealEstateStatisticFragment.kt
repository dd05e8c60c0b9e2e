package com.syverix.presentation.statistic

import androidx.fragment.app.Fragment
import javax.inject.Inject

class RealEstateStatisticFragment : Fragment() {

    @Inject
    lateinit var factory: RealEstateStatisticViewModel.Factory
}
