package com.syverix.repository.recommendation

import javax.inject.Inject

/** Adverts recommended beside an advert. */
class RecommendationRepositoryImpl @Inject constructor()
