package com.syverix.presentation.simulardeals

import androidx.fragment.app.Fragment
import javax.inject.Inject

class SimilarDealsFragment : Fragment() {

    @Inject
    lateinit var factory: SimilarDealsViewModel.Factory
}
