/*
 * Downloads and uploads single files over FTP through one shared Apache Commons Net client, and
 * checks downloaded files against an MD5 hash. Each public transfer call first runs openConnect,
 * which connects, logs in and sets passive binary mode. The call then works on that connection and
 * ends with closeConnect in its finally block, so no connection outlives a call. Download resumes
 * a partial local file from a restart offset and reports progress through callbacks. Upload first
 * walks to the target directory, creating it if needed. Nothing serializes access to the shared
 * client, so two overlapping transfers would act on the same connection.
 */
package com.ixvonia.sdk.core.ftp

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.CloseUtils
import kotlinx.coroutines.delay
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPClientConfig
import org.apache.commons.net.ftp.FTPFile
import org.apache.commons.net.ftp.FTPReply
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

object FtpManager {

    /**
     * The single client reused by every connect and transfer; its connection state is the only
     * state the methods share.
     */
    private val ftpClient = FTPClient()

    /**
     * Returns true only when connect and login both give a positive completion reply; a refusal
     * disconnects, an exception is logged, and both cases give false instead of throwing.
     */
    private fun openConnect(url: String, port: Int, userName: String, password: String): Boolean {
        ULog.i("do connect")
        try {
            ftpClient.controlEncoding = "UTF-8"
            ftpClient.connect(url, port)
            val reply = ftpClient.replyCode
            if (!FTPReply.isPositiveCompletion(reply)) {
                ULog.e("connect fail,  can not connect replayCode$reply")
                ftpClient.disconnect()
                return false
            }
            ftpClient.login(userName, password)
            val loginReply: Int = ftpClient.replyCode
            if (!FTPReply.isPositiveCompletion(loginReply)) {
                ULog.e("connect fail,  can not login replayCode:$loginReply")
                ftpClient.disconnect()
                return false
            }
            val systemType: String = ftpClient.getSystemType()
            // Keeps the first word of the SYST reply to choose the listing parser, e.g. "UNIX
            // Type: L8" becomes "UNIX"; an empty reply leaves no element, so the indexing throws
            // and the catch returns false.
            val firstWord = systemType.split(" ".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
            val ftpClientConfig = FTPClientConfig(firstWord)
            ftpClientConfig.serverLanguageCode = "zh"
            ftpClient.configure(ftpClientConfig)
            // Passive mode and binary type are set after login and configure, so every later
            // transfer on this connection uses them.
            ftpClient.enterLocalPassiveMode()
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE)
            return true
        } catch (ex: Exception) {
            ULog.e("openConnect error:" + ex.message, ex)
            return false
        }
    }

    /**
     * Logs and swallows any error, and does nothing when already disconnected, so it can be called
     * more than once per transfer.
     */
    fun closeConnect() {
        try {
            if (ftpClient.isConnected) {
                ULog.i("do disconnect")
                ftpClient.disconnect()
            }
        } catch (ex: Exception) {
            ULog.e("closeConnect error:" + ex.message, ex)
        }
    }

    // 是否已连接FTP服务器
    fun isConnected(): Boolean {
        return ftpClient.isConnected
    }

    /**
     * Reports its outcome only through the callbacks: error for a failed connect, a missing remote
     * file, a null stream, an MD5 mismatch or any exception, otherwise success with the local
     * path; streams and connection are closed in finally on every path.
     */
    suspend fun download(
        hostName: String,
        port: Int,
        userName: String,
        password: String,
        serverPath: String,
        fileName: String,
        dirPath: String,
        md5Code: String,
        process: ((Long, Long) -> Unit)?,
        success: ((String) -> Unit)?,
        error: ((Exception) -> Unit)?
    ) {
        var input: InputStream? = null
        var fout: OutputStream? = null
        try {
            val connected: Boolean = openConnect(hostName, port, userName, password)
            if (!connected) {
                error?.invoke(RuntimeException("ftpServerConnectFail"))
                return
            }

            ULog.i("do download")
            val ftpFilePath = "$serverPath/$fileName"
            val files: Array<FTPFile> = ftpClient.listFiles(ftpFilePath)
            if (files.isEmpty()) {
                error?.invoke(RuntimeException("ftpFilesEmptyError"))
                // closeConnect checks isConnected, so the second call in finally does nothing.
                closeConnect()
                return
            }
            val localLocation = File(dirPath)
            if (!localLocation.exists()) {
                localLocation.mkdirs()
            }
            // Listing a file path yields that file's entry, whose size is the full remote length
            // used for the resume check and as the progress total.
            val totalSize = files[0].size

            var fileMaxSize: Long = 0
            val localPath = if (dirPath.endsWith("/")) {
                dirPath + fileName
            } else {
                dirPath + "/" + fileName
            }
            val file2 = File(localPath)
            var ftpStartPos = 0L
            // A local file no longer than the remote one is kept and continued from its length,
            // e.g. 40000 of 100000 bytes restarts at offset 40000 and progress starts at 40000; a
            // longer file is deleted and the transfer starts at 0.
            if (file2.exists()) {
                ftpStartPos = file2.length()
                if (ftpStartPos > totalSize) {
                    file2.delete()
                    // 从头开始
                    ftpStartPos = 0
                }
            }
            // Opened in append mode so resumed bytes land after the existing ones; after a delete
            // this creates a fresh file.
            fout = FileOutputStream(file2, true)
            fileMaxSize = ftpStartPos
            ftpClient.setRestartOffset(ftpStartPos)

            input = ftpClient.retrieveFileStream(ftpFilePath)
            if (input == null) {
                error?.invoke(RuntimeException("getInputStreamError"))
                return
            }
            val byteArray = ByteArray(1024)
            var length: Int = -1
            var clientState = fileMaxSize
            var updateTrueProgress: Long = 0
            while (input.read(byteArray).also { length = it } != -1) {
                fout.write(byteArray, 0, length)
                updateTrueProgress += length.toLong()
                // clientState counts bytes on disk including the resume offset, so callbacks
                // report the absolute position against totalSize.
                clientState += length.toLong()
                // 每下载约100000字节回调一次进度
                if (updateTrueProgress >= 100000L) {
                    ULog.d("BackgroundManager currentSize:$clientState")
                    process?.invoke(clientState, totalSize)
                    updateTrueProgress = 0
                }
            }

            // Sends a final full-progress report even when the last chunk did not reach the
            // 100000-byte threshold.
            process?.invoke(totalSize, totalSize)

            fout.flush()

            // retrieveFileStream leaves the transfer open; this reads the server's closing reply
            // so the control connection is back in sync before hashing and disconnect.
            ftpClient.completePendingCommand()
            val fileMd5 = encryptMD5File2String(file2)
            ULog.i("check md5 file md5:$fileMd5 serviceMd5:$md5Code")
            // Hashes the whole local file, including any resumed part, and compares
            // case-insensitively; on mismatch the file is deleted, so a later call starts from
            // zero.
            if (md5Code.lowercase(Locale.getDefault()) != fileMd5?.lowercase(Locale.getDefault())) {
                if (file2.exists()) {
                    file2.delete()
                }
                error?.invoke(RuntimeException("md5Error:$localPath"))
                return
            } else {
                ULog.i("downloadComplete ftpPath:$ftpFilePath savePath:$localPath fileMd5")
            }
            delay(300)
            success?.invoke(localPath)
        } catch (ex: Exception) {
            ULog.e("download error:" + ex.message, ex)
            error?.invoke(ex)
        } finally {
            CloseUtils.closeIO(input, fout)
            closeConnect()
        }
    }

    /**
     * 上传文件到FTP服务器
     *
     * fileName: FTP服务器安装讲解.docx
     *
     * serverPath: upload/month
     *
     */
    suspend fun upload(
        hostName: String,
        port: Int,
        userName: String,
        password: String,
        filePath: String,
        fileName: String,
        serverPath: String,
        success: (() -> Unit)?,
        error: ((Exception) -> Unit)?
    ) {
        var input: FileInputStream? = null
        try {
            val connected: Boolean = openConnect(hostName, port, userName, password)
            if (!connected) {
                error?.invoke(RuntimeException("Server connection failed"))
                return
            }
            // The result is ignored, so a directory that could not be created or entered leaves
            // the file stored in whatever directory was current.
            changeWorkingDirectory(serverPath)

            ftpClient.enterLocalPassiveMode()
            ftpClient.setFileType(FTPClient.BINARY_FILE_TYPE)
            ULog.i("start upload, filePath:$filePath fileName:$fileName serverPath:$serverPath")
            input = FileInputStream(filePath)
            // storeFile writes under fileName relative to the directory just entered; a false
            // result is reported with the server's reply code.
            if (!ftpClient.storeFile(fileName, input)) {
                error?.invoke(RuntimeException("Upload failed, replyCode:${ftpClient.replyCode}"))
                return
            }
            ULog.i("upload complete, filePath:$filePath fileName:$fileName serverPath:$serverPath")
            success?.invoke()
        } catch (ex: Exception) {
            ULog.e("upload fail", ex)
            error?.invoke(ex)
        } finally {
            CloseUtils.closeIO(input)
            closeConnect()
        }
    }

    /**
     * Walks one segment at a time, e.g. "upload/month" enters "upload" then "month" and creates
     * each if missing. Blank segments from leading, trailing or doubled slashes are skipped, so
     * the walk is relative to the current directory. Returns the result for the last segment only.
     */
    private fun changeWorkingDirectory(serverPath: String): Boolean {
        var result = false
        if (!serverPath.contains("/")) {
            result = changeWorkingDirectorySafely(serverPath)
        } else {
            for (path in serverPath.split("/")) {
                if (path.isBlank()) {
                    continue
                }
                result = changeWorkingDirectorySafely(path)
            }
        }
        return result
    }

    /**
     * Tries to enter the directory; if that fails, creates it and enters it, returning the
     * makeDirectory result rather than whether the second change succeeded.
     */
    private fun changeWorkingDirectorySafely(
        path: String,
    ): Boolean {
        var result = ftpClient.changeWorkingDirectory(path)
        if (!result) {
            result = ftpClient.makeDirectory(path)
            ftpClient.changeWorkingDirectory(path)
        }
        return result
    }

    /**
     * Yields the lowercase hex MD5 of the file by chaining the digest and hex helpers below.
     */
    fun encryptMD5File2String(file: File?): String = bytes2HexString(encryptMD5File(file))

    /**
     * Streams the file through a DigestInputStream with a 256 KB buffer, so the hash builds while
     * reading without holding the whole file in memory; returns null for a null file or when
     * reading or the MD5 lookup fails.
     */
    fun encryptMD5File(file: File?): ByteArray? {
        if (file == null) return null
        var dataFis: FileInputStream? = null
        try {
            dataFis = FileInputStream(file)
            val buffer = ByteArray(16 * 16 * 1024)
            val digest = MessageDigest.getInstance("MD5")
            val digestInputStream = DigestInputStream(dataFis, digest)
            var len: Int
            do {
                len = digestInputStream.read(buffer)
            } while (len > 0)
            return digestInputStream.messageDigest.digest()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (dataFis != null) {
                try {
                    dataFis.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Writes two lowercase hex digits per byte, high nibble first, so the output is twice the
     * input length. Masking with 0xf drops sign extension, e.g. byte -1 gives index 15 twice and
     * "ff", and byte 0x3A gives "3a".
     */
    private fun bytes2HexString(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val n = bytes.size
        if (n <= 0) return ""
        val chars = CharArray(n shl 1)
        var i = 0
        var index = i
        while (i < n) {
            val value = bytes[i].toInt()
            chars[index++] = HEX_DIGITS[value shr 4 and 0xf]
            chars[index++] = HEX_DIGITS[value and 0xf]
            i++
        }
        return String(chars)
    }

    private val HEX_DIGITS =
        charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
}
