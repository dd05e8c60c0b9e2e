package com.syverix.postad.internal.flows.location

import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * The post-ad step that sets the location; its view model comes from the injected factory.
 */
class LocationFlowFragment : Fragment() {

    @Inject
    lateinit var factory: LocationFlowViewModel.Factory

    @Inject
    lateinit var locationFlowNavigator: LocationFlowNavigator
}
