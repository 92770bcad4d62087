/*
 * Contract for a log handler that packs and exposes its current file.
 */
package com.ixvonia.refact.business.log.logcat

import java.io.File

interface ILog {
    fun packCurrentLog()
    fun getCurrentLogFile(): File?
}
