/*
 * Handles a server upload-log request on the app thread pool: if the time range passes
 * verificationParameter, each of the three known file types logs the upload server address, and
 * only UC also calls the log executor's uploadUaflog and then uploadUCLog.
 */
package com.ixvonia.refact.business.s2ccmd.logcmd

import com.ixvonia.framework.protocol.protobuf.Log_opt_file_type
import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.log.TimeConver
import com.ixvonia.refact.utils.JLog

class LogUploadCommand(val s2c: S2c_upload_log_file) : Command() {
    override fun executer() {
        val profile = ServiceManager.system.systemApi.iLogExecutor
        if (verificationParameter(s2c)) {
            if (s2c.file_type === Log_opt_file_type.LOG_TYPE_UC) {
                configNetSpeedWith()
                profile.uploadUaflog(s2c)
                profile.uploadUCLog(s2c)
            } else if (s2c.file_type === Log_opt_file_type.LOG_TYPE_QXDM) {
                configNetSpeedWith()
            } else if (s2c.file_type === Log_opt_file_type.LOG_TYPE_COMMON) {
                configNetSpeedWith()
            }
        }
    }

    private fun configNetSpeedWith() {
        // Falls back to a fixed address when upload_info or its server_addr is null; the address
        // is only written to the log.
        val url = s2c.upload_info?.server_addr ?: "203.0.113.10"
        JLog.logd(this, "configNetSpeedWith " + url)
    }

    /**
     * time check
     */
    private fun verificationParameter(params: S2c_upload_log_file): Boolean {
        val end_time = params.upload_info?.end_time
        val start_time = params.upload_info?.start_time
        try {
            val dateStart = TimeConver.converGMTStr2LocalDate(start_time)
            val dateEnd = TimeConver.converGMTStr2LocalDate(end_time)
            // If either time fails to convert to a date, the range is not compared and the request
            // passes.
            if (dateEnd != null && dateStart != null) {
                // Equal start and end times pass, since before is strict.
                if (dateEnd.before(dateStart)) {
                    JLog.logd(this, "verificationParameter dateEnd.before(dateStart)")
                    return false
                }
            }
        } catch (e: Exception) {
            // A conversion exception is logged, and the request still passes.
            e.printStackTrace()
            JLog.loge(this, "verificationParameter error")
        }
        return true
    }
}
