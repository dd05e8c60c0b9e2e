package com.syverix.repository.statistics

import javax.inject.Inject

/** Statistics of the user's own adverts. */
class PersonalStatisticsRepositoryImpl @Inject constructor()
