package com.syverix.presentation.map

import androidx.appcompat.app.AppCompatActivity
import com.syverix.core.network.providers.LanguageProvider
import javax.inject.Inject

class MapboxActivity : AppCompatActivity() {

    @Inject
    lateinit var factory: MapBoxViewModel.Factory

    @Inject
    lateinit var languageProvider: LanguageProvider
}
