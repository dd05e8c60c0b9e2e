package com.syverix.domain.newbuilding.card

/** An agent selling flats of a new building. */
class NewBuildingAgent
