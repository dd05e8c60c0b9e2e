package com.syverix.bdui.items

import com.syverix.bdui.common.ViewType
import javax.inject.Inject

/** Reads the view type of a server-driven item by its type name; unknown names are [ViewType.UNKNOWN]. */
class ViewItemMapper @Inject constructor() {
    fun viewType(type: String?): ViewType = ViewType.getViewType(type)
}
