/*
 * Acts as the process-wide Application: it keeps itself in a static slot so any code can reach it,
 * hands out typed managers that the base class stores under ManagerMeta keys, and rebuilds its
 * Resources on each request so the font scale stays at 1 and the locale follows LanguageUtil. The
 * slot is filled in onCreate and in getResources, so getInstance and instance throw a
 * NullPointerException if read before either has run.
 */
package com.ixvonia.ui.common.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import android.util.DisplayMetrics
import com.ixvonia.ui.common.background.MyBackgroundManager
import com.ixvonia.ui.common.background.checkNetState
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.route.MyRouteManager
import com.ixvonia.ui.common.util.LanguageUtil
import java.util.Locale

class MyApplication : BaseApplication() {


    companion object {
        var app : MyApplication? = null

        fun getInstance(): MyApplication {
            return app!!
        }

        @get:JvmName("instance") val instance: MyApplication get() = app!!
    }

    override fun onCreate() {
        // Set before super.onCreate so code run by the base class during startup can already reach
        // the instance.
        app = this
        super.onCreate()
    }

    fun getMyBackgroundManager(): MyBackgroundManager {
        // The cast throws ClassCastException if the entry under this key holds another type.
        return getManager(ManagerMeta.BACKGROUND) as MyBackgroundManager
    }

    fun getMyRouteManager(): MyRouteManager {
        return getManager(ManagerMeta.ROUTE) as MyRouteManager
    }
    @get:JvmName("myBackgroundManager") val myBackgroundManager: MyBackgroundManager get() = getMyBackgroundManager()
    @get:JvmName("myRouteManager") val myRouteManager: MyRouteManager get() = getMyRouteManager()
    /** Checks the network now; the result goes out as the "networkState" event (see checkNetState). */
    suspend fun getNetInfo() = checkNetState()

    fun getStatisticsManagerImpl(): StatisticsManagerImpl {
        return getManager(ManagerMeta.STATISTICS) as StatisticsManagerImpl
    }

    override fun getResources(): Resources {
        // Set here too, because resources can be requested before onCreate has run.
        app = this
        // 防止MMKV未完成初始化，App已经请求了Resources，这边强制初始化一次。
        if (!mmkvInited) {
            initMMKV(getApplicationContext() ?: this)
        }

        val res = super.getResources()
        try {
            if (app != null && mmkvInited) {
                val metrics: DisplayMetrics = res.displayMetrics
                val conf: Configuration = res.configuration
                val newLocale = LanguageUtil.getUserLocale()
                // Pinning fontScale to 1 makes text ignore the system font-size setting.
                conf.fontScale = 1f
                conf.locale = newLocale
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    val localeList = LocaleList(newLocale)
                    LocaleList.setDefault(localeList)
                    conf.setLocales(localeList)

                    Locale.setDefault(newLocale)
                }
                res.updateConfiguration(conf, metrics)
            }
        } catch (e: Exception) {
            // A failure is only printed; the Resources are still returned, without any change that
            // did not complete.
            e.printStackTrace()
        }
        return res
    }

}
