// Stand-in for the retired Kotlin Android Extensions container interface: a holder that names
// the view its synthetic properties look their views up in.
package kotlinx.android.extensions

import android.view.View

interface LayoutContainer {
    val containerView: View?
}
