/*
 * Rotates the ASS destination IP through a per-mcc list read from the local route table.
 * switchNextIp loads the list when none is held. If the list is missing or empty, or the index has
 * passed its end, it resets the index and starts a background route fetch unless one is already
 * running. It then asks getIpInterval for the next IP and sets it on ServerRouter. switchNextIp
 * and clear both lock this object, and clear drops the list so the next switch reloads it.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import android.os.SystemClock

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.business.routetable.RouteTableManager
import com.ixvonia.refact.business.routetable.ServerRouter
import com.ixvonia.refact.channel.transceiver.socket.Route
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.TimeUtils

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.schedulers.Schedulers

object AssIpLoop {
    /**
     * At least 5000 ms must pass between two accepted IP picks.
     */
    private val MIN_INTERVAL = TimeUnit.SECONDS.toMillis(5)
    /**
     * 当前的服务器IP列表对比
     */
    @Volatile
    private var assIpSource: Array<out String?>?=null
      set(value) {
            // Each assignment is logged, including the null set by clear.
            field = value
           JLog.logd(this,"config ip ${assIpSource?.joinToString()}")
      }

    private var refreshSubscribe : Subscription? = null
    /**
     * Holds the elapsedRealtime of the last pick that passed the interval check; 0 lets the first
     * call through once uptime exceeds 5 s.
     */
    private var lastIpTime = 0L
    /**
     * Counts picks. With a list of size 3, picks use slots 0, 1 and 2; on the next switch index is
     * 3, so it is reset to 0 and a refresh starts before slot 0 is picked again.
     */
    private var index = 0
    /**
     * 如果当前的ip和clientconn(curChannel)还是同一个channel，需要切换client
     */
    private fun getIpInterval(): String? {
        if (SystemClock.elapsedRealtime()-lastIpTime<MIN_INTERVAL){
            JLog.logd(this,"switch ip interval less than ${TimeUtils.timeDuration(MIN_INTERVAL)}, ignore")
            return null
        }

        // Stamped before the channel check, so a call that is then rejected still uses up the 5 s
        // window.
        lastIpTime = SystemClock.elapsedRealtime()
        val curChannel = ServiceManager.transceiver.getCurrentChannel(Dest.ASS)
        val curFailChannel = ServiceManager.transceiver.getCurrentFailChannel(Dest.ASS);

        // Rotates only when there is no current ASS channel or the current one is the channel
        // marked as failed.
        if(curChannel == null || curChannel==curFailChannel) {
            if (assIpSource == null) {
                JLog.logd(this, "next ip is null")
                return null
            }

            if (assIpSource!!.isEmpty()) {
                JLog.logd(this, "next ip is empty")
                return null
            }

            val nextIp = assIpSource!![index++ % assIpSource!!.size]
            JLog.logd(this, "next ip ${index-1} $nextIp, ${assIpSource!!.size}")
            return nextIp
        } else {
            JLog.logd(this,"curFailChannel is different from curChannel")
            return  null
        }
    }

    fun switchNextIp(mcc:String? = null) {
        synchronized(this) {
            if (assIpSource == null) {
                localIp(mcc)
            }
            if(assIpSource == null || assIpSource!!.isEmpty() || index>=assIpSource!!.size){
                JLog.logd(this,"refreshAssIpList ${mcc} $index, ${assIpSource?.size}")
                index = 0
                if(refreshSubscribe == null ||refreshSubscribe!!.isUnsubscribed){
                    refreshRoute(mcc)
                }else{
                    JLog.logd(this,"refreshAssIpList working")
                }
            }

            // Runs even when a refresh was just started; the refresh finishes asynchronously and
            // may set the destination again later.
            val ipInterval = getIpInterval()
            if(ipInterval!= null){
                ServerRouter.setDestIp(ipInterval,Dest.ASS)
            }

        }
    }

    private fun localIp(mcc: String?) {
        assIpSource =  RouteTableManager.getLocalAssIPList(mcc = mcc)?.toTypedArray()
    }

    private fun refreshRoute(mcc: String?) {
       // On success it re-reads the local list and sets only its first IP; assIpSource keeps the
       // list it already held.
       refreshSubscribe =  Route.getAssFromService()
           .subscribeOn(Schedulers.io())
           .subscribe(
               {
                   RouteTableManager.getLocalAssIPList(mcc = mcc)?.getOrNull(0)?.let {
                       ServerRouter.setDestIp(it,Dest.ASS)
                   }
               },{
                   it.printStackTrace()
                   JLog.loge(this,"route refresh failure $it")
               })
    }

    fun clear() {
        synchronized(this) {
            assIpSource = null
            refreshSubscribe?.let{
                it.unsubscribe()
            }
            refreshSubscribe = null
        }
    }
}
