/*
 * Builds a context whose resources use a chosen locale, so strings resolved through the returned
 * wrapper come from that language.
 */
package com.ixvonia.ui.common.util

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList

import java.util.Locale

/**
 *   多语言切换
 */
open class ContextWrapper(base: Context?) : android.content.ContextWrapper(base) {
    companion object{
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            var newContext: Context = context
            val res = context.resources
            // This is the resources' own Configuration object, and setLocale below changes it
            // before it is passed to createConfigurationContext.
            val configuration = res.configuration
            // On API 24 and above, LocaleList.setDefault also changes the process-wide default
            // locale list, not just this context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.setLocale(newLocale)
                val localeList = LocaleList(newLocale)
                LocaleList.setDefault(localeList)
                configuration.setLocales(localeList)
                newContext = context.createConfigurationContext(configuration)
            } else {
                configuration.setLocale(newLocale)
                newContext = context.createConfigurationContext(configuration)
            }
            return ContextWrapper(newContext)
        }
    }
}
