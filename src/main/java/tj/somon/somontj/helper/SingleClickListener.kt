/*
 * Click listener that ignores clicks arriving less than defaultInterval milliseconds after the
 * last accepted one, measured on elapsedRealtime, which wall-clock changes do not affect.
 */
package tj.somon.somontj.helper

import android.os.SystemClock
import android.view.View

class SingleClickListener(
    private var defaultInterval: Int = 2000,
    private val onSingleCLick: (view: View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()

        onSingleCLick.invoke(v)
    }
}
