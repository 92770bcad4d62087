package com.ixvonia.refact.utils

import java.util.concurrent.TimeUnit

/** Runs a shell command (chmod of downloaded files); answers the exit code, -1 on failure. */
object ShellUtils {
    @JvmStatic
    fun execCmd(cmd: String): Int {
        return try {
            val p = Runtime.getRuntime().exec(arrayOf("sh", "-c", cmd))
            if (p.waitFor(30, TimeUnit.SECONDS)) p.exitValue() else { p.destroy(); -1 }
        } catch (e: Exception) {
            JLog.loge("ShellUtils", "execCmd $cmd failed: $e")
            -1
        }
    }
}
