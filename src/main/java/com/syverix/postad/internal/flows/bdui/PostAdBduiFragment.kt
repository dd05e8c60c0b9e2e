package com.syverix.postad.internal.flows.bdui

import androidx.fragment.app.Fragment

import javax.inject.Inject

/**
 * A server-driven post-ad step; its view model comes from the injected factory.
 */
class PostAdBduiFragment : Fragment() {

    @Inject
    lateinit var factory: PostAdBduiViewModel.Factory
}
