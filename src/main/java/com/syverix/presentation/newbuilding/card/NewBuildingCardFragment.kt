package com.syverix.presentation.newbuilding.card

import androidx.fragment.app.Fragment
import javax.inject.Inject

class NewBuildingCardFragment : Fragment() {

    @Inject
    lateinit var factory: NewBuildingCardViewModel.Factory
}
