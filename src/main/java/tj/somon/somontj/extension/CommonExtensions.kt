package tj.somon.somontj.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.cloudinary.android.MediaManager

import java.math.BigDecimal

import tj.somon.somontj.model.advert.CloudinaryVideo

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
