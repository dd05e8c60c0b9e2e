package com.syverix.presentation.developer

import androidx.fragment.app.Fragment
import javax.inject.Inject

class DeveloperCardFragment : Fragment() {

    @Inject
    lateinit var factory: DeveloperCardViewModel.Factory
}
