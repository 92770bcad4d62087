/*
 * Uploads a local zip file to an FTP server and resumes from the remote file's current size when a
 * shorter partial copy already exists. retryUploadFile drives the flow: each attempt closes any
 * old session, then reconnects and logs in through reLoginServer, then calls uploadFile.
 * uploadFile changes to the remote directory, sets binary passive transfer, compares remote and
 * local sizes, and then stores, appends or skips. One FTPClient is shared by every method, so
 * uploadFile needs a successful login first. Outcomes are reported as EnumFTPStatus values rather
 * than thrown exceptions.
 */
package com.ixvonia.refact.business.log

import com.google.gson.Gson
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.io.CopyStreamAdapter
import org.apache.commons.net.io.CopyStreamException

/**
 * function：FTP Util
 */
class FTPUtil(var ftpOptions : FTPOptions) {
    /**
     * Shared by all methods, so each retry reuses the same client after a disconnect.
     */
    private val ftpClient = FTPClient()
    /**
     * Connect timeout in milliseconds, set before each connect call.
     */
    private val CONNECT_TIMEOUT = 10000
    private val MAX_REUPLOAD_COUNT = 3

    /**
     * uploadFile retry
     */
    fun retryUploadFile():EnumFTPStatus {
        // Overwritten on the first pass, because the counter starts at 0 and the retry flag at
        // true, so the loop always runs at least once.
        var ftpStatus = EnumFTPStatus.LOGOUT
        var retryUploadCount = 0
        var needRetryUpload = true
        // Stops after three failed uploads, or as soon as a login fails or an upload ends with any
        // other status. For example, two copy-stream failures followed by a success give three
        // logins and return UPLOAD_SUCCESS.
        while (retryUploadCount < MAX_REUPLOAD_COUNT && needRetryUpload) {
            // Each attempt starts from a fresh connection, so a broken data transfer from the
            // previous attempt is not reused.
            ftpStatus = reLoginServer()
            JLog.logd(this, "FTPStatus(reLoginServer) is $ftpStatus")
            if (ftpStatus == EnumFTPStatus.LOGIN_SUCCESS) {
                ftpStatus = uploadFile()
                JLog.logd(this, "FTPStatus(uploadFile) is $ftpStatus")
                if(ftpStatus == EnumFTPStatus.UPLOAD_FAILED ||
                        ftpStatus == EnumFTPStatus.COPY_STREAM_EXCEPTION) {
                    // Only these two statuses use up a retry; a missing local file or an existing
                    // complete remote file ends the loop.
                    retryUploadCount++
                    JLog.logd(this, "retryUploadCount:$retryUploadCount,needRetryUpload:$needRetryUpload")
                    if(ftpStatus == EnumFTPStatus.COPY_STREAM_EXCEPTION){
                        JLog.logd(this, "COPY_STREAM_EXCEPTION,save ftpOptions")
                        // Options are saved as JSON under a key chosen by logType, so the
                        // interrupted upload can be identified and resumed later.
                        if (ftpOptions.logType == 4) {
                            SharedPreferencesUtils.putString("BREAK_RENEWAL_UAF_LOG_KEY", Gson().toJson(ftpOptions))
                        } else {
                            SharedPreferencesUtils.putString("BREAK_RENEWAL_OTHER_LOG_KEY", Gson().toJson(ftpOptions))
                        }
                    }
                }else{
                    needRetryUpload = false
                }
            }else{
                // Connect and login failures are not retried; their status is returned directly.
                needRetryUpload = false
            }
        }
        // The session from the last successful login stays open, and logoutServer closes it.
        return ftpStatus
    }

    /**
     * upload file
     */
    fun uploadFile(): EnumFTPStatus {
        var fis: FileInputStream? = null
        try {
            val localFile = File(ftpOptions.zipDir, ftpOptions.zipName)
            // A missing path or a directory is reported before any server command is sent.
            if (!localFile.exists() || !localFile.isFile) {
                return EnumFTPStatus.LOCAL_FILE_NOT_EXISTS
            }
            //set work dir
            if (!ftpClient.changeWorkingDirectory(ftpOptions.remotePath)) {
                JLog.logd(this, "uploadFile,set working dir failed")
                return EnumFTPStatus.UPLOAD_FAILED
            }
            //set file type
            if(!ftpClient.setFileType(FTP.BINARY_FILE_TYPE)){
                JLog.logd(this, "uploadFile,set file type failed")
                return EnumFTPStatus.UPLOAD_FAILED
            }
            //set buffer size
            ftpClient.bufferSize = 4096
            // Set before listFiles and the store, because both need a data connection that the
            // client opens.
            ftpClient.enterLocalPassiveMode()
            // A new listener is attached on each call, and logoutServer removes it.
            ftpClient.setCopyStreamListener(UploadStreamListener())

            //check remote file
            val remoteFile = File(ftpOptions.remotePath, ftpOptions.zipName)
            JLog.logd(this, "remoteFile:${remoteFile.absolutePath}")
            val ftpFiles = ftpClient.listFiles(remoteFile.absolutePath)
            var remoteSize:Long? = null
            // The first listing entry counts as the earlier copy only if it is a regular file with
            // the same name.
            if (ftpFiles.isNotEmpty()
                && ftpFiles[0].isFile
                && ftpFiles[0].name == localFile.name) {
                remoteSize = ftpFiles[0].size
                val localSize = localFile.length()
                JLog.logd(this, "remoteSize:${remoteSize},localSize:$localSize")
                // For example, a remote size of 10 MB against 10 MB locally sends nothing, while 4
                // MB against 10 MB resumes at 4 MB.
                if(remoteSize >= localSize){
                    return EnumFTPStatus.REMOTE_FILE_EFFECTIVE_EXISTS
                }
                JLog.logd(this, "Start break renewal...")
            }else{
                remoteSize = null
                JLog.logd(this, "Start upload zipFile...")
            }
            //store file
            fis = FileInputStream(localFile)
            val ftpStatus: EnumFTPStatus
            // A null size means no usable remote copy, so the whole file is sent.
            if(remoteSize == null ){
                ftpStatus = if(ftpClient.storeFile(ftpOptions.zipName, fis)){
                                EnumFTPStatus.UPLOAD_SUCCESS
                            }else{
                                EnumFTPStatus.UPLOAD_FAILED
                            }
            }else{
                //set break point
                val skip = fis.skip(remoteSize)
                if (skip  == remoteSize){
                    // The restart offset is sent with the next transfer command, so appendFile
                    // sends only the remaining bytes.
                    ftpClient.restartOffset = remoteSize
                    JLog.logd(this, "appendFile:${ftpClient.restartOffset}")
                    ftpStatus = if(ftpClient.appendFile(ftpOptions.zipName, fis)){
                                    EnumFTPStatus.BREAKPOINT_RENEWAL_SUCCESS
                                }else{
                                    EnumFTPStatus.UPLOAD_FAILED
                                }
                }else{
                    ftpStatus = EnumFTPStatus.UPLOAD_FAILED
                }
            }
            return ftpStatus
        } catch (e: IOException) {
            // CopyStreamException is raised when a transfer breaks partway and carries the byte
            // count reached. It maps to its own status so the retry loop saves the options.
            val ftpStatus = if (e is CopyStreamException) {
                JLog.loge(this, "uploadFile,exception:${e.message},${e.totalBytesTransferred}")
                EnumFTPStatus.COPY_STREAM_EXCEPTION
            } else {
                JLog.loge(this, "uploadFile,exception:${e.message}")
                EnumFTPStatus.UPLOAD_FAILED
            }
            return ftpStatus
        }finally {
            // Close errors are only logged and never change the returned status.
            try {
                fis?.close()
            } catch (e: IOException) {
                JLog.loge(this,"uploadFile,io close exception : ${e.message}")
            }
        }
    }

    /**
     * relogin server
     */
    fun reLoginServer():EnumFTPStatus{
        logoutServer()
        try {
            // Short pause between disconnecting and reconnecting. An interrupt is swallowed and
            // only ends the pause early.
            Thread.sleep(200)
        } catch (e: InterruptedException) {
        }
        return loginServer()
    }

    /**
     * login server
     */
    fun loginServer():EnumFTPStatus{
        // A failed connect returns without disconnecting, while a failed login closes the
        // connection it opened.
        if(!connect()){
            return EnumFTPStatus.CONNECT_FAILED
        }else if(!login()){
            disconnect()
            return EnumFTPStatus.LOGIN_FAILED
        }else{
            return EnumFTPStatus.LOGIN_SUCCESS
        }
    }

    /**
     * logout server
     */
    fun logoutServer():EnumFTPStatus{
        ftpClient.setCopyStreamListener(null)
        // Logout is sent only on a live connection, but disconnect always runs.
        if (ftpClient.isConnected) {
            logout()
        }
        disconnect()
        return EnumFTPStatus.LOGOUT
    }

    /**
     * FTP connect
     */
    private fun connect(): Boolean {
        try {
            // Must be set before connect, because it governs opening the socket.
            ftpClient.connectTimeout = CONNECT_TIMEOUT
            ftpClient.connect(ftpOptions.hostname, ftpOptions.port)
            return true
        } catch (e: IOException) {
            JLog.loge(this, e.message?:"Exception")
            return false
        }
    }

    /**
     * FTP disconnect
     */
    private fun disconnect() {
        try {
            ftpClient.disconnect()
        } catch (e: IOException) {
            JLog.loge(this, e.message?:"Exception")
        }
    }

    /**
     * FTP login
     */
    private fun login(): Boolean {
        try {
            // Rejected credentials return false rather than throwing.
            return ftpClient.login(ftpOptions.username, ftpOptions.password)
        } catch (e: IOException) {
            JLog.loge(this, e.message?:"Exception")
            return false
        }
    }

    /**
     * FTP logout
     */
    private fun logout() {
        try {
            ftpClient.logout()
        } catch (e: IOException) {
            JLog.loge(this, e.message?:"Exception")
        }
    }

    /**
     * UploadStreamListener
     */
    private class UploadStreamListener : CopyStreamAdapter() {
        /**
         * Counts bytes since the last progress log, not the total sent.
         */
        private var countBytesTransferred = 0

        override fun bytesTransferred(totalBytesTransferred: Long, bytesTransferred: Int, streamSize: Long) {
            // With 4096-byte chunks, the counter exceeds 5,242,880 after 1281 chunks, reaching
            // 5,246,976. It then logs and resets to zero.
            countBytesTransferred += bytesTransferred
            // log progress every 5 MB
            if (countBytesTransferred > (5 * 1024 * 1024)) {
                JLog.logd(this, "countBytesTransferred:$countBytesTransferred")
                countBytesTransferred = 0
            }
        }
    }
}
