package com.aldenex.core

import java.io.File

/** The app's private files directory, for caches that need a place on disk. */
interface FileProvider {
    fun filesDir(): File
}
