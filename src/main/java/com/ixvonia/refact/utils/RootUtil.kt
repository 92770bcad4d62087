/*
 * Decides whether the device looks rooted by joining three checks with a short-circuit OR. The
 * first check runs which su and looks for output, and the second looks for an su binary at ten
 * fixed paths. The third reads system properties only when the GLOBAL_CHECK_ROOT_SYSTEM_PROPERTY
 * config flag is set. The first check that succeeds skips the rest, so the later checks, including
 * the config lookup, run only after the earlier ones return false.
 */
package com.ixvonia.refact.utils

import com.ixvonia.refact.ServiceManager

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

object RootUtil {
    private fun checkSuFile(): Boolean {
        var process: Process? = null
        var `in`: BufferedReader? = null
        try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            if (process == null) return false
            `in` = BufferedReader(
                    InputStreamReader(process.inputStream))
            // Any line of output means su was found, while no output or any exception gives false.
            return `in`.readLine() != null
        } catch (t: Throwable) {
            return false
        } finally {
            `in`?.close()
            if (process != null) process.destroy()
        }
    }

    private fun checkRootFile(): Boolean {
        val paths = arrayOf(
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/system/usr/we-need-root/su",
            "/system/bin/.ext/su")
        // The bound 0..9 matches the ten entries in paths.
        for (i in 0..9) {
            val path = paths[i]
            if (File(path).exists()) return true
        }
        return false
    }

    private fun checkRootSystemProperty(): Boolean {
        val globalsReplaceBaidu = ServiceManager.system.systemConfig
            .getConfig("GLOBAL_CHECK_ROOT_SYSTEM_PROPERTY", false, Boolean::class.java) as Boolean
        // Any one of the three properties is enough, so a verified boot state other than green
        // counts as rooted.
        if(globalsReplaceBaidu) {
            // getprop ro.secure 0 && //adb(adbd) can gain su permission   (1 normal)
            // getprop ro.boot.verifiedbootstate green && //boot security check(green checked, yellow can't save data,orange can't unlock)
            // getprop ro.adb.secure 0 //adb(adbd)Whether the interface's connect need to auth. (1 need)
            return (ServiceManager.getSystemProperty("ro.secure") == "0") || (ServiceManager.getSystemProperty(
                "ro.boot.verifiedbootstate") != "green") || (ServiceManager.getSystemProperty("ro.adb.secure") == "0")
        }else {
            return false
        }
    }

    fun isRoot(): Boolean {
        val checkResult = checkSuFile() || checkRootFile() || checkRootSystemProperty()
        logd("isRoot\uff1a$checkResult")
        return checkResult
    }
}
