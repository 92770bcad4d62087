/*
 * Base for per-mcc recovery. socketError returns when the network is down. Otherwise it clears
 * AssIpLoop if the server-router mode changed since the last check, rotates the ASS IP, and calls
 * handleError unless a recovery subscription is still active. The subscription is cancelled by
 * success, by cancelTask, and by any data-connection state other than CONNECTED.
 */
package com.ixvonia.refact.channel.transceiver.recovery

import android.net.NetworkInfo

import com.ixvonia.refact.business.routetable.ServerRouter
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.utils.JLog

import rx.Subscription

/**
 * 按照mcc存连接信息
 */
abstract class ConnectInfo(private val mcc:String, private val tag: String){

    protected var subscription: Subscription?= null


    init {
        DeviceStateDispatcher.dataConnectionStateSubject.subscribe {
            JLog.logd(tag,"net change $it")
            if(it.state!= NetworkInfo.State.CONNECTED){
                cancelTask()
            }
        }
    }

    @Synchronized
    open fun cancelTask(){
        if(subscription!= null){
            JLog.logd(tag,"clear")
            subscription?.unsubscribe()
            subscription = null
        }
    }

    @Synchronized
    open fun success(){
        cancelTask()
    }

    abstract fun handleError(msg: String)

    /**
     * Captured at construction, so the first socketError compares against the mode of that moment.
     */
    private var currentMode = ServerRouter.getCurrent_mode()
    fun socketError(msg:String){
        if(!DeviceState.isNetWorkConnected()){
            JLog.logd(tag,"network not connected")
            return
        }

        if(currentMode != ServerRouter.getCurrent_mode()){
            currentMode = ServerRouter.getCurrent_mode()
            AssIpLoop.clear()
        }
        if(DeviceState.isNetWorkConnected()){
            AssIpLoop.switchNextIp(mcc)
        }
        if(working()){
            JLog.logd(tag,"working..")
            return
        }

        // Checked again under the lock because the first working check runs without it.
        synchronized(this) {
            if(working()){
                JLog.logd(tag,"working..")
                return
            }
            handleError(msg)
        }
    }

    fun working():Boolean{
        return if(subscription!=null){
            !subscription!!.isUnsubscribed
        }else{
            false
        }
    }

}
