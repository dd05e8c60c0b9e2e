package tj.somon.somontj.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.location.Location

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.cloudinary.android.MediaManager
import com.google.android.gms.maps.model.LatLng
import com.mapbox.geojson.Point

import java.math.BigDecimal

import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Replace

import tj.somon.somontj.model.advert.CloudinaryVideo
import tj.somon.somontj.ui.filter.LocationArea

@ColorInt
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** Glide may not be started for an activity that is finishing or gone. */
fun Context.isValidContextForGlide(): Boolean {
    var context: Context = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext ?: break
    }
    return context !is Activity || !(context.isDestroyed || context.isFinishing)
}

/** Empty or unparsable text gives null, which means no price bound. */
fun String?.parseToPrice(): BigDecimal? = if (isNullOrEmpty()) null else toBigDecimalOrNull()

/** A 500x300 preview frame of the uploaded video, as Cloudinary renders it. */
fun CloudinaryVideo?.getVideoPreview(mediaManager: MediaManager): String? {
    if (this == null) return null
    val transformation = mediaManager.url().transformation().apply {
        effect("preview")
        width(500)
        height(300)
    }
    return mediaManager.url()
        .transformation(transformation)
        .resourcType("video")
        .publicId(id)
        .generate()
}

val Resources.isDarkMode: Boolean
    get() = configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun LocationArea.toLatLng(): LatLng = LatLng(latitude, longitude)

/** Metres between the two points on the earth's surface. */
fun Point.distanceTo(other: Point): Float {
    val result = FloatArray(1)
    Location.distanceBetween(latitude(), longitude(), other.latitude(), other.longitude(), result)
    return result[0]
}

/** Clears the flow's chain and opens the screen as its root. */
fun Navigator.setLaunchScreen(screen: SupportAppScreen) {
    applyCommands(arrayOf(BackTo(null), Replace(screen)))
}

@JvmName("setLaunchScreenOn")
fun setLaunchScreen(navigator: Navigator, screen: SupportAppScreen) = navigator.setLaunchScreen(screen)
