/*
 * Click handler that opens MapActivity at the ad's coordinates, using the ad title as the map
 * title.
 */
package tj.somon.somontj.ui.detail

import android.content.Intent
import android.view.View

import tj.somon.somontj.model.AdItem
import tj.somon.somontj.model.Coordinates
import tj.somon.somontj.model.District
import tj.somon.somontj.ui.MapActivity

private class AddCoordinatePanelAction(
        private val radius: Float?,
        private val activity: AdActivity,
        private val finalCoordinates: Coordinates,
        private val aAdItem: AdItem,
        private val aDistrict: District?) : Function1<View, Unit> {

    override fun invoke(view: View) {
        // With no radius the map gets no district; with a radius it gets the district name, or an
        // empty string when the district is null.
        val intent: Intent = if (radius == null) {
            MapActivity.getStartIntent(activity, finalCoordinates, aAdItem.title, null)
        } else {
            MapActivity.getStartIntent(activity, finalCoordinates, radius, aAdItem.title,
                    aDistrict?.name ?: "")
        }
        activity.startActivity(intent)
    }
}
