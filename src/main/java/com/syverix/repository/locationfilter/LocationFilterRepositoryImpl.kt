package com.syverix.repository.locationfilter

import javax.inject.Inject

/** The places a listing can be filtered by. */
class LocationFilterRepositoryImpl @Inject constructor()
