/*
 * Reads an interface's total transmit and receive byte counts from TrafficStats by reflection and
 * returns them in a FlowStatsData whose system counters are set to zero. A null interface name
 * logs an error and yields a fresh FlowStatsData instead.
 */
package com.ixvonia.refact.flow.statis

import android.net.TrafficStats
import android.telephony.SubscriptionManager

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.ReflectionHelpers

open class FlowStatsNativeImpl : IFlowStats {
   private val tag = "FlowStatsNativeImpl"
   /**
    * Evaluated when the instance is constructed, so ServiceManager.appContext is read at that
    * moment.
    */
   private val subscriptionManager =
      SubscriptionManager.from(ServiceManager.appContext)

   override fun getIfNameArrayBytes(ifName: String?): FlowStatsData {
      if (ifName == null) {
         JLog.loge(tag, "LTFS ifName is null")
         return FlowStatsData()
      }

      val ret = FlowStatsData()
      // TrafficStats.getTxBytes(String)/getRxBytes(String) are hidden APIs, so they are called via reflection
      val totalTx = ReflectionHelpers.callStaticMethod(TrafficStats::class.java,
         "getTxBytes",
         ReflectionHelpers.ClassParameter.from(String::class.java, ifName))
      // The reflective result is cast straight to Long, so a result of any other type makes the
      // cast throw.
      ret.totalTx = totalTx as Long
      val totalRx = ReflectionHelpers.callStaticMethod(TrafficStats::class.java,
         "getRxBytes",
         ReflectionHelpers.ClassParameter.from(String::class.java, ifName)) as Long
      ret.totalRx=totalRx
      // This path gives no per-system split, so both system counters are reported as zero.
      ret.sysTx = 0
      ret.sysRx = 0

      JLog.logi(tag, "LTFS getIfNameArrayBytes($ifName),ret={${ret.toSimpleString()}}")
      return ret
   }

   private fun saneSize(value: Long): Boolean {
      return value >= 0 && value < 1000000000000000
   }
}
