/*
 * Handles a server delete-log request on the app thread pool by logging the requested file type
 * and deleting UC logs through the system log executor.
 */
package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.Log_opt_file_type
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.utils.JLog

class LogDeleteCommand(val s2c: S2c_upload_log_file) : Command() {
    override fun executer() {
        JLog.logd(this, "LogDeleteCommand del file_type=" + s2c.file_type)
        val profile = ServiceManager.system.systemApi.iLogExecutor
        // Any other file type is logged but leaves logs untouched.
        if (s2c.file_type === Log_opt_file_type.LOG_TYPE_UC) {
            profile.deleteUCLog()
        }
    }
}
