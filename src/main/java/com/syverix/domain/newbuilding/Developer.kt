package com.syverix.domain.newbuilding

/** The developer of new buildings whose card a screen shows. */
class Developer
