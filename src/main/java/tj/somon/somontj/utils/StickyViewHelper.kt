/*
 * Keeps a floating panel in step with an inline view on scroll: each onScrollChanged call reads
 * window positions and either swaps the two views' visibility (PIN) or slides the panel by
 * translationY (MOVE_OUT).
 */
package tj.somon.somontj.utils

import android.view.View

class StickyViewHelper {

    private val anchorLocation = IntArray(2)
    private val pnlLocation = IntArray(2)

    var panelBehavior: Behavior = Behavior.MOVE_OUT
        set(value) {
            inlineView?.visibility = View.VISIBLE
            panelView?.visibility = View.VISIBLE
            pnlLocation[1] = 0
            field = value
        }
    var panelView : View? = null
    var inlineView : View? = null

    fun onScrollChanged() {
        if (panelView == null || inlineView == null) {
            return
        }

        inlineView!!.getLocationInWindow(anchorLocation)
        when (panelBehavior) {
            Behavior.PIN -> {
                panelView!!.getLocationInWindow(pnlLocation)
                // When the inline view is at or above the panel's top, the panel is hidden;
                // otherwise the inline view turns INVISIBLE, keeping its space.
                if (pnlLocation[1] >= anchorLocation[1]) {
                    if (panelView!!.visibility == View.VISIBLE) {
                        inlineView!!.visibility = View.VISIBLE
                        panelView!!.visibility = View.GONE
                    }
                } else {
                    if (panelView!!.visibility == View.GONE) {
                        inlineView!!.visibility = View.INVISIBLE
                        panelView!!.visibility = View.VISIBLE
                    }
                }
            }
            Behavior.MOVE_OUT -> {
                if (pnlLocation[1] == 0) {
                    panelView!!.getLocationInWindow(pnlLocation)
                }

                // Push the panel away as the anchor approaches it
                if (pnlLocation[1] + 2 * panelView!!.height >= anchorLocation[1]) {
                    panelView!!.translationY = (pnlLocation[1] + 2 * panelView!!.height - anchorLocation[1]).toFloat()
                } else {
                    panelView!!.translationY = 0f
                }
            }
        }
    }

    enum class Behavior {
        PIN,
        MOVE_OUT
    }
}
