/*
 * Tracks whether a socket can be used, by mapping reconnector states onto a connected/disconnected
 * flag and republishing each change on a subject. It then turns that stream into a one-shot enable
 * result. init subscribes once to the reconnector. enable asks the reconnector to connect, then
 * waits on the subject, with a timeout, for the first status. close drops the reconnector
 * subscription, resets the connect reason, unsubscribes pending enable waiters and lets init run
 * again.
 */
package com.ixvonia.refact.channel.channels

import com.ixvonia.refact.business.routetable.Dest
import com.ixvonia.refact.channel.Reconnector
import com.ixvonia.refact.channel.transceiver.EnableReason
import com.ixvonia.refact.utils.JLog
import rx.Single
import rx.Subscription
import rx.lang.kotlin.PublishSubject
import rx.lang.kotlin.subscribeWith
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class UserPhyCardChannel(private val reconnector: Reconnector) {
    private var netStatusSub: Subscription?=null
    private var socketStatusSub: Subscription?=null
    /**
     * subscribers of pending enable calls, kept so close can unsubscribe them all at once.
     */
    internal var subSetForReadChannelEnable = SubscriberManager<Any>()
    /**
     * emits either an EnableSocketStatus or the reconnector's exception; enable waiters branch on
     * the type.
     */
    internal var socketStatusObser = PublishSubject<Any>()
    var currentSocketStatus: EnableSocketStatus = EnableSocketStatus.DISCONNECTED
    enum class EnableSocketStatus{
        DISCONNECTED,
        CONNECTED
    }
    /**
     * guards against subscribing to the reconnector twice; close sets it back to false.
     */
    private var hasInit=false
    fun init(){
        if(!hasInit){
            listenRealCardNetworkStatus(Dest.ASS)
        }
        hasInit=true
    }
    private fun listenRealCardNetworkStatus(dest:Dest){
        JLog.logd(this,"init listenRealCardNetworkStatus")
        socketStatusSub=reconnector.statusObser.subscribeWith {
            onNext {
                JLog.logd(this@UserPhyCardChannel,"reconnector statusObser: $it")
                // any state not listed leaves currentSocketStatus unchanged and emits nothing.
                when(it){
                    Reconnector.ReconnectStates.RECONNECTED ->{
                        currentSocketStatus = EnableSocketStatus.CONNECTED
                        socketStatusObser.onNext(currentSocketStatus)
                    }
                    Reconnector.ReconnectStates.RECONNECT_FAILED_ERROR_FATAL -> {
                        currentSocketStatus = EnableSocketStatus.DISCONNECTED
                        // sends the exception itself, so an enable waiter fails with it instead of
                        // a generic status error.
                        socketStatusObser.onNext(reconnector.exception)
                    }
                    Reconnector.ReconnectStates.SOCKET_DISCONNECT,
                    Reconnector.ReconnectStates.RECONNECT_FAILED -> {
                        currentSocketStatus = EnableSocketStatus.DISCONNECTED
                        socketStatusObser.onNext(currentSocketStatus)
                    }
                }
            }
        }
    }
    fun close(dest: Dest){
        JLog.logd(this,"UserPhyCardChannel close transceiver")
        netStatusSub?.apply {
            unsubscribe()
            netStatusSub = null
        }
        socketStatusSub?.apply {
            unsubscribe()
            socketStatusSub = null
        }
        reconnector.setSocketConnect(dest,EnableReason.REASON_DEFAULT)
        // unsubscribes every enable waiter still registered.
        subSetForReadChannelEnable.cleanSubsAndunSubscriberAll()
        hasInit=false
    }
    fun isDataEnabled():Boolean{
        JLog.logd(this,"UserPhyCardChannel isDataEnabled = false")
        return false
    }
    internal fun isAvailable(dest: Dest):Boolean{
        // dest is ignored: availability is one shared flag for all destinations.
        return currentSocketStatus == EnableSocketStatus.CONNECTED
    }
    fun enable(dest: Dest,timeout:Long):Single<Any>{
        // other destinations get no connect request and only wait on the status stream.
        when(dest){
            Dest.ASS -> reconnector.setSocketConnect(dest, EnableReason.REASON_NETWORK_CONNECT_ASS)
            Dest.Route -> reconnector.setSocketConnect(dest, EnableReason.REASON_NETWORK_CONNECT_ROUTE)
            else -> {}
        }
        var subTryToEnable:Subscription? = null
        return Single.create<Any>{ subscriber->
            subTryToEnable = socketStatusObser.timeout(timeout, TimeUnit.SECONDS).subscribeWith {
                onNext {
                    // the first event ends the wait, so the inner subscriber is dropped before the
                    // result is reported.
                    subSetForReadChannelEnable.delSubAndUnsubscribe(this.subscriber)
                    when {
                        // a DISCONNECTED status also fails the wait, so a disconnect during
                        // connecting ends enable with an error.
                        it is EnableSocketStatus && it ==EnableSocketStatus.CONNECTED->{
                            subscriber.onSuccess(true)
                        }
                        it is Exception ->{
                            subscriber.onError(it)
                        }
                        else -> {
                            subscriber.onError(Exception(it.toString()))
                        }
                    }
                }
                onError {
                    subSetForReadChannelEnable.delSubAndUnsubscribe(this.subscriber)
                    if(it is TimeoutException){
                        subscriber.onError(Exception("TIMEOUT:subSetForUserChannelEnable timeout:$timeout"))
                    }else{
                        subscriber.onError(it)
                    }
                }
                // completion of the status subject is reported as cancellation.
                onCompleted {
                    subscriber.onError(Exception("tryToEnableForRequestor canceled!"))
                    subSetForReadChannelEnable.delSubAndUnsubscribe(this.subscriber)
                }
                // registering here lets close cancel this waiter.
                onStart {
                    subSetForReadChannelEnable.putSub(this.subscriber)
                }
            }
            // already connected: succeed at once instead of waiting for the next status
            if(isAvailable(dest)){
                subscriber.onSuccess(true)
            }
        }.doOnUnsubscribe {
            JLog.logd(this,"doOnUnsubscribe subTryToEnable")
            if(subTryToEnable?.isUnsubscribed == false){
                subTryToEnable?.unsubscribe()
            }
        }
    }
}
