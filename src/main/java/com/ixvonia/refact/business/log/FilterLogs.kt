package com.ixvonia.refact.business.log

import android.util.Log
import java.io.File

/** Picking log files for an upload. */
object FilterLogs {
    /** Copies the file at [from] to [to] (replacing it); false when there is nothing to copy or it fails. */
    @JvmStatic
    fun CopySdcardFile(from: String?, to: String): Boolean {
        if (from == null) return false
        return try {
            File(from).copyTo(File(to), overwrite = true)
            true
        } catch (e: Exception) {
            Log.d("FilterLogs", "copy $from failed: $e")
            false
        }
    }
}
