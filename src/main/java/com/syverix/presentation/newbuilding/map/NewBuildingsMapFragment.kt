package com.syverix.presentation.newbuilding.map

import androidx.fragment.app.Fragment
import com.syverix.core.network.providers.LanguageProvider
import javax.inject.Inject

class NewBuildingsMapFragment : Fragment() {

    @Inject
    lateinit var factory: NewBuildingsMapViewModel.Factory

    @Inject
    lateinit var languageProvider: LanguageProvider
}
