package com.syverix.presentation.personal.statistics

import androidx.fragment.app.Fragment
import javax.inject.Inject

class PersonalStatisticsFragment : Fragment() {

    @Inject
    lateinit var factory: PersonalStatisticsViewModel.Factory
}
