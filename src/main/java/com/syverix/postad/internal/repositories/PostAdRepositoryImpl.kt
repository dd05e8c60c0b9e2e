package com.syverix.postad.internal.repositories

import com.syverix.bdui.items.ViewItemMapper
import javax.inject.Inject

/**
 * The post-ad flow's repository: the remote one, with the server-driven items mapped for the steps.
 */
class PostAdRepositoryImpl @Inject constructor(
    private val remoteRepository: RemotePostAdRepositoryImpl,
    private val viewItemMapper: ViewItemMapper
)
