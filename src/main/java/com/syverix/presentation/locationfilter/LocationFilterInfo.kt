package com.syverix.presentation.locationfilter

class LocationFilterInfo
