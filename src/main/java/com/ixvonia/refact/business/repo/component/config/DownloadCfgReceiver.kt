/*
 * Receives the broadcast sent when a config download finishes, unpacks the DownloadCfgResult
 * stored under KEY_DOWNLOAD_CFG_RESULT and passes it to the callback given at construction. The
 * result's success flag decides whether onDownloadSuccess or onDownloadFailed runs.
 */
package com.ixvonia.refact.business.repo.component.config

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 下载配置文件结果的 BroadcastReceiver
 * onReceive 的结果会通过注册时非空的 callback 进行回调
 */
class DownloadCfgReceiver(val callback: Callback? = null) : BroadcastReceiver() {
    /**
     * 下载配置文件结果Callback
     */
    interface Callback {
        /**
         * 下载成功
         * @param funType: 功能函数
         * @param srcFilePath: 下载文件在本地的路径
         * @param destFilePath: 配置文件的本地路径
         */
        fun onDownloadSuccess(funType: String, srcFilePath: String?, destFilePath: String?)

        /**
         * 下载失败
         * @param funType: 功能函数
         * @param errMsg: 错误信息
         */
        fun onDownloadFailed(funType: String, errMsg: String)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // Handling stops quietly for a null intent, any other action or a missing callback, so a
        // receiver built without a callback only reports to the tracking helper.
        if (intent == null || ACTION_DOWNLOAD_CFG_FINISH != intent.action || callback == null) return

        // A missing or unreadable extra also ends handling silently, and then neither callback
        // method runs.
        val result = intent.getParcelableExtra<DownloadCfgResult>(KEY_DOWNLOAD_CFG_RESULT) ?: return
        if (result.success)
            callback.onDownloadSuccess(result.funType, result.srcFilePath, result.destFilePath)
        else
            callback.onDownloadFailed(result.funType, result.errMsg)
    }
}

const val ACTION_DOWNLOAD_CFG_FINISH = "com.ixvonia.config.ACTION_DOWNLOAD_CFG_FINISH"
const val KEY_DOWNLOAD_CFG_RESULT = "KEY_DOWNLOAD_CFG_RESULT"
