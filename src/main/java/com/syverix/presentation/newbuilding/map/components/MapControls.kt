package com.syverix.presentation.newbuilding.map.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.SmallFloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintSet
import androidx.core.content.ContextCompat
import com.mapbox.maps.extension.compose.animation.viewport.MapViewportState
import com.syverix.pin.R

/** Which of the map's own controls show. */
data class MapboxButtonsVisibility(
    val controlsIsVisible: Boolean = true,
)

object MapboxConstraintDefaults {
    /** The controls column (layout id ".control_button_constraint") sits at the map's bottom end. */
    val defaultConstraintSet = ConstraintSet {
        val controls = createRefFor(".control_button_constraint")
        constrain(controls) {
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }
}

/**
 * The map type and my-location buttons. My location tells whether the app may read the location,
 * so the caller can ask for it first.
 */
@Composable
fun MapControls(
    modifier: Modifier,
    mapViewportState: MapViewportState,
    onMapTypeClick: () -> Unit,
    onMyLocationClick: (Boolean) -> Unit,
    buttonsVisibility: MapboxButtonsVisibility,
) {
    val context = LocalContext.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        SmallFloatingActionButton(onClick = onMapTypeClick) {
            Icon(painterResource(R.drawable.ic_i_map), contentDescription = null)
        }
        SmallFloatingActionButton(onClick = {
            onMyLocationClick(
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
            )
        }) {
            Icon(Icons.Filled.LocationOn, contentDescription = null)
        }
    }
}
