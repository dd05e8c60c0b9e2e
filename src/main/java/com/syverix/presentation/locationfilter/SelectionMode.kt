package com.syverix.presentation.locationfilter

class SelectionMode
