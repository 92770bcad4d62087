package com.ixvonia.ui.common.util

import android.os.Build
import com.ixvonia.log.ULog

/**
 * Lifts the hidden-API restriction for this process so that the reflective calls in the app
 * (SystemProperties, TelephonyManager, SubscriptionManager) keep working on Android 9 and later.
 */
object ExemptHideApi {

    @JvmStatic
    fun unseal(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true
        return try {
            val forName = Class::class.java.getDeclaredMethod("forName", String::class.java)
            val getDeclaredMethod = Class::class.java.getDeclaredMethod(
                "getDeclaredMethod", String::class.java, arrayOf<Class<*>>()::class.java
            )
            val vmRuntimeClass = forName.invoke(null, "dalvik.system.VMRuntime") as Class<*>
            val getRuntime = getDeclaredMethod.invoke(vmRuntimeClass, "getRuntime", null) as java.lang.reflect.Method
            val setExemptions = getDeclaredMethod.invoke(
                vmRuntimeClass, "setHiddenApiExemptions", arrayOf<Class<*>>(Array<String>::class.java)
            ) as java.lang.reflect.Method
            val runtime = getRuntime.invoke(null)
            setExemptions.invoke(runtime, arrayOf("L") as Any)
            true
        } catch (e: Throwable) {
            ULog.e("ExemptHideApi unseal failed: $e")
            false
        }
    }
}
