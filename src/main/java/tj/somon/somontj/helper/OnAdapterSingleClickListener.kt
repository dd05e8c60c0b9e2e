package tj.somon.somontj.helper

import android.os.SystemClock
import android.view.View

import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.listeners.OnClickListener

/**
 * An adapter item click listener that drops clicks coming within 2 s of the last accepted one, as
 * SingleClickListener does for views.
 */
class OnAdapterSingleClickListener<Item : IItem<*, *>>(
    private val onSingleClick: (view: View?, adapter: IAdapter<Item>, item: Item, position: Int) -> Boolean
) : OnClickListener<Item> {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View?, adapter: IAdapter<Item>, item: Item, position: Int): Boolean {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < DEFAULT_INTERVAL) {
            return true
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        return onSingleClick(v, adapter, item, position)
    }

    private companion object {
        const val DEFAULT_INTERVAL = 2000
    }
}
