package com.syverix.domain.newbuilding.card

/** A block of a new building's card, whose features a screen lists. */
class NewBuildingBlock
