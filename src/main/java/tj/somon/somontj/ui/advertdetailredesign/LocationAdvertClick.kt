package tj.somon.somontj.ui.advertdetailredesign

import android.content.Context
import com.syverix.presentation.map.MapboxActivity
import tj.somon.somontj.model.Coordinates
import tj.somon.somontj.ui.advertdetailredesign.mapper.AdvertDetailViewTypeItem

/** Opens the app's map at the location this cell shows, as the KMP detail screen does. */
class LocationAdvertClick(
    private val context: Context,
    private val item: AdvertDetailViewTypeItem.LocationAdvertBlock,
) : () -> Unit {
    override fun invoke() {
        val state = item.state
        context.startActivity(
            MapboxActivity.getInstance(
                context,
                coordinates = Coordinates(state.latitude, state.longitude),
                state.place.title,
                state.zoom,
                isApproximate = state.isApproximate,
            )
        )
    }
}
