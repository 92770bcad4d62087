/*
 * Drives the access flow's step that waits for usable network information on the seed SIM slot
 * before login. On entry it calls requireChannel, registers a network-provider location listener,
 * deinitializes the BT SIM component and asks for network info through safeGetLoginNetworkInfo,
 * whose results come back to processMessage as GET_NETWORK_STATE_RSP_CMD messages. A valid NetInfo
 * moves to preLoginIpCheckState. Invalid info or a recoverable error schedules
 * RETRY_GET_NETWORK_STATE_REQ after 5 seconds. Exit-type errors, logout requests or too many
 * retries go to waitResetCardState. exit undoes the entry work: it cancels queued retries, removes
 * the listener and screen receiver, and reinitializes the BT SIM business.
 */
package com.ixvonia.refact.access.statemachine.state

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Message

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.ErrorCode
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.ServiceRestore
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.StateHolder
import com.ixvonia.refact.access.statemachine.base.BaseState
import com.ixvonia.refact.access.ui.UpdateCommMessageCode
import com.ixvonia.refact.business.btsim.IBTSimComponent
import com.ixvonia.refact.business.netcheck.NetInfo
import com.ixvonia.refact.business.netcheck.NetworkManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.utils.JLog

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import rx.Subscription

private const val TAG = "AccessState"

/**
 * A state of the machine driven by access; holder supplies the sibling states it moves to and
 * records the current and last state.
 */
class SeedChEstablishState(private val ctx: Context, private val holder: StateHolder, private val access: AccessState) : BaseState("10") {
    /**
     * Set only when login network info is requested while the screen is off; unregistered and
     * cleared in exit.
     */
    var sleepReceiver: SleepReceiver? = null
    /**
     * Re-entry guard for safeGetLoginNetworkInfo: a call made while it is true returns at once,
     * and it goes back to false when the method body finishes.
     */
    var isworking=false

    /**
     * Last error code reported while isBUSINESS_RESTART is set, with -1 meaning none. Any
     * successful network response resets it, so the same code can be reported again after a
     * success. Unlike errorNum, it is not cleared in exit.
     */
    private var perError=-1
    /**
     * Per error code, how many failed responses showErrorCode allowed outside a business restart;
     * drives the report-from-the-third-occurrence rule.
     */
    private val errorNum= hashMapOf<Int,Int>()
    /**
     * Counts attempts that ended in the location-disabled error or in a data connection callback;
     * the retry handler gives up once it exceeds 5.
     */
    private var retryCount=0

    private var mSubGetLoginNetInfo : Subscription?=null

    /**
     * Kept so exit can pass the same instance to removeUpdates.
     */
    var locationListener: LocationListener? = null

    override fun enterMethod() {
        holder.currState=this
        access.requireChannel()
        ServiceRestore.clearLogoutFlag(ctx)
        access.setStateProcess(10)
        // Starts the first request; later ones come from RETRY_GET_NETWORK_STATE_REQ or from
        // SleepReceiver when the screen turns on.
        safeGetLoginNetworkInfo()
        retryCount=0
        val listener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                // Called when a new location is found by the network location provider.
                JLog.logd("SeedChEstablishState","location=$location")
                JLog.logd("SeedChEstablishState","latitude=${location.latitude},longitude = ${location.longitude}")
            }
        }
        locationListener = listener

        // Minimum time 0 and minimum distance 0 ask the network provider for every update it
        // produces; the listener only logs them.
        ServiceManager.system.androidApi.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, listener)

        // Paired with initBTSimBusiness2 in exit.
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)?.deInitBTSim(false)
    }

    override fun processMessage(message: Message): Boolean {
        logStateMsg(message,this.javaClass.simpleName)
        val cmd = message.what
        when(cmd){
            AccessEventId.GET_NETWORK_STATE_RSP_CMD.ordinal ->{//get network state result
                // arg1 of 0 marks success with a NetInfo in obj; any other value carries a
                // Throwable in obj.
                if (message.arg1 == 0) {
                    JLog.logd(TAG, "GET_NETWORK_STATE_RSP_CMD OK:${message.obj}")
                    val info: NetInfo = message.obj as NetInfo
                    //dont get unknown ip info ,
                    if (info.checkNetInfoParamValid()){
                        access.transToNextState(holder.preLoginIpCheckState)
                    }else{
                        // Invalid info is retried after 5 seconds; retryCount is not touched here
                        // and only rises inside safeGetLoginNetworkInfo.
                        access.sendMessageDelayed(AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal,TimeUnit.SECONDS.toMillis(5))
                    }
                    perError=-1
                } else {
                    val err=message.obj as Throwable
                    val errStr=ErrorCode.getErrString(err)
                    val info=ErrorCode.getErrInfoByStr(errStr)
                    JLog.logd(TAG,"AccessEventId.GET_NETWORK_STATE_RSP_CMD: ${info} err:${errStr} message.obj")
                    // Errors whose action is ACT_EXIT stop the retries: the reason code and its
                    // message are stored on access, and the flow waits for a card reset, then
                    // returns to defaultState.
                    if(info.action==ErrorCode.ErrActType.ACT_EXIT){
                        access.terFlowReason=info.code
                        access.termFlowReasonInfo=ErrorCode.getErrMsgByCode(access.terFlowReason)
                        access.mResetCoudsimReason=access.termFlowReasonInfo
                        holder.nextStateAfterAllRest=holder.defaultState
                        access.transToNextState(holder.waitResetCardState)
                    }else{
                        access.processSystemErrcode(info.code)
                        access.sendMessageDelayed(AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal,TimeUnit.SECONDS.toMillis(5))
                        JLog.logd(TAG, "GET_NETWORK_STATE_RSP_CMD Fail :Delay 5 senconds to retry get network info")
                        // During a business restart, a code is reported only if it differs from
                        // perError and showErrorCode allows it. For example, failures A, A, B
                        // report A once and then B.
                        if( access.isBUSINESS_RESTART){//only report an error code when it differs from the previous one
                            if(perError!=info.code
                                && ServiceManager.system.productApi.showErrorCode(info.code, access.isBUSINESS_RESTART, 10)) {
                                JLog.logd(TAG,"info.getCode()=${info.code}  ErrorCode.INSTANCE.getErrMsgByCode(info.getCode())=${ErrorCode.getErrMsgByCode(info.code)}")
                                AccessCallbackUpdater.updateError(info.code, ErrorCode.getErrMsgByCode(info.code))
                                perError=info.code
                            }
                        }else {
                            // Otherwise a code is reported, after conversion by covertErrorCode,
                            // only from its third allowed occurrence. Counts 0 and 1 only
                            // increment; count 2 reports and becomes 3, and every later occurrence
                            // reports again.
                            if(ServiceManager.system.productApi.showErrorCode(info.code, access.isBUSINESS_RESTART, 10)) {
                                val perCodeNum=errorNum.get(info.code)?:0
                                JLog.logd(TAG,"info.getCode()=${info.code}perCodeNum=${perCodeNum}")
                                if(perCodeNum>=2){
                                    JLog.logd(TAG,"info.getCode()=${info.code}  ErrorCode.INSTANCE.getErrMsgByCode(info.getCode())=${ErrorCode.getErrMsgByCode(info.code)}")
                                    val covertErr=ServiceManager.system.productApi.covertErrorCode(info.code)
                                    AccessCallbackUpdater.updateError(covertErr, ErrorCode.getErrMsgByCode(covertErr))
                                    perError=info.code
                                }
                                errorNum[info.code]=perCodeNum+1
                            }
                        }
                    }
                }
            }
            // arg1 is the termination reason and obj an optional message string; the same string
            // also becomes the reset reason. USER_LOGOUT_COMM_PROC is queued before the state
            // switch.
            AccessEventId.USER_LOGOUT_REQ_CMD.ordinal -> {
                access.terFlowReason = message.arg1
                access.termFlowReasonInfo = message.obj as String?

                access.sendMessage(AccessEventId.USER_LOGOUT_COMM_PROC.ordinal)
                access.mResetCoudsimReason=message.obj as String?
                holder.nextStateAfterAllRest=holder.defaultState
                access.transToNextState(holder.waitResetCardState)
            }
            AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal -> {
                // Gives up once retryCount is 6 or more. The timeout becomes a USER_LOGOUT_REQ_CMD
                // whose obj is the resulting error message, so it ends in waitResetCardState like
                // a user logout.
                if(retryCount> 5){
                    val err= TimeoutException("TIMEOUT:RETRY_GET_NETWORK_STATE_REQ")
                    val errStr=ErrorCode.getErrString(err)
                    val info=ErrorCode.getErrInfoByStr(errStr)
                      access.sendMessage(AccessEventId.USER_LOGOUT_REQ_CMD.ordinal,0,0,ErrorCode.getErrRealMsg(info,errStr))
                }else {
                    safeGetLoginNetworkInfo()
                }
            }
            else -> {
                logUnhandleMsg(message,this.javaClass.simpleName)
                return false
            }
        }
        return true
    }


    override fun exit() {
         super.exit()
        mSubGetLoginNetInfo?.unsubscribe()
        // Drops any queued retry so it is not delivered after this state is left.
        access.removeMessagesWrap(AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal)
        holder.lastState=this
        errorNum.clear()
        ServiceManager.system.systemConfig.getConfig("GLOBAL_WIFI_START_CLOUD_SIM", false,Boolean::class.java)!!
        retryCount=0
        locationListener?.let {
            ServiceManager.system.androidApi.locationManager.removeUpdates(it)
        }
        JLog.logd(TAG,"exit SeedChEstablishState")
        sleepReceiver?.let {
            ServiceManager.appContext. unregisterReceiver(it)
            sleepReceiver=null
        }

        // Counterpart of deInitBTSim(false) in enterMethod.
        ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
            ?.initBTSimBusiness2()
    }

    /**
     * Starts one network info attempt. Results never return directly: each branch either schedules
     * a retry or has the BT SIM component's callbacks post GET_NETWORK_STATE_RSP_CMD with arg1 0
     * and the seed slot's NetInfo.
     */
    private fun safeGetLoginNetworkInfo(){
        if(isworking){
            JLog.logd(TAG,"safeGetLoginNetworkInfo is working")
            return
        }
        isworking=true
        // A BLE_NOT_FOUND reset reason is consumed here, so later calls, including the one
        // SleepReceiver makes, take the else branch.
        if(access.mResetCoudsimReason=="BLE_NOT_FOUND"){
            access.mResetCoudsimReason=""
            JLog.logd(TAG,"BLE_NOT_FOUND wait device alive")
            if(ServiceManager.system.androidApi.powerManager.ifScreenOn()){
                if(!ServiceManager.system.androidApi.locationManager.isLocationEnabled()){
                    // Location services are off: report error 38 and retry in 5 seconds, counting
                    // the attempt.
                    AccessCallbackUpdater.updateError(38, UpdateCommMessageCode.codeToString(38))
                    retryCount++
                    access.sendMessageDelayed(AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal,TimeUnit.SECONDS.toMillis(5))
                }else{
                    // Both callbacks post the same success message with the current NetInfo,
                    // whichever one fires; validity is judged later in processMessage.
                    ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
                        ?.onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId(),{
                            access.sendMessage(AccessEventId.GET_NETWORK_STATE_RSP_CMD.ordinal,0,0,NetworkManager.getNetInfo(Configuration.seedSimSlot))
                            retryCount++
                        },{
                            access.sendMessage(AccessEventId.GET_NETWORK_STATE_RSP_CMD.ordinal,0,0,NetworkManager.getNetInfo(Configuration.seedSimSlot))
                            retryCount++
                        })
                }
            }else{
                // Screen is off: retry once the device wakes up
                sleepReceiver= SleepReceiver()
                val filter=IntentFilter()
                filter.addAction(Intent.ACTION_SCREEN_OFF)
                filter.addAction(Intent.ACTION_SCREEN_ON)
                // Registered on the application context, which is where exit unregisters it; it
                // stays registered until exit.
                ServiceManager.appContext. registerReceiver(sleepReceiver,filter)

            }
        }else{
            if(!ServiceManager.system.androidApi.locationManager.isLocationEnabled()){
                AccessCallbackUpdater.updateError(38, UpdateCommMessageCode.codeToString(38))
                retryCount++
                access.sendMessageDelayed(AccessEventId.RETRY_GET_NETWORK_STATE_REQ.ordinal,TimeUnit.SECONDS.toMillis(5))
            }else{
                ServiceManager.componentRepo.getComponent(IBTSimComponent::class.java)
                    ?.onDataConnectionChange(ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId(),{
                        access.sendMessage(AccessEventId.GET_NETWORK_STATE_RSP_CMD.ordinal,0,0,NetworkManager.getNetInfo(Configuration.seedSimSlot))
                        retryCount++
                    },{
                        access.sendMessage(AccessEventId.GET_NETWORK_STATE_RSP_CMD.ordinal,0,0,NetworkManager.getNetInfo(Configuration.seedSimSlot))
                        retryCount++
                    })
            }
        }
        // Reset as soon as the body returns, so the guard only covers calls made while this body
        // runs.
        isworking=false
    }

    /**
     * Listens for screen on and off; only ACTION_SCREEN_ON does work, by retrying the network info
     * request.
     */
    inner class SleepReceiver:BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.action==Intent.ACTION_SCREEN_OFF) {
                JLog.logd(TAG,"Device is sleeping")
                ServiceManager.system.androidApi.powerManager.ifScreenOn()
            } else if (intent?.action==Intent.ACTION_SCREEN_ON) {
                JLog.logd(TAG,"Device is awake")
                ServiceManager.system.androidApi.powerManager.ifScreenOn()
                // mResetCoudsimReason was cleared before this receiver was registered, so this
                // call goes straight to the location check and data connection request.
                safeGetLoginNetworkInfo()
            }
        }
    }
}
