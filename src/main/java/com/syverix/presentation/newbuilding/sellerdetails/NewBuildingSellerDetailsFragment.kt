package com.syverix.presentation.newbuilding.sellerdetails

import androidx.fragment.app.Fragment
import javax.inject.Inject

class NewBuildingSellerDetailsFragment : Fragment() {

    @Inject
    lateinit var factory: NewBuildingSellerDetailsViewModel.Factory
}
