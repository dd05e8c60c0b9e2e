/*
 * FastAdapter click hook that throttles clicks: a click arriving within defaultIntervalMillis of
 * the last accepted one is dropped, and an accepted click is forwarded to the onItemClick lambda.
 */
package tj.somon.somontj.helper

import android.os.SystemClock
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.ClickEventHook

abstract class OnAdapterEventHook<ITEM : IItem<ITEM, VH>, VH : RecyclerView.ViewHolder>(
    private val defaultIntervalMillis: Int = 2000,
    private val onItemClick: (v: View, position: Int, fastAdapter: FastAdapter<ITEM>, item: ITEM) -> Boolean,
) : ClickEventHook<ITEM>() {

    /**
     * Time of the last accepted click on the elapsedRealtime clock; starting at 0 lets the first
     * click through.
     */
    private var lastTimeClicked: Long = 0

    constructor(onClick: (v: View, position: Int, fastAdapter: FastAdapter<ITEM>, item: ITEM) -> Boolean) :
        this(2000, onClick)

    override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<ITEM>, item: ITEM) {
        // With 2000 ms, a click at 10500 following one accepted at 9000 is 1500 apart and is
        // ignored, and because the timestamp is not updated, the window still runs from 9000.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultIntervalMillis) {
            return
        }

        lastTimeClicked = SystemClock.elapsedRealtime()

        onItemClick.invoke(v, position, fastAdapter, item)
    }
}
