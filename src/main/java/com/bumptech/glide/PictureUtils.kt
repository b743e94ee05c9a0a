/*
 * Provides locale persistence and application, AppCompat-aware drawable loading, Activity and
 * fragment state checks, duration formatting and Application lookup through context wrappers. Two
 * companion fields are shared state: prefs is created lazily by the first saveLocale, and
 * appCompatDrawableEnabled turns off for good once AppCompat classes prove missing, so later
 * getDrawableCompat calls skip that path. applyLocale picks a locale index and sends it through
 * saveLocale, which both stores and applies the locale, or it restores the system default without
 * storing anything.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import tasks.LogEvent
import tasks.LogSource
import tasks.Logs
import java.io.InputStream
import java.util.Locale

abstract class PictureUtils : BaseUtils {

    companion object {

        /**
         * Null until the first saveLocale call, which is the only place in this file that assigns
         * it.
         */
        @JvmField
        var prefs: SharedPreferences? = null
        //偏好设置存储区名称
        private const val PREFS_NAME = "PictureSpUtils"
        /**
         * Volatile so that a false written after NoClassDefFoundError on one thread is seen by
         * others; nothing here sets it back to true.
         */
        @Volatile
        @JvmField
        var appCompatDrawableEnabled = true


        fun logDebug(event: LogEvent, source: LogSource, className: String) {
            // The class name is left-aligned and padded to 22 characters so that log columns line
            // up; the message is logged at FINE level.
            Logs.logger.fine("${source.name} ${"%-22s".format(className)}: ${event.name}")
        }


        fun saveLocale(context: Context, locale: Locale) {
            // Language, a literal '$', then country, e.g. "en$US"; it is stored before the
            // comparison below, so it is saved even when the locale is already active.
            val key = "${locale.language}$${locale.country}"
            if (prefs == null) {
                prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            }
            prefs!!.edit().putString("KEY_LOCALE", key).apply()

            val resources: Resources = context.resources
            val configuration = resources.configuration
            val currentLocale = configuration.locale
            // Returns early when language and country already match, so the configuration is not
            // touched; the variant is not compared.
            if (stringsEqual(currentLocale.language, locale.language) && stringsEqual(
                    currentLocale.country, locale.country
                )
            ) {
                return
            }

            //更新Locale
            val displayMetrics = resources.displayMetrics
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
            // updateConfiguration applies the locale to this context's Resources, so later string
            // lookups through them use it.
            resources.updateConfiguration(configuration, displayMetrics)
        }

        /** 判断activity是否可以嵌入fragment */
        fun canShowFragment(activity: FragmentActivity, tag: String): Boolean {
            // False when the activity is finishing or destroyed, or when a fragment with this tag
            // already exists, which keeps the same fragment from being added twice.
            if (isActivityDestroyed(activity)) return false
            return activity.supportFragmentManager.findFragmentByTag(tag) == null
        }


        fun stringsEqual(a: String?, b: String?): Boolean {
            // Two nulls are equal and null against non-null is not; the length check is a shortcut
            // before the full content comparison.
            return a === b || a != null && b != null && a.length == b.length && a == b
        }


        /**
         * Depth-first in child order: each child is tested before its subtree, so the first
         * Toolbar found wins; v itself is never returned, even when it is a Toolbar.
         */
        fun findChildToolbar(v: View): View? {
            if (v is ViewGroup) {
                for (i in 0 until v.childCount) {
                    val child = v.getChildAt(i)
                    if (child is Toolbar) {
                        return child
                    }
                    if (child is ViewGroup) {
                        val found = findChildToolbar(child)
                        if (found != null) return found
                    }
                }
            }
            return null
        }

        /** Formats nanoseconds as seconds, milliseconds, or microseconds. */
        fun formatDuration(ns: Long): String {
            // (must also handle negative values)
            val s = when {
                // Half is added or subtracted before integer division because Kotlin division
                // truncates toward zero; this rounds to the nearest unit on both signs. The
                // x_999_500 bounds move values that would round to 1000 into the next unit, e.g.
                // 999_499 ns gives "999 µs" but 999_500 ns gives "1 ms".
                ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
                // Zero lands here: (0 - 500) / 1_000 truncates to 0, giving "0 µs", while -1_500
                // gives -2 µs.
                ns <= 0 -> "${(ns - 500) / 1_000} \u00B5s"
                ns < 999_500 -> "${(ns + 500) / 1_000} \u00B5s"
                ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }
            // The number comes before the unit and the text is right-aligned to 6 characters,
            // e.g. "1 ms" becomes "  1 ms".
            return String.format("%6s", s)
        }


        /** 获取组件中的getEntryPoint()对象*/
        fun getEntryPoint(context: Context, entryPoint: Class<*>): Any {
            // A null applicationContext falls through to the loop, where it is neither Application
            // nor ContextWrapper, so it throws.
            val applicationContext = context.applicationContext
            val app: Application
            if (applicationContext is Application) {
                app = applicationContext
            } else {
                //逐层解包ContextWrapper，直到找到Application，找不到则抛异常
                var innerContext: Context? = applicationContext
                while (true) {
                    if (innerContext is Application) {
                        app = innerContext
                        break
                    } else if (innerContext is ContextWrapper) {
                        innerContext = innerContext.baseContext
                    } else {
                        throw IllegalStateException("Could not find an Application in the given context: $applicationContext")
                    }
                }
            }
            return AppGlobals.getEntryPoint(app, entryPoint)
        }


        /**
         * 获取drawable
         */
        fun getDrawableCompat(
            context: Context, resourceContext: Context, resourceId: Int, theme: Resources.Theme?
        ): Drawable? {
            try {

                // With a theme, the resource context is wrapped so that themed attributes in the
                // drawable resolve against it.
                if (appCompatDrawableEnabled) {
                    return AppCompatResources.getDrawable(
                        if (theme != null) ContextThemeWrapper(resourceContext, theme) else resourceContext,
                        resourceId
                    )
                }
            } catch (e: NoClassDefFoundError) {
                // AppCompat is missing, so it is disabled for all later calls and this call falls
                // through to ResourcesCompat.
                appCompatDrawableEnabled = false
            } catch (e: IllegalStateException) {
                // For a resource context from another package, the plain ContextCompat loader is
                // used; for the same package, the error is rethrown.
                if (!context.packageName.equals(resourceContext.packageName)) {
                    return ContextCompat.getDrawable(resourceContext, resourceId)
                }
                throw e
            } catch (e: Resources.NotFoundException) {
                // throw this only after trying fallback.
            }

            // Shadows the parameter and falls back to the resource context's own theme; a resource
            // that is truly missing throws NotFoundException from here.
            val theme = theme ?: resourceContext.theme
            return ResourcesCompat.getDrawable(resourceContext.resources, resourceId, theme)
        }

        /** 判断activity是否销毁*/
        fun isActivityDestroyed(activity: Activity?): Boolean {
            // Null counts as destroyed, so callers treat a missing activity the same as one that
            // is finishing.
            return if (activity == null) true else activity.isFinishing || activity.isDestroyed
        }


        /**  打开输入流.
         * @param context 上下文
         * @param uri 资源uri
         */
        fun openInputStream(context: Context, uri: Uri): InputStream? {
            try {

                // Null comes back on any exception, after the stack trace is printed, or when the
                // resolver itself returns null; the caller must close a returned stream.
                return context.contentResolver.openInputStream(uri)
            } catch (e: Exception) {
                e.printStackTrace()

            }
            return null
        }


        fun applyLocale(context: Context, localeIndex: Int, defaultLocaleIndex: Int) {
            // A negative value means unset: localeIndex wins, defaultLocaleIndex is next, and only
            // when both are negative is the system default applied.
            if (localeIndex >= 0) {
                // AppGlobals.getLocale maps the index to a Locale, and saveLocale both stores and
                // applies it.
                saveLocale(context, AppGlobals.getLocale(localeIndex))
            } else if (defaultLocaleIndex >= 0) {
                saveLocale(context, AppGlobals.getLocale(defaultLocaleIndex))
            } else {

                //恢复到系统默认的语言上下文.
                val resources: Resources = context.resources
                val configuration = resources.configuration
                val displayMetrics = resources.displayMetrics
                configuration.setLocale(Locale.getDefault())
                context.createConfigurationContext(configuration)
                resources.updateConfiguration(configuration, displayMetrics)
            }
        }
    }//end of Companion class
}
