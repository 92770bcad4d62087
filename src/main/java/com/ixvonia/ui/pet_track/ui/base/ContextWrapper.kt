/*
 * Builds a wrapped context whose configuration carries a chosen locale, so resources resolved
 * through it use that locale.
 */
package com.ixvonia.ui.pet_track.ui.base

import android.content.Context
import android.os.Build
import android.os.LocaleList

import java.util.Locale

open class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            var tempContext = context
            val resources = tempContext.resources
            val configuration = resources.configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                // On N and later the process-wide default locale list is replaced too, so this
                // call reaches beyond the returned context.
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                tempContext = tempContext.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                tempContext = tempContext.createConfigurationContext(configuration)
            }
            // The result wraps the configuration context created above, not the context passed in.
            return ContextWrapper(tempContext)
        }
    }
}
