/*
 * Holds composable lambdas as properties of a single object, so each lambda is created once and
 * reused on every recomposition. One is a themed cancel icon. The other builds sample new-building
 * data and renders MapNewBuildingScreen with callbacks that do nothing.
 */
package com.syverix.presentation.newbuilding.map.bottomsheets.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.syverix.domain.Label
import com.syverix.domain.newbuilding.NewBuilding
import com.syverix.palette.iconPrimary
import com.syverix.pin.R

object ComposableSingletonsMapNewBuildingScreen {

    /**
     * A null contentDescription makes accessibility services skip the icon. The tint is read from
     * MaterialTheme, so it follows the current color scheme.
     */
    val cancelIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_cancel),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.iconPrimary
        )
    }

    private val mapNewBuildingScreenPreview: @Composable () -> Unit = @Composable {

        // copy keeps every field of NewBuilding.DEFAULT except the ones named here. The types text
        // contains an embedded newline, and images repeats one URL to give three entries.
        val newBuilding = NewBuilding.DEFAULT.copy(
            title = "Belvedere villas residences",
            location = "Limassol district, Mesa Geitonia",
            types = "Villas, Completed, Seafront \n Limassol district, Mesa Geitonia",
            avatar = "https://cdn.listings.example/media/cache1/bf/e5/bfe5d68b4dc9406928626899ec53f21c.webp",
            images = listOf(
                "https://media.istockphoto.com/id/1467742991/photo/tourist-resort-at-sunset.jpg?s=612x612&w=0&k=20&c=xROsYFdlXHyphRpgL4_rHwfY36VgSpCaMQU5qjYOvmM=",
                "https://media.istockphoto.com/id/1467742991/photo/tourist-resort-at-sunset.jpg?s=612x612&w=0&k=20&c=xROsYFdlXHyphRpgL4_rHwfY36VgSpCaMQU5qjYOvmM=",
                "https://media.istockphoto.com/id/1467742991/photo/tourist-resort-at-sunset.jpg?s=612x612&w=0&k=20&c=xROsYFdlXHyphRpgL4_rHwfY36VgSpCaMQU5qjYOvmM="
            ),
            labels = listOf(
                Label("New to order"),
                Label("Virtual tour")
            )
        )
        // The empty lambdas make back and browse taps do nothing. The modifier fills the available
        // width and sizes the height to the content.
        MapNewBuildingScreen(
            newBuilding = newBuilding,
            onBrowseMore = {},
            onBack = {},
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        )
    }
}
