package com.syverix.presentation.newbuilding

import androidx.fragment.app.Fragment
import javax.inject.Inject

class NewBuildingListFragment : Fragment() {

    @Inject
    lateinit var factory: NewBuildingListViewModel.Factory
}
