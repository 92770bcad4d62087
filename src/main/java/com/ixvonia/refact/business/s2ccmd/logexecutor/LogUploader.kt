/*
 * Zips a list of log files and sends the archive to an FTP server on the RxJava io scheduler, with
 * one tracked subscription for Uaf logs and one for other logs. Each upload first stores its FTP
 * options as JSON in shared preferences. It then checks that the cloud or Wi-Fi network is up,
 * compresses the files, rejects archives of 800 MiB or more and uploads. Success clears the stored
 * options and the temporary files, and the subscriber logs out of the FTP server whichever boolean
 * result arrives.
 */
package com.ixvonia.refact.business.s2ccmd.logexecutor

import com.google.gson.Gson
import com.ixvonia.refact.business.log.EnumFTPStatus
import com.ixvonia.refact.business.log.FTPOptions
import com.ixvonia.refact.business.log.FTPUtil
import com.ixvonia.refact.business.log.ZipUtils
import com.ixvonia.refact.business.log.logcat.LogcatHelper
import com.ixvonia.refact.business.s2ccmd.UpLogArgs
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.system.info.ChipType
import com.ixvonia.refact.utils.FileUtils
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.io.File
import rx.Observable
import rx.Subscription
import rx.schedulers.Schedulers

object LogUploader {
    /**
     * Handle of the latest uploadLogFile pipeline; a new call replaces it without unsubscribing
     * the earlier one.
     */
    private var uploadLogSub: Subscription? = null
    private var uploadUafLogSub: Subscription? = null
    /**
     * Size cap in bytes, 1024 * 1024 * 800 = 838,860,800, fed into the pipeline as the limit that
     * checkZipFile compares against.
     */
    private var MAX_ZIPFILE_LENGTH = 1024 * 1024 * 800L

    fun isUploadingLog(): Boolean {
        // True only while the last pipeline is still subscribed; false before any upload has been
        // started.
        return uploadLogSub != null && !uploadLogSub!!.isUnsubscribed
    }

    fun isUploadingUafLog(): Boolean {
        return uploadUafLogSub != null && !uploadUafLogSub!!.isUnsubscribed
    }

    fun uploadLogFile(logType: Int, platform: ChipType, logFileList: List<File>, zipFile: File, args: UpLogArgs) {
        // port is left at its default
        val ftpOptions = FTPOptions(args.ftpDN, username = args.ftpUserName, password = args.ftpUserPwd, zipDir = zipFile.parent, zipName = zipFile.name, remotePath = args.saveLogPath, logType = logType, platform = platform)
        val ftpUtil = FTPUtil(ftpOptions)
        // Compression, checks and upload all run on an io thread; the boolean they produce decides
        // the cleanup in the subscriber.
        uploadLogSub = Observable.just(MAX_ZIPFILE_LENGTH)
                .map { limited ->
                    retryUploadFile(zipFile, logFileList, limited, ftpUtil, logType, platform)
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ success ->
                    if (success) {
                        // Empties the options that retryUploadFile saved before the upload
                        // started.
                        SharedPreferencesUtils.putString("BREAK_RENEWAL_OTHER_LOG_KEY", "")
                        // SPRD archives are cleaned by emptying the zip file's own directory;
                        // other chips empty the logcat upload temp path instead.
                        if (platform == ChipType.CHIP_SPRD) {
                            FileUtils.deleteAllInDir(zipFile.parentFile)
                        } else {
                            FileUtils.deleteAllInDir(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
                        }
                    }

                    // Also runs when the upload returned false, so the FTP session is closed
                    // whichever way the attempt ended.
                    val ftpStatus = ftpUtil.logoutServer()
                    JLog.logd(this, "uploadLogFile end，FTPStatus is $ftpStatus")
                })
    }

    fun uploadUafLogFile(logType: Int, platform: ChipType, logFileList: List<File>, zipFile: File, args: UpLogArgs) {
        // port is left at its default
        val ftpOptions = FTPOptions(args.ftpDN, username = args.ftpUserName, password = args.ftpUserPwd, zipDir = zipFile.parent, zipName = zipFile.name, remotePath = args.saveLogPath, logType = logType, platform = platform)
        val ftpUtil = FTPUtil(ftpOptions)

        // Same flow as uploadLogFile, but tracked by its own subscription and clearing the Uaf key
        // on success.
        uploadUafLogSub = Observable.just(MAX_ZIPFILE_LENGTH)
                .map { limited -> retryUploadFile(zipFile, logFileList, limited, ftpUtil, logType, platform) }
                .subscribeOn(Schedulers.io())
                .subscribe({ success ->
                    if (success) {
                        SharedPreferencesUtils.putString("BREAK_RENEWAL_UAF_LOG_KEY", "")
                        if (platform == ChipType.CHIP_SPRD) {
                            FileUtils.deleteAllInDir(zipFile.parentFile)
                        } else {
                            FileUtils.deleteAllInDir(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
                        }
                    }

                    val ftpStatus = ftpUtil.logoutServer()
                    JLog.logd(this, "uploadUafLogFile end，FTPStatus is $ftpStatus")
                })
    }

    /**
     * Returns true only when every step passes and the FTP result is UPLOAD_SUCCESS or
     * BREAKPOINT_RENEWAL_SUCCESS; the steps run in the order network, zip, size, upload, and the
     * first failure stops the rest.
     */
    internal fun retryUploadFile(zipFile: File, logFileList: List<File>, limited: Long, ftpUtil: FTPUtil, logType: Int, platform: ChipType): Boolean {
        // logType 4 saves under the Uaf key and every other value under the other-log key; the
        // options are written before any check, so they stay stored if the network or compression
        // step fails.
        if (logType == 4) {
            SharedPreferencesUtils.putString("BREAK_RENEWAL_UAF_LOG_KEY", Gson().toJson(ftpUtil.ftpOptions))
        } else {
            SharedPreferencesUtils.putString("BREAK_RENEWAL_OTHER_LOG_KEY", Gson().toJson(ftpUtil.ftpOptions))
        }

        if (!allowLoad()) {
            return false
        }
        if (!compressZipFile(zipFile, logFileList)) return false
        if (!checkZipFile(zipFile, limited, logType, platform)) return false
        val uploadResult = ftpUtil.retryUploadFile()
        return uploadResult == EnumFTPStatus.UPLOAD_SUCCESS || uploadResult == EnumFTPStatus.BREAKPOINT_RENEWAL_SUCCESS
    }

    private fun compressZipFile(zipFile: File, logFileList: List<File>): Boolean {
        // The directory is emptied before zipping, so the input log files must not sit in the same
        // directory as the zip.
        val dir = zipFile.parentFile
        if (!dir.exists()) {
            dir.mkdirs()
        } else {
            FileUtils.deleteAllInDir(dir)
        }

        // Up to two attempts; success is judged only by the zip file existing afterwards.
        for (i in 1..2) {
            ZipUtils.zipMultiFile(logFileList, zipFile.absolutePath)
            if (zipFile.exists()) {
                JLog.logd(this, "zipFile compress success.")
                return true
            }
            JLog.logd(this, "zipMultiFile,retry count:${i}")
        }
        JLog.logd(this, "zipFile compress failed!!!")
        return false
    }

    private fun checkZipFile(zipFile: File, limited: Long, logType: Int, platform: ChipType): Boolean {
        // A zip of exactly 838,860,800 bytes is rejected, since the test is greater-or-equal
        // against the limit.
        if (zipFile.length() >= limited) {
            JLog.logd(this, "s2c_cmd uploadLogFile: ${zipFile.length()} too large")

            // An oversized archive gets the same key clearing and temp-file cleanup as a
            // successful upload.
            if (logType == 4) {
                SharedPreferencesUtils.putString("BREAK_RENEWAL_UAF_LOG_KEY", "")
            } else {
                SharedPreferencesUtils.putString("BREAK_RENEWAL_OTHER_LOG_KEY", "")
            }

            if (platform == ChipType.CHIP_SPRD) {
                FileUtils.deleteAllInDir(zipFile.parentFile)
            } else {
                FileUtils.deleteAllInDir(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
            }
            return false
        }

        JLog.logd(this, "s2c_cmd uploadLog: ${zipFile.length()} < 800M can do upload")
        return true
    }

    private fun allowLoad(): Boolean {
        val isCloudSimNetWork = DeviceState.isCloudNetConnected()
        val wifiConnect = DeviceState.isWifiConnected()
        // Either the cloud network or Wi-Fi alone is enough to allow the upload.
        val allowLoadLog = isCloudSimNetWork || wifiConnect
        JLog.logd(this, "allowLoad ${allowLoadLog}, isCloudSimNetWork ${isCloudSimNetWork},  wifiConnect ${wifiConnect}")
        return allowLoadLog
    }
}
