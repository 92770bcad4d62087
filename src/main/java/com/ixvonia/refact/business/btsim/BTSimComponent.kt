package com.ixvonia.refact.business.btsim

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.CellInfo
import android.telephony.CellInfoNr
import android.telephony.ServiceState
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.valrevia.sim.sdk.ValreviaSim
import com.valrevia.sim.sdk.ValreviaSimCallback
import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.access.AccessEventId
import com.ixvonia.refact.access.listener.AccessCallbackUpdater
import com.ixvonia.refact.access.restore.RunningStates
import com.ixvonia.refact.access.statemachine.AccessState
import com.ixvonia.refact.access.statemachine.state.VsimDataCallState
import com.ixvonia.refact.access.statemachine.state.VsimEstablishedState
import com.ixvonia.refact.access.statemachine.state.VsimRegState
import com.ixvonia.refact.access.ui.UpdateCommMessageCode
import com.ixvonia.refact.business.Requestor
import com.ixvonia.refact.business.btsim.datalayer.BTSimEncoder
import com.ixvonia.refact.business.btsim.datalayer.BleWriteCardCmd
import com.ixvonia.refact.business.network.netspeed.Utils.bytesToHexString
import com.ixvonia.refact.business.network.netspeed.Utils.getCatBytes
import com.ixvonia.refact.channel.apdu.ApduData
import com.ixvonia.refact.channel.enabler.datas.Card
import com.ixvonia.refact.channel.enabler.datas.VsimType
import com.ixvonia.refact.channel.monitors.CardStateMonitor
import com.ixvonia.refact.channel.monitors.CardStateMonitor.CardStateListen
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.DeviceState
import com.ixvonia.refact.devicemonitor.DeviceStateDispatcher
import com.ixvonia.refact.devicemonitor.bean.DataConnectionState
import com.ixvonia.refact.utils.JLog
import com.ixvonia.refact.utils.SharedPreferencesUtils
import java.io.ByteArrayInputStream
import java.io.DataInputStream
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import rx.Single
import rx.Subscription

/**
 * Implements both the component interface used by the access layer and the SDK callback interface,
 * so the SDK reports connection changes and message events straight into this object once the SDK
 * setup method below passes this as the callback.
 */
class BTSimComponent : IBTSimComponent, ValreviaSimCallback {
    val TAG = "BTSimComponent"

    //监听屏幕状态
    var screenReceiver: ScreenReceiver? = null
    /**
     * Filter for screen on and off broadcasts; its two actions are added in the init block, and
     * ScreenReceiver is registered with it in initBTSimBusiness2.
     */
    var screenFilter = IntentFilter()
    /**
     * Updated only by ScreenReceiver; it starts true before any broadcast arrives.
     */
    var isScreenOn = true
    var blueReceiver: BluetoothStateReceiver? = null
    /**
     * Raw state code from the last SDK connection callback, -1 until the first one arrives;
     * ScreenReceiver and startWriteNullToBleCard map it through BTStateEnum.lookup to decide
     * whether to reconnect or write.
     */
    var blueState = -1
    /**
     * Two separate timer threads, so the short-period and long-period heartbeat tasks are
     * scheduled and cancelled independently of each other.
     */
    private val heartTimer = Timer("BT-HeartTimer")
    private val heartTimer2 = Timer("BT-HeartTimer2")
    /**
     * Holds the card number, ICCID and IMSI bytes; filled or reset by setupCardData after the init
     * handshake or a disconnect, and updated after a successful write in startWriteToBleCard.
     */
    var btCardData = BTCardData()

    var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * While true, a disconnect or connect-timeout callback does not schedule MSG_BTSIM_CONNECT; it
     * is set during a mode switch or a null write that closes the link on purpose, and cleared on
     * a successful connect and in deInitBTSim.
     */
    var isSwitching = false
        set(value) {
            field = value
            JLog.logd(TAG, "set isSwitching filed->value=$field->v$value")
        }

    /**
     * Random value read from the card during initConnected and combined with the card number to
     * derive the session key; null until then and reset to null on disconnect, which makes
     * startWriteToBleCard return early.
     */
    var randomNumber: ByteArray? = null
    internal var scanCount= AtomicInteger(0)
    /**
     * Last subscriber data built by startWriteToBleCard; it is set before the connection checks,
     * so it is kept even when the write is refused.
     */
    var currentSimData: SimDataParam? = null

    var mDataConnectionStateSubject: Subscription? = null
    var mWifiStateSubject: Subscription? = null
    var dataConnectSub: Subscription? = null
    var airplaneModeSubjectSub: Subscription? = null

    private var btStateReceiver: BroadcastReceiver? = null


    private var btsimName = "BLESIM230724"
    private var btsimPIN = "112233"
    var mValreviaSim: ValreviaSim? = null
    private var mSLoop: Looper? = null
    var mHandler: Handler? = null

    /**
     * The two halves of one authentication round: authTimeoutSub waits for ApduAuthOnSubscribe and
     * authSendSub waits for the server; whichever finishes first unsubscribes the other.
     */
    private var authTimeoutSub: Subscription?= null
    private var authSendSub: Subscription? = null
    /**
     * True while a server request from startLoopApdu is outstanding, so repeated polls that return
     * the same card request do not send another one.
     */
    var isrequesting = false
    /**
     * The setter logs each transition; the value becomes AUTH_START when the card asks for
     * authentication, AUTH_SUCCESS from the service-state poll once the network is validated, and
     * null again in initBTSimBusiness2.
     */
    override var authState : AuthState?= null
        set(value) {
            JLog.logd(TAG, "authState=${field}->${value}")
            field = value
        }

    /**
     * Hex form of the last authentication request read from the card.
     */
    var authApduReq = ""

    /**
     * Registered after a successful card write; it turns slot state changes into access events and
     * keeps simStateSlot0 and simStateSlot1 current.
     */
    private val cardListen: CardStateListen = object : CardStateListen {
        override fun cardStateChange(slotId: Int, subId: Int, simstate: Int) {
            toast("slotId = $slotId,subId=$subId,simstate=$simstate")
            // Slots 0 to 2 produce events, but only slots 0 and 1 have a stored state record
            // below.
            if (slotId in 0..2) {
                //小卡到位后，通知上层
                if (simstate == 1 && (Configuration.blueSimSlot != slotId)) {
                    // Mapping: slot 0 becomes 1, slot 1 becomes 2, slot 2 becomes 0; for example a
                    // card ready in slot 1 sends EVENT_CLOUDSIM_CARD_READY with 2.
                    val slot = when (slotId) {
                        0 -> 1
                        1 -> 2
                        else -> 0
                    }
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_CLOUDSIM_CARD_READY.ordinal,slot )
                }else {
                    // On the Bluetooth SIM slot, state 3 reports not ready and state 1 reports
                    // ready without a slot argument; state 2 on any slot requests logout with code
                    // 41009.
                    if((Configuration.blueSimSlot == slotId) && simstate == 3){
                        ServiceManager.accessEntry.notifyEvent(AccessEventId.BLE_SIM_STATE_NOT_READY.ordinal)
                    }else if ((Configuration.blueSimSlot == slotId) && simstate == 1) {
                        ServiceManager.accessEntry.notifyEvent(
                            AccessEventId.EVENT_CLOUDSIM_CARD_READY.ordinal
                        )
                    }else if(simstate == 2){
                        ServiceManager.accessEntry.logoutReq(41009)
                    }
                }
                // The record for the changed slot becomes currentSimState, so later data-change
                // notifications refer to it.
                if(slotId == SIM_SLOT_0){
                    simStateSlot0.state = simstate
                    simStateSlot0.subId = subId
                    currentSimState = simStateSlot0
                    JLog.logd(TAG,"simStateSlot0 =$simStateSlot0")
                }else if(slotId == SIM_SLOT_1){
                    simStateSlot1.state = simstate
                    simStateSlot1.subId = subId
                    currentSimState = simStateSlot1
                    JLog.logd(TAG,"simStateSlot1 =$simStateSlot1")
                }
            }

        }

        override fun hashCode(): Int {
            return 12345874
        }
    }

    /**
     * Registered only while a mode switch is pending in initConnected: when a card comes up (state
     * 1) a connect is scheduled 5 seconds later, replacing any pending one; initConnected removes
     * it again once it gets past the mode check.
     */
    private val cardListener2: CardStateListen = object : CardStateListen {
        override fun cardStateChange(slotId: Int, subId: Int, simstate: Int) {
            toast("slotId = $slotId,subId=$subId,simstate=$simstate")
            if (simstate == 1) {
                mHandler?.removeMessages(MSG_BTSIM_CONNECT)
                mHandler?.sendEmptyMessageDelayed(MSG_BTSIM_CONNECT,5000)
            }
        }
    }
    /**
     * Timer thread that runs the service-state poll scheduled by listenServiceStateChange.
     */
    val btsimServiceStatetimer = Timer("Service_State_Change")
    override var currentSimState: SimCardState? = null
    /**
     * Start time of the current out-of-service period while established; 0 means no period is
     * being timed.
     */
    var offTempMills = 0L //无网记录时间
    var tbtsimServiceStateTask: TimerTask? = null
    /**
     * Per-slot state records, filled by initSimState and kept current by cardListen and the
     * data-connection subscription; simStateWifi is used for Wi-Fi changes.
     */
    private var simStateSlot0: SimCardState = SimCardState(slot = SIM_SLOT_0)
    private var simStateSlot1: SimCardState = SimCardState(slot = SIM_SLOT_1)
    private var simStateWifi: SimCardState = SimCardState(netType = ConnectivityManager.TYPE_WIFI)

    /**
     * Gates startAuth: while false the APDU poll is not rescheduled; stopAuth clears it and a
     * successful card write sets it again.
     */
    private var needAuth = true
    fun getNeedAuth(): Boolean = needAuth
    fun setNeedAuth(need: Boolean) {
        JLog.logd(TAG, "field -> value $needAuth->$need")
        needAuth = need
    }

    /**
     * Four threads used by is5GSA for the cell-info callbacks and the delayed check.
     */
    private val threadPool: ExecutorService = Executors.newFixedThreadPool(4)
    /**
     * Posts MSG_SCAN_SUCCESS for each advertisement whose device name equals the stored
     * BTSIM_BTSIMNAME value; a device that advertises repeatedly posts repeatedly, and unnamed
     * devices are ignored.
     */
    val mLeScanCallback: BluetoothAdapter.LeScanCallback = object : BluetoothAdapter.LeScanCallback {
        override fun onLeScan(device: BluetoothDevice?, rssi: Int, scanRecord: ByteArray?) {
            device?.let {
                JLog.logd(TAG, "mLeScanCallback device.name = ${device.name}")
                if (it.name != null && it.name == RunningStates.getBtsimInfo("BTSIM_BTSIMNAME")) {
                    mHandler?.obtainMessage(MSG_SCAN_SUCCESS)?.sendToTarget()
                }
            }
        }
    }

    /**
     * Two-byte response written back to the card whenever an authentication cannot be answered: no
     * network, a local failure, an invalid server reply, or a server error or timeout.
     */
    val defaultAuthResp = byteArrayOf(0x6F, 0x00)
    //BlueSim
    val SCAN_TIMEOUT = 15 * 1000L
    val CONNECT_TIMEOUT = 20
    val WRITE_SYNC_TIMEOUT = 10*1000
    /**
     * Delay between successive APDU polls scheduled by startAuth.
     */
    val APDU_LOOP_PERIOD = 500L

    /**
     * Period of the first heartbeat task, which also waits this long before its first send; the
     * second task starts after 5 seconds and repeats every 5 minutes.
     */
    val HEART_BEAT_PERIOD = 10 * 1000L //间隔心跳包
    val HEART_BEAT_PERIOD2 = 5 * 60 * 1000L //间隔心跳包
    val SCAN_MAX_COUNT = 3 //最大扫描次数
    /**
     * Message codes for the handler created in initHandlerThread; this class only posts them, and
     * BTSimHandler handles them.
     */
    val MSG_START_SCAN = 11
    val MSG_STOP_SCAN = 12
    val MSG_SCAN_SUCCESS = 13
    val MSG_BTSIM_CONNECT = 14
    val MSG_BTSIM_CLOSE = 15
    val MSG_BTSIM_CONNECTED = 16 //SDK调用连接成功
    val MSG_START_LOGIN_NETWORK = 17
    val MSG_START_APDU_LOOP = 18
    val MSG_AUTH_OK = 19
    val MSG_AUTH_FAILED = 20
    val MSG_TIPS_APN_OR_RAT = 21
    val MSG_OTHER_CONTROL = 22

    companion object {
        /**
         * Failure threshold used by most steps of initConnected before they log out instead of
         * closing the link and retrying.
         */
        private val initConnectedRetryMax = 5
        private val SIM_SLOT_0 = 0
        private val SIM_SLOT_1 = 1
    }

    /**
     * Consecutive failure counter shared by every step of initConnected; it is reset to 0 only
     * after the whole sequence succeeds.
     */
    var initConnectedReturyCount = 0
    /**
     * Counts failed data writes in startWriteToBleCard; reset after a success or after the third
     * failure triggers logout.
     */
    var writeCardRetryCount = 0
    var notFoundCount = 0

    init {
        screenFilter.addAction(Intent.ACTION_SCREEN_ON)
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
    }

    /**
     * Treats the slot in Configuration.blueSimSlot as the Bluetooth SIM and the other of slots 0
     * and 1 as the seed SIM; with blueSimSlot 1, isBle true returns simStateSlot1 and false
     * returns simStateSlot0, and any slot other than 0 or 1 gives null.
     */
    override fun getBleOrSeedSimState(isBle:Boolean): SimCardState? {
        if(isBle){
            when(Configuration.blueSimSlot){
                0 -> {
                    return simStateSlot0
                }
                1 -> {
                    return simStateSlot1
                }else -> {
                    return null
                }
            }
        }else{
            when(Configuration.blueSimSlot){
                0 -> {
                    return simStateSlot1
                }
                1 -> {
                    return simStateSlot0
                }else -> {
                    return null
                }
            }
        }

    }

    /**
     * Polls every 5 seconds, after a 5-second delay, whether the Bluetooth SIM slot has a
     * validated network, and reacts to changes in that result.
     */
    override fun listenServiceStateChange() {
        //避免重复调度多个任务
        tbtsimServiceStateTask?.cancel()
        // Cancelling the previous task first keeps two polls from running at once, and resetting
        // the timestamp restarts any out-of-service timing.
        offTempMills = 0L
        val task = object : TimerTask() {
            // Starts as out of service, so the first in-service tick counts as a transition.
            var lastState:Int = ServiceState.STATE_OUT_OF_SERVICE
            override fun run() {
                val mSubId = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(Configuration.blueSimSlot)
                //默认无网，蓝牙卡网络可用时为在网
                var serviceState = ServiceState.STATE_OUT_OF_SERVICE
                // Any subscription id above -1 is checked; a validated network there marks
                // authentication as succeeded on every such tick.
                if (mSubId > -1) {
                    if (ServiceManager.system.androidApi.connectivityManager.isBleNetWorkValidated(mSubId)) {
                        authState = AuthState.AUTH_SUCCESS
                        serviceState = ServiceState.STATE_IN_SERVICE
                    }
                }
                val serviceReg = serviceState
                if (serviceReg == ServiceState.STATE_IN_SERVICE) {
                    // The in-service event is sent only on a transition and only while the state
                    // machine is in VsimRegState; the transition is recorded either way, so one
                    // seen in another state is not reported later.
                    if (lastState != serviceReg) {
                        val state = ServiceManager.accessEntry.currState
                        if (state is VsimRegState) {
                            ServiceManager.accessEntry.notifyEvent(
                                AccessEventId.BLE_SIM_STATE_INSERVICE.ordinal
                            )
                            JLog.logd(
                                TAG,
                                "tbtsimServiceStateTask lastState $lastState,serviceReg $serviceReg"
                            )
                        }
                        lastState = serviceReg
                    }
                    // Being in service ends any out-of-service timing.
                    offTempMills = 0
                } else {
                    val cardConfig = ServiceManager.accessEntry.vsimCard
                    val state = ServiceManager.accessEntry.currState
                    // Out-of-service time is measured only while established with a non-SOFT card;
                    // in other states the stored start time is left as it is.
                    if (state is VsimEstablishedState && cardConfig.vsimType != VsimType.SOFT) {
                        // The first out-of-service tick only records the start; a later tick logs
                        // out with 41005 once 6 minutes (360000 ms) have passed, so with a start
                        // at t the logout comes on the first 5-second tick at or after t plus
                        // 360000 ms, and timing then restarts.
                        if (offTempMills == 0L) {
                            offTempMills = System.currentTimeMillis()
                        } else {
                            val off = System.currentTimeMillis() - offTempMills
                            if (off >= 1000 * 60 * 6) {
                                toast("VsimEstablishedState out off service > $off ,restart 1 ")
                                ServiceManager.accessEntry.logoutReq(41005)
                                offTempMills = 0L
                            }
                        }
                    }
                    lastState = serviceReg
                }
            }
        }
        tbtsimServiceStateTask = task
        // A TimerTask cannot be scheduled again once cancelled, which is why each call builds a
        // new task object.
        btsimServiceStatetimer.schedule(task, 5 * 1000L, 5 * 1000L)
    }

    /**
     * Cancelling stops further ticks; a tick already running still finishes.
     */
    override fun unListenServiceStateChange() {
        tbtsimServiceStateTask?.cancel()
        tbtsimServiceStateTask = null
    }

    /**
     * Returns 0 when the Bluetooth SIM slot has a positive subscription id with a validated
     * network, otherwise 1; StartWriteNullToBleCardAction treats 0 as ready.
     */
    override val bleSimState: Int get() {
        val subId = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(Configuration.blueSimSlot)
        var simState = 1
        if(subId > 0 && ServiceManager.system.androidApi.connectivityManager.isBleNetWorkValidated(subId)){
            simState = 0
        }
        JLog.logd(TAG,"getBleSimState = $simState")
        return simState
    }

    /**
     * Refuses with error 32 while Wi-Fi is connected; otherwise runs the action on the caller's
     * thread.
     */
    override fun BleSimEstablished(action: () -> Unit) {
        if (DeviceState.isWifiConnected()) {
            AccessCallbackUpdater.updateError(32, UpdateCommMessageCode.codeToString(32))
            return
        }
        action()
    }




    //用来灌卡
    @Synchronized
    override fun startWriteToBleCard(card: Card, action:()->Unit,action2 :()->Unit) {
        // Writes the cloud-SIM subscriber data to the card. It needs the card number and random
        // value from a successful initConnected; without them it logs and returns without calling
        // either callback. On success it runs action, on the third consecutive failure it logs out
        // with 41008 and runs action2, and on the first two failures it closes the link so the
        // disconnect callback reconnects.
        val simData = SimDataParam(
            iccid = card.iccId ?: "",
            imsi = card.imsi.toLong(),
            eplmnList = card.eplmnlist ?: mutableListOf(),
            rat = card.rat,
            fplmnList = card.fplmn ?: mutableListOf(),
            ki = card.ki ?: "",
            opc = card.opc ?: "",
            vsimType = card.vsimType,
            expiredTime = card.expiredTime
        )
        currentSimData = simData
        JLog.logd(TAG, "rstartLoginNetwork simData iccid=${simData.iccid},imsi=${simData.imsi}")
        val cardNumber = btCardData.cardNumber
        JLog.logd(TAG, "cardNumber=$cardNumber")
        if (cardNumber == null) {
            JLog.logd(TAG, "pls first init-connection")
            return
        }
        val randomNum = randomNumber
        JLog.logd(TAG, "srandomNum=$randomNum")
        if (randomNum == null) {
            JLog.logd(TAG, "pls first init-connection")
            return
        }
        // The APDU poll is stopped before writing so poll writes do not interleave with the login
        // data; needAuth is set again only after a successful write.
        stopAuth()
        // Session key derived from the card number and random value; a null key ends the method
        // without any callback.
        val sessionKey = BTSimEncoder.getSessionKey(cardNumber, randomNum)
        toast("writeLoginNetData...")
        if (sessionKey == null) {
            return
        }
        // The stored flag is passed to the command builder and flipped after each successful
        // write: a write with false stores true for the next, which passes true and stores false.
        val isRetry = SharedPreferencesUtils.getBoolean("WRITE_VSIM_FIRST")
        var cmd = BleWriteCardCmd.getCloudsimLoginNetCmd(sessionKey, simData, isRetry)
        // The MNC length comes from the first EPLMN entry with a positive supportedRat; with no
        // such entry the plmn is empty and the MNC length file is not touched.
        val cloudsimEplmn = simData.eplmnList.firstOrNull {
            it.supportedRat.toInt() > 0
        }
        val plmn = cloudsimEplmn?.plmn ?: ""
        JLog.logd(TAG, "rplmn = $plmn")
        val size = plmn.length
        // The last byte of the written length is the plmn length minus 3, so a 5-digit plmn writes
        // 2 and a 6-digit one writes 3; the MNC file is selected first and the length is written
        // only if that select succeeded.
        if (size == 5) {
            val mncLength = byteArrayOf(0x00, 0x00, 0x00, 0x02)
            writeSync("selectMnctFile", BleWriteCardCmd.selectMNCFile())?.lookIf { execSuccess(it) }
                ?.let {
                    writeSync("writeMncLength", BleWriteCardCmd.setMncLength(sessionKey, mncLength))
                }
        } else if (size == 6) {
            val mncLength = byteArrayOf(0x00, 0x00, 0x00, 0x03)
            writeSync("selectMnctFile", BleWriteCardCmd.selectMNCFile())?.lookIf { execSuccess(it) }
                ?.let {
                    writeSync("writeMncLength", BleWriteCardCmd.setMncLength(sessionKey, mncLength))
                }
        }
        JLog.logd(TAG, "start write data=$cmd,isRetry=$isRetry")
        var result: ByteArray? = null
        // lookIf returns null when the card reports failure, so a null result here covers both a
        // missing link and a failed status.
        result = writeSync("writeLoginNetData", cmd)?.lookIf { execSuccess(it) }
        if (result != null) {
            toast("writeLoginNetData Success")
            writeCardRetryCount = 0
            // Card data is updated from the values just written rather than read back from the
            // card.
            btCardData.iccid = BTSimEncoder.iccidToBytes(simData.iccid)
            btCardData.imsi = BTSimEncoder.imsiToBytes(simData.imsi.toString())
            JLog.logd(TAG, " write data success")
            // From here on the component follows slot state changes and polls the network of the
            // Bluetooth SIM slot.
            ServiceManager.cardStateMonitor?.addCardStateListen(cardListen)
            listenServiceStateChange()
            SharedPreferencesUtils.putBoolean("WRITE_VSIM_FIRST", !isRetry)
            ServiceManager.system.androidApi.telephonyManager.getSimState(Configuration.cloudSimSlot)
            action()
            setNeedAuth(true)
        } else {
            toast("writeLoginNetData failed writeCardRetryCount=$writeCardRetryCount")
            // Pre-increment: failures one and two close the link, the third (count becomes 3) logs
            // out and resets the counter.
            if (++writeCardRetryCount > 2) {
                ServiceManager.accessEntry.logoutReq(41008)
                writeCardRetryCount = 0
                action2()
            } else if (mValreviaSim != null) {
                mValreviaSim!!.closeBle()
            }
        }
    }

    /**
     * Clears the card's cloud-SIM data, but only when the last connection callback reported
     * success; otherwise nothing happens. After the action runs it marks a switch in progress and
     * closes the link, so the resulting disconnect does not trigger an automatic reconnect.
     */
    @Synchronized
    override fun startWriteNullToBleCard(action: () -> Unit) {
        var btstateEnum = BTStateEnum.lookup(blueState)
        JLog.logd(TAG,"btstateEnum = $btstateEnum")
        if (btstateEnum == BTStateEnum.BT_CONNECT_SUCCESS) {
            val busiAction = StartWriteNullToBleCardAction(this as IBTSimComponent, action)
            busiAction()
            isSwitching = true
            if (mValreviaSim != null) {
                mValreviaSim!!.closeBle()
            }
        }
    }


    override fun resetBleSim() {
        //重置当前蓝牙状态
        ServiceManager.accessEntry.notifyEvent(
            AccessEventId.BLE_SIM_RESET.ordinal
        )
    }

    /**
     * Schedules one APDU poll 500 ms later when needAuth is set; startLoopApdu calls this again at
     * the end of each non-SOFT poll, which forms the loop.
     */
    override fun startAuth() {
        if(getNeedAuth()){
            mHandler?.sendEmptyMessageDelayed(MSG_START_APDU_LOOP, APDU_LOOP_PERIOD)
        }
    }
    /**
     * Stops the loop by clearing the flag and removing any pending poll; a poll already running
     * still finishes.
     */
    override fun stopAuth() {
        setNeedAuth(false)
        mHandler?.removeMessages(MSG_START_APDU_LOOP)
    }

    /**
     * Sets the component up. LE unsupported, or an adapter that is missing or off, gives error 36
     * and logout 41010. Receivers are registered once, guarded by their null fields, and the
     * handler is created before the SDK so SDK callbacks have a handler to post to.
     */
    override fun initBTSimBusiness2() {
        JLog.logd(TAG, "initBTSimBusiness2 start")
        val packageManager = ServiceManager.appContext.packageManager
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            JLog.logd(TAG, "Ble is unsupported or ble is not open")
            AccessCallbackUpdater.updateError(36, UpdateCommMessageCode.codeToString(36))
            ServiceManager.accessEntry.logoutReq(41010)
            return
        }
        val mBluetoothManager =
            ServiceManager.appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = mBluetoothManager.adapter
        if (mBluetoothAdapter == null || !mBluetoothAdapter!!.isEnabled) {
            JLog.logd(TAG, "Ble is unsupported or ble is not open2")
            AccessCallbackUpdater.updateError(36, UpdateCommMessageCode.codeToString(36))
            ServiceManager.accessEntry.logoutReq(41010)
            return
        }
        if (screenReceiver == null) {
            screenReceiver = ScreenReceiver()
            ServiceManager.appContext.registerReceiver(screenReceiver, screenFilter)
        }
        if (blueReceiver == null) {
            val blueFilter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
            blueReceiver = BluetoothStateReceiver()
            ServiceManager.appContext.registerReceiver(blueReceiver, blueFilter)
        }
        initHandlerThread()
        initValreviaSim()
        listenDataconnectionChange()
        // Only CONNECTED and DISCONNECTED Wi-Fi states pass; each one makes simStateWifi the
        // current state and sends BLE_CLOUD_DATA_CHANGE with it.
        mWifiStateSubject = DeviceStateDispatcher.wifiStateSubject
            .filter { it == NetworkInfo.State.CONNECTED || it == NetworkInfo.State.DISCONNECTED }
            .subscribe({ state ->
                currentSimState = simStateWifi
                simStateWifi.netState = state
                JLog.logd(TAG, "initBTSimBusiness wifiStateSubject currentSimState=$currentSimState")
                ServiceManager.accessEntry.notifyEvent(
                    AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal,
                    0,
                    0,
                    currentSimState
                )

            }) { e: Throwable ->
                JLog.logd(
                    TAG,
                    "initBTSimBusiness wifiStateSubject e=" + e.message
                )
            }

        // authState is reset before the slot states are reread, so a new session starts without a
        // previous auth result.
        authState = null
        initSimState()
        // The airplane-mode subscription only logs; it is kept in a field so deInitBTSim can
        // unsubscribe it.
        airplaneModeSubjectSub = DeviceStateDispatcher.airplaneModeSubject.subscribe({
            JLog.logd(
                TAG,
                "airplaneModeSubject $it mBluetoothAdapter?.isEnabled ${mBluetoothAdapter?.isEnabled}"
            )
        })

        JLog.logd(TAG, "initBTSimBusiness2 end")
    }

    /**
     * A slot with a subscription id above -1 is stored as state 1, otherwise as 3, the same codes
     * cardListen receives; the id is stored in both cases.
     */
    private fun initSimState(){
        val mSubId0 = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(0)
        if(mSubId0 > -1){
            simStateSlot0.state = 1
            simStateSlot0.subId = mSubId0
        }else{
            simStateSlot0.state = 3
            simStateSlot0.subId = mSubId0
        }
        val mSubId1 = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(1)
        if(mSubId1 > -1){
            simStateSlot1.state = 1
            simStateSlot1.subId = mSubId1
        }else{
            simStateSlot1.state = 3
            simStateSlot1.subId = mSubId1
        }
    }

    /**
     * Maps each data-connection change to a slot record by subscription id and sends
     * BLE_CLOUD_DATA_CHANGE with the updated record.
     */
    override fun listenDataconnectionChange() {
        JLog.logd(
            TAG,
            "listenDataconnectionChange start"
        )
        mDataConnectionStateSubject = DeviceStateDispatcher.dataConnectionStateSubject.subscribe(
            {  dc: DataConnectionState ->
                JLog.logd(
                    TAG,
                    "listenDataConnectionChange:ddsid=${dc.ddsId},ifname=${dc.ifName},isExistIfNameExtra=${dc.isExistIfNameExtra},netState=${dc.state},subid=${dc.subId},type=${dc.type}"
                )
                // A cellular change with a negative subscription id is dropped without touching
                // currentSimState; a cellular id matching neither slot, or any non-cellular
                // transport, sets currentSimState to null, so no event is sent.
                currentSimState = if(dc.type == NetworkCapabilities.TRANSPORT_CELLULAR){
                    if(dc.subId < 0){
                        return@subscribe
                    }
                    when(dc.subId){
                        simStateSlot0.subId -> {
                            simStateSlot0
                        }
                        simStateSlot1.subId -> {
                            simStateSlot1
                        }
                        else -> {
                            null
                        }
                    }
                }else {
                    null
                }
                // The matched record takes every field of the change, including the transport
                // type, before it is sent.
                currentSimState?.let {
                    it.subId = dc.subId
                    it.ddsId = dc.ddsId
                    it.ifName = dc.ifName
                    it.isExistIfNameExtra = dc.isExistIfNameExtra
                    it.netState = dc.state
                    it.netType = dc.type
                    ServiceManager.accessEntry.notifyEvent(
                        AccessEventId.BLE_CLOUD_DATA_CHANGE.ordinal, 0,0,currentSimState
                    )
                }
            }
        ) { e: Throwable ->
            JLog.logd(
                TAG,
                "initBTSimBusiness dataConnectionStateSubject e=" + e.message
            )
        }
        JLog.logd(TAG, "listenDataconnectionChange end")
    }

    override fun unListenDataConnectionChange() {
        mDataConnectionStateSubject?.unsubscribe()
        mDataConnectionStateSubject = null
    }

    override fun initComponent() {
        JLog.logd(TAG,"initComponent")
    }

    override fun destroyComponent() {
        JLog.logd(TAG,"destroyComponent()")
    }

    /**
     * Tears down in a fixed order. Receivers and the airplane subscription are released first, and
     * when the SDK handle is already null the method returns there. The handler is cleared before
     * the link is closed, so callbacks arriving while it closes cannot post messages, and the
     * looper is quit last.
     */
    override fun deInitBTSim(shouTips:Boolean) {
        JLog.logd(TAG, "deInitBTSim start")
        isSwitching = false
        // Removes any pending mode-switch event so it does not fire after teardown.
        ServiceManager.accessEntry.removeEvent(AccessEventId.EVENT_SWITCH_MODE_BLE_CLOUDSIM.ordinal)
        if (screenReceiver != null) {
            ServiceManager.appContext.unregisterReceiver(screenReceiver)
            screenReceiver = null
        }
        if (blueReceiver != null) {
            ServiceManager.appContext.unregisterReceiver(blueReceiver)
            blueReceiver = null
        }
        if (airplaneModeSubjectSub != null && !airplaneModeSubjectSub!!.isUnsubscribed) {
            airplaneModeSubjectSub!!.unsubscribe()
        }
        airplaneModeSubjectSub = null
        if (mValreviaSim == null) {
            return
        }
        // Both card listeners are removed so no slot event reaches the component after teardown.
        ServiceManager.cardStateMonitor?.removeStatuListen(cardListen)
        ServiceManager.cardStateMonitor?.removeStatuListen(cardListener2)
        if (mWifiStateSubject != null) {
            mWifiStateSubject!!.unsubscribe()
        }
        mWifiStateSubject = null

        unListenServiceStateChange()
        unListenDataConnectionChange()

        mHandler = null
        if (dataConnectSub != null) {
            dataConnectSub!!.unsubscribe()
        }
        dataConnectSub = null
        if (btStateReceiver != null) {

            ServiceManager.appContext.unregisterReceiver(btStateReceiver)
        }
        btStateReceiver = null

        stopHeartBeatTask()
        stopHeartBeatTask2()
        if (authSendSub != null) {
            authSendSub!!.unsubscribe()
        }
        authSendSub = null
        if (mValreviaSim != null) {
            mValreviaSim!!.closeBle()
        }
        mValreviaSim = null
        if(mSLoop != null) mSLoop!!.quit()
        mSLoop = null
        // With shouTips, when the Bluetooth SIM slot is the default data slot and the other slot
        // holds a subscription id from 1 to 100000000, error 42 (Bluetooth SIM in slot 0) or 41
        // (in slot 1) is reported.
        if(shouTips){
            //不切网，不显示主动下线弹窗
            val mGroupId = Configuration.blueSimSlot
            if((mGroupId > -1 ) && mGroupId == ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId()){
                if(mGroupId == 0){
                    val mSubId = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(1)
                    if(mSubId in 1..100000000){
                        AccessCallbackUpdater.updateError(42, UpdateCommMessageCode.codeToString(42))
                    }
                }else if(mGroupId == 1){
                    val mSubId = ServiceManager.system.androidApi.subscriptionManager.getSubscriptionIds(0)
                    if(mSubId in 1..100000000){
                        AccessCallbackUpdater.updateError(41, UpdateCommMessageCode.codeToString(41))
                    }
                }
            }
            JLog.logd(TAG, "deInitBTSim end")
        }
    }

    /**
     * Registers this object as the SDK callback, then applies the SDK parameters, CONNECT_TIMEOUT
     * and WRITE_SYNC_TIMEOUT.
     */
    private fun initValreviaSim() {
        //初始化 Shield Bt Sim 模块和接口
        JLog.logd(TAG, "initValreviaSim")
        mValreviaSim = ValreviaSim.initialize(Configuration.app, this)
        ValreviaSim.setSdkParams(false, false, 180)
        ValreviaSim.setConnectTimeout(CONNECT_TIMEOUT)
        ValreviaSim.setSyncTimeout(WRITE_SYNC_TIMEOUT)
    }

    /**
     * The looper comes from the shared handler-thread factory under this component's name;
     * BTSimHandler gets both this component and that looper, and deInitBTSim quits it.
     */
    private fun initHandlerThread() {
        JLog.logd(TAG, "initHandlerThread")
        mSLoop = ServiceManager.handlerThreadFactory.getMonopolizeLooper("BTSimComponent")
        mHandler = BTSimHandler(this, mSLoop!!)
    }

    /**
     * Reads and logs the operator strings of slots 0 and 1 and of the default subscription; the
     * return value is true in every case.
     */
    override fun forceRefresh(): Boolean {
        val operator0 = ServiceManager.system.androidApi.telephonyManager.getSimOperator(0)
        val operator1 = ServiceManager.system.androidApi.telephonyManager.getSimOperator(1)
        val forceRefreshOperator = { context: Context ->
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
        }
        val operator = forceRefreshOperator(ServiceManager.appContext)
        JLog.logd(TAG, "forceRefresh operator:" + operator + ",operator0=" + operator0 + ",operator1=" + operator1)
        return true
    }

    /**
     * With enable, pending start and stop messages are replaced: start after delayMillis, stop
     * after delayMillis plus 15000, so for 2000 the scan starts at 2 s and stops at 17 s; reset
     * also zeroes scanCount. Without enable a stop is posted at once with false as its object.
     */
    override fun scanLeDevice(enable: Boolean, reset: Boolean, delayMillis: Long) {
        JLog.logd(TAG, "scanLeDevice#enable:$enable")
        if (enable) {
            if (reset) {
                scanCount.set(0)
            }
            mHandler?.removeMessages(MSG_START_SCAN)
            mHandler?.sendEmptyMessageDelayed(MSG_START_SCAN, delayMillis)
            mHandler?.removeMessages(MSG_STOP_SCAN)
            mHandler?.sendMessageDelayed(
                Message.obtain(
                    mHandler,
                    MSG_STOP_SCAN,
                    enable
                ), delayMillis + SCAN_TIMEOUT
            )
        } else {
            mHandler?.obtainMessage(MSG_STOP_SCAN, enable)?.sendToTarget()
            return
        }
    }

    /**
     *重新连接方法
     */
    override fun reconnect(name: String, pin: String) {
        // Posts MSG_BTSIM_CONNECT immediately for the handler thread.
        mHandler?.obtainMessage(MSG_BTSIM_CONNECT)?.sendToTarget()
    }

    override fun isConnected(): Boolean {
        // Asks the SDK for its current state rather than relying on blueState.
        return ValreviaSim.getConnectionState() == BTStateEnum.BT_CONNECT_SUCCESS.state
    }

    /**
     * Runs the write on the handler thread and hands the response, or null, to result on that same
     * thread; with no handler nothing runs.
     */
    override fun sendData(tag: String, cmd: ByteArray, result: (ByteArray?) -> Unit) {
        mHandler?.post { result(writeSync(tag, cmd)) }
    }

    override fun close() {
        mHandler?.obtainMessage(MSG_BTSIM_CLOSE)?.sendToTarget()
    }

    /**
     * Blocking write on the calling thread. Returns null when the SDK reports no connection or the
     * handle is null, otherwise the card's full response including its trailing two status bytes;
     * print false suppresses the response log for frequent heartbeat and poll writes.
     */
    private fun writeSync(tag: String, data: ByteArray, print: Boolean = true): ByteArray? {
        JLog.logd(TAG, "start $tag cmd>[${data.bytesToHexString()}]")
        var result: ByteArray? = null
        if (isConnected()) {
            if (mValreviaSim != null) {
                result = mValreviaSim?.wirteSync(data)
            }
            if (print) {
                JLog.logd(TAG, "end $tag cmd>[${data.bytesToHexString()}]<[${result.bytesToHexString()}]")
            }
        } else {
            JLog.logd(TAG, "BT not yet connected")
        }
        return result
    }

    override fun onConnectionStateChange(state: Int) {
        // Ignored after deInitBTSim, which clears mValreviaSim.
        if (mValreviaSim == null) return
        // The raw code is saved before mapping, so blueState reflects every callback, including
        // codes with no matching branch.
        blueState = state
        val btState = BTStateEnum.lookup(state)
        JLog.logd(TAG, "onConnectionStateChange state:$state,btState=$btState")
        when (btState) {
            // Connect success clears the switch flag and its pending event, starts the 10-second
            // heartbeat, drops any queued connect and posts MSG_BTSIM_CONNECTED.
            BTStateEnum.BT_CONNECT_SUCCESS -> {
                toast("BT-SIM CONNECTED")
                isSwitching = false
                ServiceManager.accessEntry.removeEvent(AccessEventId.EVENT_SWITCH_MODE_BLE_CLOUDSIM.ordinal)
                startHeartBeatTask()
                mHandler?.removeMessages(MSG_BTSIM_CONNECT)
                mHandler?.sendEmptyMessage(MSG_BTSIM_CONNECTED)

            }
            // Disconnect and connect timeout are handled alike: stop heartbeat and poll, forget
            // the card number and random value, and if the adapter is on and no switch is in
            // progress, connect again after 2 seconds.
            BTStateEnum.BT_CONNECT_DISCONNECT -> {
                toast("BT-SIM DISCONNECT")
                stopHeartBeatTask()
                stopAuth()
                setupCardData(
                    cardNumber = null,
                    randomNum = null
                )
                if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled) {
                    if(isSwitching) return
                    mHandler?.removeMessages(MSG_BTSIM_CONNECT)
                    mHandler?.sendEmptyMessageDelayed(
                        MSG_BTSIM_CONNECT,
                        2000L
                    )
                }
            }
            BTStateEnum.BT_IDLE_AFTER_CONNECT_TIMEOUT -> {
                toast("BT-SIM BT_IDLE_AFTER_CONNECT_TIMEOUT")
                stopHeartBeatTask()
                stopAuth()
                setupCardData(
                    cardNumber = null,
                    randomNum = null
                )
                if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled) {
                    if(isSwitching) return
                    mHandler?.removeMessages(MSG_BTSIM_CONNECT)
                    mHandler?.sendEmptyMessageDelayed(
                        MSG_BTSIM_CONNECT,
                        2000L
                    )
                }
            }
            else -> {
                //doNOthing
            }
        }
    }


    /**
     * The init handshake after connecting. It first ensures cloud-SIM mode; a card in another mode
     * gets that mode set, the link closed and a wait for the card to return instead of continuing.
     * Otherwise it runs selectApp, getRandomNumber, getPersoType, selectFile, getCardData and
     * getImsiStatus, stopping at the first failure, then stores the card data and starts the
     * authentication poll.
     */
    @Synchronized
    internal fun initConnected() {
        var modeResult = writeSync("queryMode", BleWriteCardCmd.queryMode())
        toast("modeResult=${modeResult.bytesToHexString()}")
        // A failed mode query does not stop the sequence; only a successful query showing another
        // mode leads to a switch.
        if (modeResult == null || modeResult?.lookIf { execSuccess(it) } == null) {
            toast("modeResult:failed")
        }else{
            toast("modeResult:success")
            // After a successful mode set the flag is raised so the close does not auto-reconnect,
            // the link is closed, cardListener2 waits for the card to come up, and the switch
            // event is sent with 45000 ms.
            if (!BleWriteCardCmd.isCloudSimMode(modeResult)) {
                modeResult = writeSync("setMode", BleWriteCardCmd.setModeCloudSim())
                if(modeResult?.lookIf { execSuccess(it) } == null){
                    // A failed mode set logs out with 41008 and returns.
                    ServiceManager.accessEntry.logoutReq(41008)
                }else{
                    isSwitching = true
                    mValreviaSim?.close()
                    ServiceManager.cardStateMonitor?.addCardStateListen(cardListener2)
                    ServiceManager.accessEntry.notifyEvent(
                        AccessEventId.EVENT_SWITCH_MODE_BLE_CLOUDSIM.ordinal,
                        0,
                        0,
                        null,
                        45 * 1000L
                    ) //切网等待时间，modeResult成功后开始计时，不包含BT响应时间
                }
                return
            }
        }
        // Past the mode check the switch listener is no longer needed.
        ServiceManager.cardStateMonitor?.removeStatuListen(cardListener2)
        // Each failed step either logs out with 41008 or closes the link for another try; the
        // counter is post-incremented, so here logout comes when it was already 4 or more, the
        // fifth consecutive failure counted from a reset.
        var simResult = writeSync("selectApp", BleWriteCardCmd.selectApp())?.lookIf { execSuccess(it) } ?: let {
            if (initConnectedReturyCount++ > 3) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("IselectApp fail retry =$initConnectedReturyCount")
            return
        }
        // Later steps compare with initConnectedRetryMax, so logout needs the counter to be at
        // least 6 before the failure; all steps share one counter.
        val random = writeSync("getRandomNumber", BleWriteCardCmd.getRandomNumber())?.lookIf { execSuccess(it) } ?: run {
            if (initConnectedReturyCount++ > initConnectedRetryMax) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("getRandomNumber fail retry =$initConnectedReturyCount")
            return
        }
        writeSync("getPersoType", BleWriteCardCmd.getPersoType())?.lookIf { execSuccess(it) } ?: let {
            if (initConnectedReturyCount++ > initConnectedRetryMax) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("getPersoType fail retry =${initConnectedReturyCount}")
            return
        }
        //获取其他数据
        simResult = writeSync("selectFile", BleWriteCardCmd.selectFile())?.lookIf { execSuccess(it) } ?: let {
            if (initConnectedReturyCount++ > initConnectedRetryMax) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("selectFile fail retry =$initConnectedReturyCount")
            return
        }
        // simResult ends as the card-data response without its status bytes, which setupCardData
        // parses into card fields.
        simResult = writeSync("getCardData", BleWriteCardCmd.getCardData())?.lookIf { execSuccess(it) } ?: let {
            if (initConnectedReturyCount++ > initConnectedRetryMax) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("getCardData fail retry =$initConnectedReturyCount")
            return
        }
        writeSync("getImsiStatus", BleWriteCardCmd.getImsiStatus())?.lookIf { execSuccess(it) } ?: let {
            if (initConnectedReturyCount++ > initConnectedRetryMax) {
                ServiceManager.accessEntry.logoutReq(41008)
            }else{
                mValreviaSim?.close()
            }
            toast("getImsiStatus fail retry =$initConnectedReturyCount")
            return
        }
        // Only a complete sequence resets the counter and sends BLE_STATE_CONNECTED.
        toast("Init-Connection success")
        ServiceManager.accessEntry.notifyEvent(AccessEventId.BLE_STATE_CONNECTED.ordinal)
        initConnectedReturyCount = 0
        setupCardData(
            cardNumber = simResult,
            randomNum = random
        )
        startAuth()
    }

    /**
     * Compares only the second byte with 0x88, so the request must have at least two bytes.
     */
    private fun isAuthReq(req: ByteArray): Boolean {
        return req[1] == 0x88.toByte()
    }

    /**
     * One poll of the card for a pending request, run only while connected and while the state
     * machine is established, registering or in a data call. A non-SOFT card asking for
     * authentication is answered by whichever of two paths finishes first, ApduAuthOnSubscribe
     * with a 4800 ms limit or AuthController with a 17000 ms limit, and each path cancels the
     * other. Any other non-SOFT reply just reschedules the poll.
     */
    fun startLoopApdu(imsi: String) {
        if (!isConnected()) {
            JLog.logd(
                TAG,
                "simStateSlot0=$simStateSlot0,simStateSlot1=$simStateSlot1,isConnected=${isConnected()}"
            )
            return
        }
        if (!(ServiceManager.accessEntry.currState is VsimEstablishedState)
            && !(ServiceManager.accessEntry.currState is VsimRegState)
            && !(ServiceManager.accessEntry.currState is VsimDataCallState)
        ) {
            JLog.logd(
                TAG,
                "current is " + ServiceManager.accessEntry.currState + " do not auth"
            )
            return
        }
        // The poll reply keeps its status bytes; a null reply ends the loop because startAuth is
        // not called.
        val authReq = writeSync("loopApduMessage#imsi:$imsi", BleWriteCardCmd.queryApduMsg(), false)
        if (authReq != null) {
            val card = ServiceManager.accessEntry.vsimCard
            if (card.vsimType != VsimType.SOFT) {
                if (isAuthReq(authReq)) {
                    val curApduReq = authReq.bytesToHexString()
                    AccessCallbackUpdater.updateCommMessage(49, "BLESIM_AUTH_START")
                    authState = AuthState.AUTH_START
                    ServiceManager.accessEntry.notifyEvent(AccessEventId.EVENT_CLOUDSIM_NEED_AUTH.ordinal)
                    authApduReq = authReq?.bytesToHexString()!!
                    toast("start auth ")
                    JLog.logk(
                        TAG,
                        "authApduReq=" + authApduReq + ",curApduRsp=" + curApduReq +
                                ",apdureq = " + apdureq.bytesToHexString() +
                                ",apduresp = " + apduresp.bytesToHexString()
                    )
                    //如果需要使用蜂窝网络来进行鉴权请求操作，无论失败或成功，都要调用此函数释放。
                    Requestor.requireChannel("StateMachine")
                    JLog.logk(TAG,"authTimeoutSub?.isUnsubscribed = ${authTimeoutSub?.isUnsubscribed}")
                    // Any earlier local attempt is cancelled before a new one starts.
                    authTimeoutSub?.let {
                        if(!it.isUnsubscribed){
                            authTimeoutSub?.unsubscribe()
                            authTimeoutSub = null
                        }
                    }
                    if (DeviceState.isNetWorkConnected()) {
                        // 12 * 400 ms gives a 4800 ms limit. The last two bytes of the answer are
                        // dropped and the rest wrapped for the card; on error or timeout the
                        // default response goes to the card instead.
                        authTimeoutSub = Single.create(ApduAuthOnSubscribe(authReq,this,imsi)).timeout(12 * 400L, TimeUnit.MILLISECONDS).subscribe({
                            val apduRsp = it!!.getCatBytes(0, it.size - 2)
                            val authCmd = BleWriteCardCmd.wrapApduRespMsg(apduRsp)
                            val curResult = writeSync("sendApduRespMsg", authCmd)
                            // Success is judged on the card's reply to the written answer;
                            // MSG_AUTH_OK carries the imsi as its object.
                            if (curResult != null && execSuccess(curResult)) {
                                JLog.logk(TAG, "BTSim-Auth OK")
                                val msg = Message()
                                msg.what = MSG_AUTH_OK
                                msg.obj = imsi
                                mHandler?.sendMessage(msg)
                            }else {
                                JLog.logk(TAG,"rbtAuthresult:$curResult")
                                mHandler?.obtainMessage(MSG_AUTH_FAILED, it.bytesToHexString())?.sendToTarget()
                            }

                            // A local answer ends any outstanding server request and allows a new
                            // one.
                            authSendSub?.let {
                                if(!authSendSub!!.isUnsubscribed){
                                    authSendSub?.unsubscribe()
                                    authSendSub = null
                                    isrequesting = false
                                }
                            }
                        },{
                            val defaultWrap = BleWriteCardCmd.wrapApduRespMsg(defaultAuthResp)
                            writeSync("sendApduRespMsg", defaultWrap)
                        })
                        // A request that differs from the previous one discards the cached server
                        // answer and cancels a server request still running for the old one; the
                        // same request repeated lets it keep running.
                        val isNotSameReq = apdureq != null && apdureq?.contentEquals(authReq) ==  false
                        if (isNotSameReq) {
                            apduresp  = null
                            authSendSub?.let {
                                if(!authSendSub!!.isUnsubscribed){
                                    authSendSub?.unsubscribe()
                                    authSendSub = null
                                    isrequesting = false
                                }
                            }
                        }
                        JLog.logk(TAG,"authComplete = false,isNotSameReq= $isNotSameReq,isrequesting$isrequesting")
                        // The server request carries the imsi and the card request without its
                        // last two bytes; doOnUnsubscribe clears the field whenever the
                        // subscription ends.
                        if(!isrequesting){
                            val apduData = ApduData(imsi, authReq!!.getCatBytes(0, authReq.size - 2))
                            isrequesting = true
                            authSendSub = AuthController.authSend(apduData, authReq!!)
                                .timeout(17000L, TimeUnit.MILLISECONDS).doOnUnsubscribe({
                                    authSendSub = null
                                }).subscribe(
                                    {
                                        val authRsp = it.apduData
                                        JLog.logd(
                                            TAG,
                                            " server authRsp=" + authRsp.bytesToHexString()
                                        )
                                        // A valid server reply is cached in apduresp, stripped of
                                        // its status bytes, wrapped and written; an invalid one
                                        // reports failure and sends the default response.
                                        if (execSuccess(authRsp)) {
                                            apduresp = it.apduData
                                            val apduRsp = authRsp!!.getCatBytes(0, authRsp.size - 2)
                                            val authCmd = BleWriteCardCmd.wrapApduRespMsg(apduRsp)
                                            val curResult = writeSync("sendApduRespMsg", authCmd)
                                            if (curResult != null && execSuccess(curResult)) {
                                                JLog.logk(TAG, "BTSim-Auth OK")
                                                val msg = Message()
                                                msg.what = MSG_AUTH_OK
                                                msg.obj = imsi
                                                mHandler?.sendMessage(msg)
                                            }else {
                                                JLog.logk(TAG,"rbtAuthresult:$curResult")
                                                mHandler?.obtainMessage(MSG_AUTH_FAILED, authRsp.bytesToHexString())?.sendToTarget()
                                            }
                                        } else {
                                            JLog.logk(
                                                TAG,
                                                "requestApdu response invalid,authRsp:${authRsp.bytesToHexString()}"
                                            )
                                            mHandler?.obtainMessage(MSG_AUTH_FAILED, authRsp.bytesToHexString())?.sendToTarget()
                                            val defaultWrap = BleWriteCardCmd.wrapApduRespMsg(defaultAuthResp)
                                            writeSync("sendApduRespMsg", defaultWrap)
                                        }
                                        // Whatever the server result, the local attempt is
                                        // cancelled and a new server request is allowed.
                                        authTimeoutSub?.let {
                                            if(!authTimeoutSub!!.isUnsubscribed){
                                                authTimeoutSub?.unsubscribe()
                                                authTimeoutSub = null
                                            }
                                        }
                                        isrequesting = false
                                    },
                                    {
                                        JLog.logk(TAG, "requestApdu from server fail! $it")
                                        // A server error or the 17-second timeout reports failure
                                        // with "timeout", sends the default response and cancels
                                        // the local attempt.
                                        mHandler?.obtainMessage(MSG_AUTH_FAILED, "timeout")?.sendToTarget()
                                        val defaultWrap = BleWriteCardCmd.wrapApduRespMsg(defaultAuthResp)
                                        writeSync("sendApduRespMsg", defaultWrap)
                                        authTimeoutSub?.let {
                                            if(!authTimeoutSub!!.isUnsubscribed){
                                                authTimeoutSub?.unsubscribe()
                                                authTimeoutSub = null
                                            }
                                        }
                                        isrequesting = false
                                    }
                                )
                        }
                    } else {
                        // Without a network the card gets the default response at once, error 37
                        // is reported and any server request is cancelled.
                        val defaultWrap = BleWriteCardCmd.wrapApduRespMsg(defaultAuthResp)
                        writeSync("sendApduRespMsg", defaultWrap)
                        AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                        authSendSub?.let {
                            if(!authSendSub!!.isUnsubscribed){
                                authSendSub?.unsubscribe()
                                authSendSub = null
                                isrequesting = false
                            }
                        }
                    }
                    // Remembered so the next poll can tell a repeated request from a new one.
                    apdureq = authReq
                }
                startAuth()
            } else {
                // For a SOFT card no authentication is relayed: a successful poll reply reports
                // auth OK, and the poll is not rescheduled.
                val authResult = execSuccess(authReq)
                //不需要走鉴权请求
                if (authResult) {
                    toast("BTSim-Auth OK ")
                    //authOK
                    val msg = Message()
                    msg.what = MSG_AUTH_OK
                    msg.obj = imsi
                    mHandler?.sendMessage(msg)
                }
            }
        }
    }

    /*
    检查是否5G
    * */
    fun is5GSA(action: ()-> Unit){
        // Needs API 29 for requestCellInfoUpdate and the fine-location permission for cell info;
        // without either, action is never called.
        if(Build.VERSION.SDK_INT < 29){
            JLog.logd(TAG,"is5GSA version is to low")
            return
        }
        if (ServiceManager.appContext.checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            JLog.logd(TAG,"no access_fine_location permissiom")
            return
        }
        JLog.logd(TAG,"is5GSA start")
        val telephonyManager = ServiceManager.appContext.getSystemService(
            Context.TELEPHONY_SERVICE
        ) as TelephonyManager
        val telephonySubscriptionManager =ServiceManager. appContext.getSystemService(
            Context.TELEPHONY_SUBSCRIPTION_SERVICE
        ) as SubscriptionManager
        // Takes the first subscription id of each slot, or -1 when there is none.
        val mSubId0 = telephonySubscriptionManager.getSubscriptionIds(0)?.getOrNull(0) ?: -1
        val mySubId0Manager = telephonyManager.createForSubscriptionId(mSubId0)
        val mSubId1 = telephonySubscriptionManager.getSubscriptionIds(1)?.getOrNull(0) ?: -1
        val mySubId1Manager = telephonyManager.createForSubscriptionId(mSubId1)
        // The update requests only refresh the cell list; their callbacks do nothing.
        mySubId0Manager.requestCellInfoUpdate(
            threadPool,
            object : TelephonyManager.CellInfoCallback() {
                override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                    //仅用于刷新小区信息
                }
            }
        )
        mySubId1Manager.requestCellInfoUpdate(
            threadPool,
            object : TelephonyManager.CellInfoCallback() {
                override fun onCellInfo(cellInfo: MutableList<CellInfo>) {
                    //仅用于刷新小区信息
                }
            }
        )
        JLog.logd(TAG,"is5GSA sleep start")
        // After 100 ms on the pool, action runs on that pool thread only when no entry in
        // allCellInfo is an NR cell; with any NR cell present it is skipped.
        threadPool.submit(java.lang.Runnable {
            Thread.sleep(100)
            JLog.logd(TAG,"is5GSA sleep end")
            val isNSA = telephonyManager.allCellInfo.any {
                it is CellInfoNr
            }
            JLog.logd(TAG,"is5GSA $isNSA")
            if (!isNSA){
                action()
            }else{
                JLog.logd(TAG,"is5GSA continue")
            }
        })

    }

    /**
     * Cancels any previous task first so only one heartbeat runs; the first packet goes out after
     * 10 s and then every 10 s, and a write while disconnected only logs.
     */
    private fun startHeartBeatTask() {
        stopHeartBeatTask()
        val task = object : TimerTask() {
            override fun run() {
                writeSync("sendHeartBeat",BleWriteCardCmd.getHeartBeatPacket(),false)
            }
        }
        heartTimerTask = task
        heartTimer.schedule(task, HEART_BEAT_PERIOD, HEART_BEAT_PERIOD)
    }

    private var heartTimerTask: TimerTask? = null

    /**
     * Same pattern as the first heartbeat, but the first send comes after 5 s and the period is 5
     * minutes.
     */
    private fun startHeartBeatTask2() {
        stopHeartBeatTask2()
        val task = object : TimerTask() {
            override fun run() {
                writeSync("sendHeartBeat2",BleWriteCardCmd.getHeartBeatPacket2())
            }
        }
        heartTimerTask2 = task
        heartTimer2.schedule(task, 5 * 1000L, HEART_BEAT_PERIOD2)
    }

    private var heartTimerTask2: TimerTask? = null

    private fun stopHeartBeatTask() {
        heartTimerTask?.cancel()
        heartTimerTask = null
    }

    private fun stopHeartBeatTask2() {
        heartTimerTask2?.cancel()
        heartTimerTask2 = null
    }

    /**
     * Parses cardNumber as records of tag byte, length byte, then that many bytes; tag 0 fills
     * cardNumber, 1 iccid, 2 imsi, and other tags are skipped. Example: 00 02 11 22 01 01 33 gives
     * cardNumber 11 22 and iccid 33, with i going 0, 4, 7. Each length must fit in the remaining
     * bytes. Null input replaces btCardData with a copy whose three passed fields are null;
     * randomNumber is replaced in both cases.
     */
    private fun setupCardData(cardNumber: ByteArray?, randomNum: ByteArray?) {
        if (cardNumber != null) {
            val len = cardNumber.size
            val dataIs = DataInputStream(ByteArrayInputStream(cardNumber))
            var i = 0
            while (i < len) {
                val param = dataIs.read()
                val size = dataIs.read()
                i += size + 2
                val data = ByteArray(size)
                dataIs.read(data)
                when (param) {
                    0 -> btCardData.cardNumber = data
                    1 -> btCardData.iccid = data
                    2 -> btCardData.imsi = data
                }
            }
            dataIs.close()
        } else {
            btCardData = btCardData.copy(null, null, null)
        }
        randomNumber = randomNum
        JLog.logd(TAG, "btCardData =$btCardData")
    }

    /**
     * Only logs; nothing is shown on screen.
     */
    fun toast(text: CharSequence) {
        JLog.logd(TAG,"toast text=$text")
    }

    /**
     * Last authentication request from the card and the last valid server answer; apduresp is
     * cleared when a different request arrives.
     */
    var apdureq: ByteArray? = null
    var apduresp: ByteArray? = null

    fun execSuccess(data: ByteArray): Boolean {
        return BleWriteCardCmd.respSuccStats(data)
    }

    /**
     * Returns the response without its trailing two status bytes when call accepts it, returns a
     * response of exactly two bytes whole, and returns null otherwise. Example: AA BB CC DD
     * accepted gives AA BB; CC DD accepted gives CC DD.
     */
    fun ByteArray.lookIf(call: (ByteArray) -> Boolean): ByteArray? {
        if(call(this) == true){
            if(this.size == 2){
                return this
            }else{
                return this.getCatBytes(0, this.size - 2)
            }
        }
        return null
    }

    /**
     * With any network connected, runs action and returns. Otherwise reports an error about the
     * other slot: slot 0 checks slot 1 and slot 1 checks slot 0, where an invalid subscription or
     * empty operator gives 37 and a present operator gives 34 (slot 0) or 33 (slot 1). Slot -1
     * always gives 37; any other slot reports nothing.
     */
    override fun onDataConnectionChange(slot: Int, action: () -> Unit) {
        if (DeviceState.isNetWorkConnected()) {
            action()
            return
        }
        when (slot) {
            -1 -> {
                AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
            }
            0 -> {
                if (ServiceManager.system.androidApi.subscriptionManager.isInvalidSubid(1)) {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                } else if (ServiceManager.system.androidApi.telephonyManager.getSimOperator(1).isNotEmpty()) {
                    AccessCallbackUpdater.updateError(34, UpdateCommMessageCode.codeToString(34))
                } else {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                }
            }
            1 -> {
                if (ServiceManager.system.androidApi.subscriptionManager.isInvalidSubid(0)) {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                } else if (ServiceManager.system.androidApi.telephonyManager.getSimOperator(0).isNotEmpty()) {
                    AccessCallbackUpdater.updateError(33, UpdateCommMessageCode.codeToString(33))
                } else {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                }
            }
        }
    }

    override val bTCardData: BTCardData get() {
        return btCardData
    }

    /**
     * Same checks as the two-argument version, except that action2 runs after the error handling
     * whenever no network is connected.
     */
    override fun onDataConnectionChange(slot: Int, action: () -> Unit, action2: () -> Unit) {
        if (DeviceState.isNetWorkConnected()) {
            action()
            return
        }
        when (slot) {
            -1 -> {
                AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
            }
            0 -> {
                if (ServiceManager.system.androidApi.subscriptionManager.isInvalidSubid(1)) {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                } else if (ServiceManager.system.androidApi.telephonyManager.getSimOperator(1).isNotEmpty()) {
                    AccessCallbackUpdater.updateError(34, UpdateCommMessageCode.codeToString(34))
                } else {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                }
            }
            1 -> {
                if (ServiceManager.system.androidApi.subscriptionManager.isInvalidSubid(0)) {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                } else if (ServiceManager.system.androidApi.telephonyManager.getSimOperator(0).isNotEmpty()) {
                    AccessCallbackUpdater.updateError(33, UpdateCommMessageCode.codeToString(33))
                } else {
                    AccessCallbackUpdater.updateError(37, UpdateCommMessageCode.codeToString(37))
                }
            }
        }
        action2()
    }

    override fun onMsgBack(pacName: String?, appName: String?) {
        JLog.logd(TAG, "onMsgBack pacName=$pacName,appName=$appName")
        toast("$pacName($appName) connected already!")
    }

    override fun onMsgWrite(state: Int) {
        JLog.logd(TAG, "onMsgWrite state=$state")
    }

    override fun onMsgBack(msgBack: ByteArray?) {
        JLog.logd(TAG, "onMsgBack msgBack=$msgBack")
    }

    override fun defaultDataPhoneIdInBle(): Boolean {
        return false
    }

    override fun regListener() {
    }

    override fun startCloseCard(access: AccessState): Int {
        return 0
    }

    /**
     * Called through invoke like a function. When the Bluetooth SIM already has a validated
     * network, call runs at once; otherwise RetryManager.restore is asked under the
     * write_cloud_sim_null key with 3 and 10000, and a false result reports error 36.
     */
    private inner class StartWriteNullToBleCardAction(val mCmponent: IBTSimComponent, val call: ()->Unit){
        operator fun invoke(){
            val bleState = mCmponent.bleSimState
            if (bleState == 0) {
                call()
                return
            }
            val retry = RetryManager.restore("write_cloud_sim_null", 3,10*1000)
            if(!retry) AccessCallbackUpdater.updateError(36, UpdateCommMessageCode.codeToString(36))
        }
    }


    /**
     * 广播接收，用来监听手机屏幕状态
     */
    inner class ScreenReceiver : BroadcastReceiver() {
        /**
         * Screen on with the last connection state disconnected or timed out triggers a connect
         * after 5 s, but only with the adapter on and systemPercent above 35; screen off just
         * records the flag.
         */
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            when (action) {
                Intent.ACTION_SCREEN_ON -> {
                    isScreenOn = true
                    val btsTate = BTStateEnum.lookup(blueState)
                    if (btsTate == BTStateEnum.BT_IDLE_AFTER_CONNECT_TIMEOUT || btsTate == BTStateEnum.BT_CONNECT_DISCONNECT) {
                        if (mBluetoothAdapter != null && mBluetoothAdapter!!.isEnabled && (ServiceManager.accessEntry.systemPercent > 35)) {
                            mHandler?.removeMessages(MSG_BTSIM_CONNECT)
                            mHandler?.sendEmptyMessageDelayed(MSG_BTSIM_CONNECT, 5 * 1000L)
                        }
                    }
                }
                Intent.ACTION_SCREEN_OFF -> {
                    isScreenOn = false
                }
            }
        }
    }

    /**
     * Nested, not inner, so it cannot reach component state; it only reports the adapter turning
     * off or on as messages 54 and 53 and ignores other states.
     */
    class BluetoothStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                    val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                    when (state) {
                        BluetoothAdapter.STATE_OFF -> {
                            AccessCallbackUpdater.updateCommMessage(54, "BLESIM_BLE_SWITCH_OFF")
                        }
                        BluetoothAdapter.STATE_ON -> {
                            AccessCallbackUpdater.updateCommMessage(53, "BLESIM_BLE_SWITCH_ON")
                        }
                    }
                }
            }
        }
    }

    /**
     * Adapter on schedules a scan 2 s later; adapter off posts MSG_BTSIM_CLOSE.
     */
    private inner class BTStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val btState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                JLog.logd(TAG, "btState:$btState")
                if (btState == BluetoothAdapter.STATE_ON) {
                    scanLeDevice(true, delayMillis = 2 * 1000L)
                } else if (btState == BluetoothAdapter.STATE_OFF) {
                    toast("BT-SIM STATE_OFF")
                    mHandler?.obtainMessage(MSG_BTSIM_CLOSE)?.sendToTarget()
                }
            }
        }
    }
}
