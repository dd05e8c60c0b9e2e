/*
 * A 24-unit settings icon is built lazily and exposed on ArrowsAndActions24: horizontal lines at y
 * 7 and y 17, each crossed by a short vertical tick at x 9 and x 15. The lower-case properties
 * below return the capitalised icons of the same group.
 */
package com.syverix.icons._24.arrowsandactions

import androidx.compose.ui.graphics.vector.ImageVector
import com.syverix.icons._24.ArrowsAndActions24
import com.syverix.icons.icon

private val icSetting by lazy {
    icon("IcSetting", 24f) {
        moveTo(4f, 7f); lineTo(20f, 7f); moveTo(4f, 17f); lineTo(20f, 17f)
        moveTo(9f, 4f); lineTo(9f, 10f); moveTo(15f, 14f); lineTo(15f, 20f)
    }
}

public val ArrowsAndActions24.IcSetting: ImageVector get() = icSetting

/** Lower-case names under which some screens read the icons of this group. */
public val ArrowsAndActions24.icArrowBackIos: ImageVector get() = IcArrowBackIos
public val ArrowsAndActions24.icArrowBackShort: ImageVector get() = IcArrowBackShort
public val ArrowsAndActions24.icChevronRight: ImageVector get() = IcChevronRight
public val ArrowsAndActions24.icClose: ImageVector get() = IcClose
