/*
 * Measures this app's network traffic in two ways. TrafficStats counters for its uid are
 * snapshotted by startTraffic and diffed by endTraffic. NetworkStatsManager summaries are queried
 * over a recorded time span or since the start of the month. initTraffic must run first, because
 * it fills uId and the stats manager that the other methods read. Results are only logged. Summary
 * queries need usage access, which initTraffic checks, opening the settings screen when access is
 * missing.
 */
package com.ixvonia.ui.traffic

import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log

import androidx.annotation.RequiresApi

import java.util.Calendar

object TrafficWatch {
    //应用程序的UId
    var uId = -1
    /**
     * Set only on API 23 and later by initTraffic. Otherwise it stays null, and each summary loop
     * runs once over an empty bucket.
     */
    var networkStatsManager: NetworkStatsManager? = null

    //总下行流量
    var totalRxBytes = 0L

    //总上行流量
    var totalTxBytes = 0L

    //总接收数据包的个数
    var totalRxPacket = 0L

    //总发送数据包的个数
    var totalTxPacket = 0L

    /**
     * 初始化流量统计
     * @param context Context app 环境
     */
    fun initTraffic(context: Context) {
        // Every TrafficStats call below reads this uid; it stays -1 until initTraffic runs.
        uId = getUidByPackageName(context)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            networkStatsManager = context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
        }
        // The Boolean result is dropped; the call is made so that the usage access settings open
        // when access is missing.
        hasPermissionToReadNetworkStats(context)
    }

    fun startTraffic(tag: String) {
        // 获取起始下载流量、上传流量
        //接收网络的总字节数
        totalRxBytes = TrafficStats.getUidRxBytes(uId)
        //发送网络的总字节数
        totalTxBytes = TrafficStats.getUidTxBytes(uId)
        // Packet baselines are taken alongside the byte baselines so that endTraffic can report
        // packet deltas too.
        totalRxPacket = TrafficStats.getUidRxPackets(uId)
        totalTxPacket = TrafficStats.getUidTxPackets(uId)
        Log.e("Traffic","开始:"+tag)
    }

    /**
     * Each figure is the current counter minus the baseline from startTraffic. For example, 5,000
     * received bytes at start and 12,000 now logs 7,000 down.
     */
    fun endTraffic(tag: String) {
        // 获取接收流量
        val bytes = TrafficStats.getUidRxBytes(uId) - totalRxBytes
        // 获取发送流量
        val bytes1 = TrafficStats.getUidTxBytes(uId) - totalTxBytes
        val packets = TrafficStats.getUidRxPackets(uId) - totalRxPacket
        val txPackets = TrafficStats.getUidTxPackets(uId);
        val nowTxPacket = txPackets - totalTxPacket
        Log.e("Traffic ", "$tag==>下行字节:$bytes -->上行字节:$bytes1--->总字节:${bytes + bytes1}" +
                "========接收数据包:${packets}--->发送数据包:${nowTxPacket} ----->totalTxBytes :${totalTxBytes}" +
                "---->totalRxBytes ${totalRxBytes}")
    }

    /**
     * The time window for endTrafficRecord. startTrafficRecord sets startTime and endTrafficRecord
     * sets endTime; subId is only logged.
     */
    var startTime = 0L
    var endTime = 0L
    var subId = ""
    fun startTrafficRecord() {
        startTime = System.currentTimeMillis()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun endTrafficRecord(tag: String) {
        Log.e("devtag", "subID:+++>${subId}")
        endTime = System.currentTimeMillis()
        // The summary covers every uid from startTime to now. If startTrafficRecord never ran,
        // startTime is 0 and the window reaches back to the epoch.
        val summaryMobile = networkStatsManager?.querySummary(9, null, startTime, endTime)
        val bucket = NetworkStats.Bucket()
        // getNextBucket fills the one reused bucket in place, so each pass logs the bucket just
        // read.
        do {
            val next = summaryMobile?.getNextBucket(bucket)
            val rxBytes = bucket.getRxBytes()
            val txBytes = bucket.getTxBytes()
            val total = rxBytes + txBytes
            Log.e("TrafficRecord:", "$tag -->${bucket.getUid()}  $uId ========>rxBytes:${rxBytes}  txBytes:${txBytes}  total:${total} --->${next} ")
        } while (summaryMobile != null && summaryMobile.hasNextBucket())
        // Closing releases the NetworkStats query once all buckets have been read.
        summaryMobile?.close()
    }

    /**
     * 检查用户的手机是否授权了应用统计权限
     */
    fun hasPermissionToReadNetworkStats(context: Context): Boolean {
        //安卓6.0 以下无需授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 there is no usage access check, so access counts as granted.
            return true
        }
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Asks AppOps about the usage stats operation for this process's uid and package. Only
        // MODE_ALLOWED counts as granted, so any other mode leads to the settings request.
        val mode = appOps.checkOpNoThrow("android:get_usage_stats", Process.myUid(), context.getPackageName())
        if (mode == AppOpsManager.MODE_ALLOWED) {
            return true
        }
        // 如果用户没有授权，则请求授权
        requestRedNetworkStats(context)
        return false
    }

    private fun requestRedNetworkStats(context: Context) {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        // NEW_TASK lets a non-Activity context, such as the application context, start the
        // settings screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun watchAllApplication(activity: Activity) {
        var totalBytes = 0L
        // Adds received and sent bytes of every mobile bucket, across all uids, from the first day
        // of this month to now.
        val mobileSummary = networkStatsManager?.querySummary(ConnectivityManager.TYPE_MOBILE, null, getTimesMothMorning(), System.currentTimeMillis())
        val bucket = NetworkStats.Bucket()
        do {
            mobileSummary?.getNextBucket(bucket)
            totalBytes += bucket.getRxBytes() + bucket.getTxBytes()
        } while (mobileSummary != null && mobileSummary.hasNextBucket())
        mobileSummary?.close()
        Log.e("Devtag--", "totalBytes: $totalBytes")
    }

    /**
     * 查询本月移动数据的流量汇总，逐个打印各 uid 的收发字节并累计总量
     */
    @RequiresApi(Build.VERSION_CODES.M)
    fun watchTrafficByPackageName(activity: Activity) {
        val telephonyManager = activity.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        //获取 subscriberId
        val subscriberId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) null else telephonyManager.getSubscriberId()
        val uidByPackageName = getUidByPackageName(activity)
        var summaryTotal = 0L
        val bucket = NetworkStats.Bucket()
        val summary = networkStatsManager?.querySummary(ConnectivityManager.TYPE_MOBILE, subscriberId, getTimesMothMorning(), System.currentTimeMillis())
        do {
            summary?.getNextBucket(bucket)
            val uid = bucket.getUid()
            if (uid == uidByPackageName) {
                val tx = bucket.getTxBytes()
                val rx = bucket.getRxBytes()
            }
            Log.d("devtag", "pageName:" + activity.getPackageName() + " uId:" + uid + " rx:" + bucket.getRxBytes() + " tx:" + bucket.getTxBytes())
            // The running total adds every bucket, not only the one matching this app's uid.
            summaryTotal += bucket.getRxBytes() + bucket.getTxBytes()
            Log.e("Devtag", "summaryTotal:" + summaryTotal)
        } while (summary != null && summary.hasNextBucket())
        summary?.close()
    }

    /**
     * 流量计算的起始时间
     * @return Long
     */
    fun getTimesMothMorning(): Long {
        val cal = Calendar.getInstance()
        // Keeps today's date and sets hour, minute and second to 0, then moves to the first day of
        // the month. A call on the 17th at 15:42 therefore yields the 1st at 00:00:00 local time;
        // the millisecond field is left unchanged.
        cal[cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH], 0, 0] = 0
        cal[Calendar.DAY_OF_MONTH] = cal.getActualMinimum(Calendar.DAY_OF_MONTH)
        return cal.getTimeInMillis()
    }


    /**
     * 获取uid的方式，通过Context上下文获取uid
     * @param context Context
     * @return Int
     */
    fun getUidByPackageName(context: Context): Int {
        var uid = -1
        val manager = context.getPackageManager()
        // Reads the uid from this package's own PackageInfo; -1 is returned only when
        // applicationInfo is null.
        val systInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA)
        val activityInfo = systInfo.applicationInfo
        if (activityInfo != null) {
            uid = activityInfo.uid
        }
        return uid
    }
}
