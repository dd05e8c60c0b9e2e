/*
 * Gives every grid position a span size of one, so each item fills exactly one span.
 */
package tj.somon.somontj.ui.detail

import androidx.recyclerview.widget.GridLayoutManager

class RecommendationSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        return 1
    }
}
