package com.syverix.postad.internal.flows.bdui

import androidx.lifecycle.ViewModel
import com.syverix.postad.internal.models.domain.PostAdNextStepInfo
import com.syverix.postad.internal.repositories.PostAdRepositoryImpl
import tj.somon.somontj.model.system.ResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * State of a server-driven post-ad step, made by its factory for the step it is given.
 */
class PostAdBduiViewModel @AssistedInject constructor(
    @Assisted val stepInfo: PostAdNextStepInfo,
    private val repository: PostAdRepositoryImpl,
    private val resourceManager: ResourceManager
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(stepInfo: PostAdNextStepInfo): PostAdBduiViewModel
    }
}
