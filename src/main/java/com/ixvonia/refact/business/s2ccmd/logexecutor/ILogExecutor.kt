/*
 * Declares operations to upload UC and Uaf logs from an upload command, or delete them.
 */
package com.ixvonia.refact.business.s2ccmd.logexecutor

import com.ixvonia.framework.protocol.protobuf.S2c_upload_log_file

interface ILogExecutor {
    fun uploadUCLog(upUCLogBind: S2c_upload_log_file)
    fun uploadUaflog(upUafLogBind: S2c_upload_log_file)
    fun deleteUCLog()
    fun deleteUafLog()
}
