package com.syverix.postad.internal.flows.images

import androidx.lifecycle.ViewModel
import com.syverix.postad.internal.models.domain.PostAdNextStepInfo
import com.syverix.postad.internal.repositories.PostAdRepositoryImpl
import tj.somon.somontj.model.system.FileManager
import tj.somon.somontj.model.system.ResourceManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * State of the post-ad step that uploads the photos, made by its factory for the step it is given.
 */
class UploadImagesViewModel @AssistedInject constructor(
    @Assisted val stepInfo: PostAdNextStepInfo,
    private val resourceManager: ResourceManager,
    private val repository: PostAdRepositoryImpl,
    private val fileManager: FileManager
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(stepInfo: PostAdNextStepInfo): UploadImagesViewModel
    }
}
