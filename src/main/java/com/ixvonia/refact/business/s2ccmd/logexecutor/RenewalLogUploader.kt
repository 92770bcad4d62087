/*
 * Resumes uploads of log zip archives whose FTP settings were saved as JSON in shared preferences
 * under two keys, one for general logs and one for UAF logs. renewalLogFile reads each key through
 * checkZipFile, which parses the options and clears the key when the zip is gone, then starts a
 * separate upload for each remaining entry. Each upload runs retryUploadFile on an RxJava IO
 * thread. Only a success or breakpoint-renewal status clears its key and deletes the local files,
 * and the FTP logout follows in both cases.
 */
package com.ixvonia.refact.business.s2ccmd.logexecutor

import android.text.TextUtils
import com.google.gson.Gson
import com.ixvonia.refact.business.log.EnumFTPStatus
import com.ixvonia.refact.business.log.FTPOptions
import com.ixvonia.refact.business.log.FTPUtil
import com.ixvonia.refact.business.log.logcat.LogcatHelper
import com.ixvonia.refact.system.info.ChipType
import com.ixvonia.refact.utils.FileUtils
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.io.File
import rx.Observable
import rx.schedulers.Schedulers

object RenewalLogUploader {

    /**
     * Connection types passed to renewalLogFile; only TYPE_CONNECT_CLOUDSIM is compared there, so
     * the other values behave the same.
     */
    const val TYPE_CONNECT_WIFI = 1
    const val TYPE_CONNECT_CLOUDSIM = 2
    const val TYPE_CONNECT_PHY = 3

    fun renewalLogFile(connectType: Int)
    {
        val zipOptions1 = checkZipFile("BREAK_RENEWAL_OTHER_LOG_KEY")
        val zipOptions2 = checkZipFile("BREAK_RENEWAL_UAF_LOG_KEY")

        if(zipOptions1 != null || zipOptions2 != null)
        {
            // For a cloud-SIM connection only one options set is passed on, the general log taking
            // precedence over the UAF log when both exist.
            if(connectType == TYPE_CONNECT_CLOUDSIM)
            {
                if (zipOptions1 != null) {
                    configNetSpeedWith(zipOptions1)
                }else if (zipOptions2 != null){
                    configNetSpeedWith(zipOptions2)
                }
            }

            // The two uploads are subscribed independently on the IO scheduler, so when both keys
            // hold options they can run at the same time and neither waits for the other.
            if(zipOptions1 != null)
            {
                renewalUploadLogFile(zipOptions1)
            }

            if(zipOptions2 != null)
            {
                renewalUploadUafLogFile(zipOptions2)
            }

        }

    }

    private fun checkZipFile(key: String) : FTPOptions?
    {
        val zipJsonStr = SharedPreferencesUtils.getString(key)
        JLog.logd(this, "check renewalLogFile,$key:$zipJsonStr")
        // A missing or empty preference value yields null without parsing.
        if(!TextUtils.isEmpty(zipJsonStr))
        {
            val ftpOptions = Gson().fromJson(zipJsonStr, FTPOptions::class.java)
            val checkZipFile = File(ftpOptions.zipDir, ftpOptions.zipName)
            // A missing file or a directory at zipDir/zipName resets the key to an empty string,
            // so later calls skip it until new options are saved.
            if(checkZipFile.exists() && checkZipFile.isFile)
            {
                return ftpOptions
            }else{
                JLog.logd(this, "check renewalLogFile,local zipFile not exists.")
                SharedPreferencesUtils.putString(key, "")
            }
        }

        return null
    }

    private fun renewalUploadLogFile(ftpOptions: FTPOptions)
    {
        val ftpUtil = FTPUtil(ftpOptions)

        Observable.just(ftpOptions)
                .map{
                    var status = ftpUtil.retryUploadFile()
                    JLog.logd(this, "renewalUploadLogFile,FTPStatus is ${status}")
                    // Maps the upload to true only for UPLOAD_SUCCESS or
                    // BREAKPOINT_RENEWAL_SUCCESS; any other status keeps the key and files so a
                    // later call retries.
                    status == EnumFTPStatus.UPLOAD_SUCCESS || status == EnumFTPStatus.BREAKPOINT_RENEWAL_SUCCESS
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ re ->
                    if(re)
                    {
                        SharedPreferencesUtils.putString("BREAK_RENEWAL_OTHER_LOG_KEY", "")
                        // On CHIP_SPRD the zip directory itself is emptied; on other chips the
                        // LogcatHelper temp upload path is emptied instead.
                        if(ftpOptions.platform == ChipType.CHIP_SPRD)
                        {
                            FileUtils.deleteAllInDir(ftpOptions.zipDir)
                        }else{
                            FileUtils.deleteAllInDir(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
                        }
                    }

                    // Logout runs whether the upload succeeded or not, and its status is only
                    // logged.
                    val status = ftpUtil.logoutServer()
                    JLog.logd(RenewalLogUploader, "renewalUploadLogFile end，FTPStatus is ${status}")
                })
    }

    /**
     * Same flow as renewalUploadLogFile, except that success clears BREAK_RENEWAL_UAF_LOG_KEY
     * instead of the general log key.
     */
    private fun renewalUploadUafLogFile(ftpOptions: FTPOptions)
    {
        val ftpUtil = FTPUtil(ftpOptions)

        Observable.just(ftpOptions)
                .map{
                    var status = ftpUtil.retryUploadFile()
                    JLog.logd(RenewalLogUploader, "renewalUploadUafLogFile,FTPStatus is ${status}")
                    status == EnumFTPStatus.UPLOAD_SUCCESS || status == EnumFTPStatus.BREAKPOINT_RENEWAL_SUCCESS
                }
                .subscribeOn(Schedulers.io())
                .subscribe({ re ->
                    if(re)
                    {
                        SharedPreferencesUtils.putString("BREAK_RENEWAL_UAF_LOG_KEY", "")
                        if(ftpOptions.platform == ChipType.CHIP_SPRD)
                        {
                            FileUtils.deleteAllInDir(ftpOptions.zipDir)
                        }else{
                            FileUtils.deleteAllInDir(LogcatHelper.COMPLETE_TEMPPATH_UP_LOGCAT)
                        }
                    }

                    val status = ftpUtil.logoutServer()
                    JLog.logd(RenewalLogUploader, "renewalUploadUafLogFile end，FTPStatus is ${status}")
                })
    }

    /**
     * Reads the options' hostname and logs it as the bandwidth server address; no other setting is
     * changed here.
     */
    private fun configNetSpeedWith(ftpOptions: FTPOptions) {

        val dstServerUrl: String? = ftpOptions.hostname

        JLog.logd(this, "BandWidth renewalUploadLogFile param server_addr = $dstServerUrl")
    }

}
