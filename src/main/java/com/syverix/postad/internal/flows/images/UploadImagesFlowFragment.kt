package com.syverix.postad.internal.flows.images

import androidx.fragment.app.Fragment
import tj.somon.somontj.model.system.ResourceManager
import javax.inject.Inject

/**
 * The post-ad step that uploads the photos; its view model comes from the injected factory.
 */
class UploadImagesFlowFragment : Fragment() {

    @Inject
    lateinit var factory: UploadImagesViewModel.Factory

    @Inject
    lateinit var resources: ResourceManager
}
