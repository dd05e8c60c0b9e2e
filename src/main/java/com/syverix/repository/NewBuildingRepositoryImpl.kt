package com.syverix.repository

import javax.inject.Inject

/** New buildings, their developers, agents and statistics. */
class NewBuildingRepositoryImpl @Inject constructor()
