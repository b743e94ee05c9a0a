package com.bumptech.glide

import android.app.Application
import dagger.hilt.EntryPoints
import java.util.Locale

/** Process-wide lookups used by [PictureUtils]. */
object AppGlobals {
    /** The supported languages; [getLocale] indexes this list. */
    private val locales = listOf(
        Locale.SIMPLIFIED_CHINESE,
        Locale.TRADITIONAL_CHINESE,
        Locale.ENGLISH,
        Locale.JAPANESE,
        Locale.KOREAN
    )

    /** The Hilt entry point [cls] of [app]'s component. */
    @JvmStatic
    fun getEntryPoint(app: Application, cls: Class<*>): Any {
        // EntryPoints.get is generic in its class argument; the cast lets a Class<*> through.
        @Suppress("UNCHECKED_CAST")
        return EntryPoints.get(app, cls as Class<Any>)
    }

    /** The supported locale at [index]; an index outside the list gives the system default. */
    @JvmStatic
    fun getLocale(index: Int): Locale = locales.getOrElse(index) { Locale.getDefault() }
}
