package com.syverix.presentation.newbuilding.map.util

class MapboxArgs
