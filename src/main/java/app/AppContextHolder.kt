package app

import android.content.Context
import com.garvevia.base.base.BaseApplication

/** Holds the running application so code without a context can reach it. */
object AppContextHolder {
    /**
     * Reading app before it is set throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var app: BaseApplication

    @JvmStatic
    fun getContext(): Context = app

    @JvmStatic
    fun application(): BaseApplication = app
}
