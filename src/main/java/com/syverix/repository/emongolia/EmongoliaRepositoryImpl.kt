package com.syverix.repository.emongolia

import javax.inject.Inject

/** The user's e-Mongolia verification. */
class EmongoliaRepositoryImpl @Inject constructor()
