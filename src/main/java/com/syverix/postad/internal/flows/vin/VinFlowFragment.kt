package com.syverix.postad.internal.flows.vin

import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * The post-ad step that reads the VIN; its view model comes from the injected factory.
 */
class VinFlowFragment : Fragment() {

    @Inject
    lateinit var factory: VinFlowViewModel.Factory

    @Inject
    lateinit var flowNavigator: VinFlowNavigator
}
