package com.syverix.postad.internal.repositories

import android.content.res.AssetManager
import com.google.gson.Gson
import com.syverix.postad.internal.PostAdApiService
import com.syverix.postad.internal.PostAdApiV2Service
import javax.inject.Inject
import tj.somon.somontj.model.system.FileManager

/**
 * The post-ad flow's access to the backend through its two API services.
 */
class RemotePostAdRepositoryImpl @Inject constructor(
    private val apiV2Service: PostAdApiV2Service,
    private val apiService: PostAdApiService,
    private val fileManager: FileManager,
    private val assetManager: AssetManager,
    private val gson: Gson
)
