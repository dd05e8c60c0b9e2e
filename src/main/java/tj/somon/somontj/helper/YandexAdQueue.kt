package tj.somon.somontj.helper

import android.content.Context

/** Queue of banner ads for the listing and detail screens. */
class YandexAdQueue(private val context: Context)
