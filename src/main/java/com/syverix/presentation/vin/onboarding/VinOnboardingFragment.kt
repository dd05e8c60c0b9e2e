package com.syverix.presentation.vin.onboarding

import androidx.fragment.app.Fragment
import javax.inject.Inject

class VinOnboardingFragment : Fragment() {

    @Inject
    lateinit var factory: VinOnboardingViewModel.Factory
}
