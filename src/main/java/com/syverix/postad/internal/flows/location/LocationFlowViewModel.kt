package com.syverix.postad.internal.flows.location

import androidx.lifecycle.ViewModel
import com.syverix.postad.internal.models.domain.PostAdNextStepInfo
import com.syverix.postad.internal.repositories.PostAdRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * State of the post-ad step that sets the location, made by its factory for the step it is given.
 */
class LocationFlowViewModel @AssistedInject constructor(
    @Assisted val stepInfo: PostAdNextStepInfo,
    private val repository: PostAdRepositoryImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(stepInfo: PostAdNextStepInfo): LocationFlowViewModel
    }
}
