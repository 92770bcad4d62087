/*
 * Downloads and uploads single files over FTP through one FTPClient owned by this singleton. Each
 * transfer opens a fresh connection with openConnect and disconnects in its finally block.
 * download resumes a partial local file by using that file's length as the restart offset, streams
 * the remaining bytes, and then checks an MD5 hex digest against the expected value. upload walks
 * into the remote directory path, creating missing parts, before storing the file. All state lives
 * in the shared client, so concurrent calls would act on the same connection.
 */
package com.ixvonia.sdk.ftp

import com.ixvonia.log.ULog
import com.ixvonia.sdk.R
import com.ixvonia.sdk.common.Common
import com.ixvonia.sdk.utils.CloseUtils
import kotlinx.coroutines.delay
import org.apache.commons.net.ftp.FTP
import org.apache.commons.net.ftp.FTPClient
import org.apache.commons.net.ftp.FTPClientConfig
import org.apache.commons.net.ftp.FTPReply
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.DigestInputStream
import java.security.NoSuchAlgorithmException

object FtpManager {
  /**
   * One client reused by every call; its connection, working directory and transfer mode carry
   * over between methods until closeConnect runs.
   */
  private val ftpClient: FTPClient = FTPClient()

  private val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
      'a', 'b', 'c', 'd', 'e', 'f')

  /**
   * Connects, checks the reply code, logs in and checks again, then configures the client; any
   * failed reply or exception returns false, and nothing is thrown.
   */
  private fun openConnect(hostName: String, port: Int, userName: String, password: String): Boolean {
    ULog.i("do connect")
    try {
      ftpClient.controlEncoding = "UTF-8"
      ftpClient.connect(hostName, port)
      val replayCode = ftpClient.replyCode
      if (!FTPReply.isPositiveCompletion(replayCode)) {
        ULog.e("connect fail,  can not connect replayCode" + replayCode)
        ftpClient.disconnect()
        return false
      }

      ftpClient.login(userName, password)
      val loginCode = ftpClient.replyCode
      if (!FTPReply.isPositiveCompletion(loginCode)) {
        ULog.e("connect fail,  can not login replayCode:" + loginCode)
        ftpClient.disconnect()
        return false
      }

      // The first space-separated word of the SYST reply picks the parser configuration, e.g.
      // "UNIX Type: L8" gives "UNIX".
      val systemName = ftpClient.systemType.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
      val conf = FTPClientConfig(systemName[0])
      conf.serverLanguageCode = "zh"
      ftpClient.configure(conf)
      // Passive mode makes the client open the data connections; binary type keeps file bytes
      // unchanged.
      ftpClient.enterLocalPassiveMode()
      ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
    } catch (e: Exception) {
      ULog.e("openConnect error:${e.message}", e)
      return false
    }
    return true
  }

  fun closeConnect() {
    try {
      if (ftpClient.isConnected) {
        ULog.i("do disconnect")
        ftpClient.disconnect()
      }
    } catch (e: Exception) {
      ULog.e("closeConnect error:${e.message}", e)
    }
  }

  fun isConnected(): Boolean {
    return ftpClient.isConnected
  }

  suspend fun download(
      hostName: String,
      port: Int,
      userName: String,
      password: String,
      serverPath: String,
      fileName: String,
      dirPath: String,
      md5Code: String,
      process: ((currentSize:Long, totalSize:Long) -> Unit)? = null,
      success:((localPath:String) -> Unit)? = null,
      error:((e:Exception) -> Unit)? = null
  ) {
    // 判断本地文件夹的目录是否存在，像"/0829/10000,不存在建一个
    var dFile: FileOutputStream? = null
    var inputStream: InputStream? = null
    try {
      if (openConnect(hostName, port, userName, password)) {
        ULog.i("do download")

        val ftpPath = "$serverPath/$fileName"
        // An empty listing is treated as a missing file; otherwise the first entry's size is the
        // expected total.
        val ftpFiles = ftpClient.listFiles(ftpPath)
        if (ftpFiles.isEmpty()) {
          error?.invoke(RuntimeException("ftpFilesEmptyError"))
          closeConnect()
          return
        }

        val dirFile = File(dirPath)
        if (!dirFile.exists()) {
          //目录不存在
          dirFile.mkdirs()
          // 这里是建立多级目录，创建单一没有区别
        }
        val totalSize = ftpFiles[0].size
        val path = if (dirPath.endsWith("/")) {
          "${dirPath}$fileName"
        } else {
          "$dirPath/$fileName"
        }
        val entityDownloadFile = File(path)
        var currentDownloadSize = 0L
        // Resume rule: with remote size 5000 and local size 2000, the offset becomes 2000 and only
        // the last 3000 bytes are fetched. A local file larger than the remote one is deleted, and
        // the download starts over from 0.
        if (entityDownloadFile.exists()) {
          val localFileSize = entityDownloadFile.length()
          if (localFileSize > totalSize) {
            entityDownloadFile.delete()
            currentDownloadSize = 0
          } else {
            currentDownloadSize = localFileSize
          }
        }
        // Append mode must match the restart offset, so new bytes land directly after the kept
        // ones.
        dFile = FileOutputStream(entityDownloadFile, true)
        ftpClient.setRestartOffset(currentDownloadSize)
        val retrieveFileStream = ftpClient.retrieveFileStream(
            ftpPath
        )
        inputStream = retrieveFileStream
        if (retrieveFileStream == null) {
          error?.invoke(RuntimeException("getInputStreamError"))
          // Returning inside try still runs finally, which closes the streams and disconnects.
          return
        } else {
          val buffer = ByteArray(1024)
          var size = retrieveFileStream.read(buffer)
          var logSizeBase = 0L
          while (size != -1) {
            dFile.write(buffer, 0, size)
            currentDownloadSize += size
            logSizeBase += size

            // Progress is throttled: with 1024-byte reads it fires after 98 reads (100352 bytes),
            // and then the counter resets.
            if (logSizeBase >= 100000) {
              ULog.d("BackgroundManager currentSize:$currentDownloadSize")
              process?.invoke(currentDownloadSize, totalSize)
              logSizeBase = 0
            }
            size = retrieveFileStream.read(buffer)
          }
          // A final 100% report is sent whether or not the last chunk reached the threshold.
          process?.invoke(totalSize, totalSize)
          dFile.flush()
          // Required after retrieveFileStream to read the server's end-of-transfer reply before
          // the connection is used again; its result is not checked.
          ftpClient.completePendingCommand()
          val fileMd5 = encryptMD5File2String(entityDownloadFile)
          ULog.i("check md5 file md5:$fileMd5 serviceMd5:$md5Code")
          // The comparison ignores case; on a mismatch the local file is deleted, so the next call
          // starts from offset 0 instead of resuming.
          if (md5Code.lowercase() != fileMd5?.lowercase()) {
            if (entityDownloadFile.exists()) {
              entityDownloadFile.delete()
            }
            error?.invoke(RuntimeException("md5Error:$path"))
            return
          }
          ULog.i("downloadComplete ftpPath:$ftpPath savePath:$path fileMd5")
          delay(300)
          success?.invoke(path)
        }
      } else {
        error?.invoke(RuntimeException("ftpServerConnectFail"))
      }
    } catch (e: Exception) {
      ULog.e("download error:${e.message}", e)
      error?.invoke(e)
    } finally {
      CloseUtils.closeIO(inputStream, dFile)
      closeConnect()
    }
  }

  suspend fun upload(
      hostName: String,
      port: Int,
      userName: String,
      password: String,
      filePath: String,
      fileName: String,
      serverPath: String,
      success: (() -> Unit)? = null,
      error: ((e:Exception) -> Unit)? = null,
  ) {
    var inputStream: InputStream? = null
    try {
      if (!openConnect(hostName, port, userName, password)) {
        // If Common.context is null, the !! throws, and the outer catch passes that exception to
        // error.
        error?.invoke(RuntimeException(Common.context!!.resources.getString(R.string.sdk_common_ftp_error_connect)))
        return
      }
      if (!changeWorkingDirectory(serverPath)) {
        error?.invoke(RuntimeException("changeWorkingDirectoryError:$serverPath"))
        return
      }
      ftpClient.enterLocalPassiveMode()
      ftpClient.setFileType(FTP.BINARY_FILE_TYPE)
      ULog.i("start upload, filePath:$filePath fileName:$fileName serverPath:$serverPath")
      inputStream = FileInputStream(filePath)
      // storeFile takes the bare name, so the file goes into the working directory set just above;
      // a false result reports the server's last reply text.
      if (!ftpClient.storeFile(fileName, inputStream)) {
        error?.invoke(RuntimeException("storeFileError:${ftpClient.replyString}"))
        return
      }
      ULog.i("upload complete, filePath:$filePath fileName:$fileName serverPath:$serverPath")
      success?.invoke()
    } catch (e: Exception) {
      ULog.e("upload fail", e)
      error?.invoke(e)
    } finally {
      CloseUtils.closeIO(inputStream)
      closeConnect()
    }
  }


  /**
   * A path without '/' is one step. Otherwise the path is split on '/', blank segments are
   * skipped, and each segment is entered in turn, relative to the current directory. For example,
   * "/a//b" becomes "a" then "b", and the leading slash does not return to the root. After the
   * first failed step, later segments are not tried.
   */
  private fun changeWorkingDirectory(path:String): Boolean {
    if (!path.contains("/")) {
      return changeWorkingDirectorySafely(path)
    }

    var success = true
    path.split("/").forEach {
      if (it.isBlank()) {
        return@forEach
      }
      if (success) success = changeWorkingDirectorySafely(it)
    }
    return success

  }

  private fun changeWorkingDirectorySafely(path: String): Boolean {
    // Try entering first; only on failure create the directory and retry. makeDirectory's result
    // is ignored, because the second change decides success.
    var success = ftpClient.changeWorkingDirectory(path)
    if (!success) {
      ftpClient.makeDirectory(path)
      success = ftpClient.changeWorkingDirectory(path)
    }
    return success
  }

  fun encryptMD5File2String(file: File): String? {
    return bytes2HexString(encryptMD5File(file))
  }

  /**
   * Streams the whole file through a DigestInputStream in 256 KiB reads, so the digest updates as
   * bytes pass. Returns null for a null file, an unavailable algorithm or an I/O error.
   */
  fun encryptMD5File(file: File?): ByteArray? {
    if (file == null) return null
    var fis: FileInputStream? = null
    var bytesResult: ByteArray? = null
    try {
      fis = FileInputStream(file)
      //获取信息摘要 - md5
      val md = java.security.MessageDigest.getInstance("MD5")
      val dis = DigestInputStream(fis, md)
      val buffer = ByteArray(256 * 1024)
      while (dis.read(buffer) > 0);
      bytesResult = dis.messageDigest.digest()
    } catch (e: NoSuchAlgorithmException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    } finally {
      try {
        fis?.close()
      } catch (e: IOException) {
        e.printStackTrace()
      }
    }
    return bytesResult
  }

  private fun bytes2HexString(bytes: ByteArray?): String {
    if (bytes == null) return ""
    val len = bytes.size
    if (len <= 0) return ""
    // Two hex characters per byte, so the output length is the byte count shifted left by one.
    val ret = CharArray(len shl 1)
    var i = 0
    var j = 0
    while (i < len) {
      // The mask removes sign extension: byte -93 (0xA3) gives 0xA here and 0x3 on the next line,
      // producing "a3".
      ret[j++] = HEX_DIGITS[bytes[i].toInt() shr 4 and 0x0f]
      ret[j++] = HEX_DIGITS[bytes[i].toInt() and 0x0f]
      i++
    }
    return String(ret)
  }
}
