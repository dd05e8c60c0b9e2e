/*
 * Starts from an empty MoreFiltersState, with the event type left as Any.
 */
package com.syverix.mylistings.ui.morefilters

import com.aldenex.base.BaseViewModel

import javax.inject.Inject

class MoreFiltersViewModel @Inject constructor() : BaseViewModel<Any, MoreFiltersState>() {
    override fun getDefaultScreenState() = MoreFiltersState()
}
