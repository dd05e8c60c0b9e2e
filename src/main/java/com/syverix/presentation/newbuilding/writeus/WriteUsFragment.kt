package com.syverix.presentation.newbuilding.writeus

import androidx.fragment.app.Fragment
import javax.inject.Inject

class WriteUsFragment : Fragment() {

    @Inject
    lateinit var factory: WriteUsViewModel.Factory
}
