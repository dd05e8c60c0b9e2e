package com.syverix.presentation.search

import androidx.fragment.app.Fragment
import javax.inject.Inject
import tj.somon.somontj.domain.favorites.searches.SavedSearchInteractor
import tj.somon.somontj.model.system.PrefManager
import tj.somon.somontj.presentation.favorites.search.SearchPresenter
import tj.somon.somontj.statistic.EventTracker

class SearchFragment : Fragment() {

    @Inject
    lateinit var factory: SearchViewModel.Factory

    @Inject
    lateinit var prefManager: PrefManager

    @Inject
    lateinit var eventTracker: EventTracker

    @Inject
    lateinit var savedSearchInteractor: SavedSearchInteractor

    @Inject
    lateinit var presenterFactory: SearchPresenter.Factory
}
