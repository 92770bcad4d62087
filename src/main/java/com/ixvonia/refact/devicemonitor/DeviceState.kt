/*
 * Answers device-state queries: airplane mode from global settings, Wi-Fi and network connectivity
 * through the service manager, and whether data runs on the configured slot. It also drives a
 * repeating wake-up alarm. startAlarm registers a receiver for the action in START_CREAT_MR, takes
 * the shared partial wake lock and schedules a repeating RTC_WAKEUP broadcast. Each delivery
 * re-acquires the lock if it has lapsed, and stopAlarm cancels the schedule and unregisters the
 * receiver. Object initialisation reads ServiceManager.appContext, so that context must be set
 * before first access.
 */
package com.ixvonia.refact.devicemonitor

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.telephony.SignalStrength

import com.ixvonia.refact.ServiceManager
import com.ixvonia.refact.config.Configuration
import com.ixvonia.refact.devicemonitor.bean.SubscriptionWrapper
import com.ixvonia.refact.utils.JLog

object DeviceState{
    var tag = "DeviceState"
        private set
    var subscriptionWrapperLatest: SubscriptionWrapper<SignalStrength>? = null
    var mrReceiver: MrReceiver? = null
    /**
     * The same action string feeds both the PendingIntent and the receiver's IntentFilter; the two
     * must match for alarm broadcasts to arrive.
     */
    var START_CREAT_MR   = "KEEP_APP_ALIVE"
        private set
    private val am: AlarmManager =
        ServiceManager.appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Created once with request code 2001; startAlarm and stopAlarm cancel through this same
     * PendingIntent instance, so cancellation matches what was scheduled.
     */
    val pendingIntentLogin: PendingIntent = PendingIntent.getBroadcast(ServiceManager.appContext, 2001,
            Intent(START_CREAT_MR), PendingIntent.FLAG_IMMUTABLE)
    /**
     * Compares each airplane-mode emission from the dispatcher against the current system setting
     * and logs only when they disagree.
     */
    fun initDebug(){
        DeviceStateDispatcher.airplaneModeSubject
                .subscribe { isEnable->
                    if(isEnable!=isAirPlaneModeOn()){
                        JLog.logk(this,"AirPlaneMode ERROR: $isEnable ${isAirPlaneModeOn()}")
                    }
                }
    }

    private var powerManager: PowerManager = ServiceManager.appContext.getSystemService(
            Context.POWER_SERVICE
    ) as PowerManager
    /**
     * Every acquire in this object passes a 60,000 ms timeout, so the lock releases itself a
     * minute after each acquisition.
     */
    private val wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "myapp::MyWakeLock")
    /**
     * A missing setting or any exception leaves airplaneMode at 0; only a stored value of exactly
     * 1 reports true.
     */
    fun isAirPlaneModeOn() : Boolean {
        var airplaneMode = 0
        try {
            val context = ServiceManager.appContext.applicationContext
            airplaneMode =  Settings.Global.getInt(
                    context.contentResolver, Settings.Global.AIRPLANE_MODE_ON)
            JLog.logd(tag,"isAirPlaneModeOn$airplaneMode")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return airplaneMode == 1
    }
    fun isWifiConnected(): Boolean {
        return ServiceManager.system.androidApi.connectivityManager.isWifiConnected()
    }
    fun isNetWorkConnected():Boolean{
        return ServiceManager.system.androidApi.connectivityManager.isNetworkConnected()
    }
    fun getWifiState():NetworkInfo.State{
        return DeviceStateDispatcher.wifiStateSubject.value
    }
    /**
     * All three conditions must hold; with blueSimSlot at -1 the result is false even if the
     * default data slot is also -1.
     */
    fun isCloudNetConnected():Boolean{
        return isNetWorkConnected() && ServiceManager.system.androidApi.subscriptionManager.getDefaultDataSlotId() == Configuration.blueSimSlot
                && Configuration.blueSimSlot != -1
    }
    /**
     * Registers a fresh receiver and schedules a repeating wake-up broadcast every [time] ms,
     * holding a partial wake lock for up to a minute.
     */
    fun startAlarm(time: Long) {
        JLog.logd(tag, "startAlarm time=${time}")
        // Unregistering the previous receiver first keeps repeated calls from leaving several
        // receivers registered for the same action.
        if (mrReceiver != null) {
            ServiceManager.appContext.unregisterReceiver(mrReceiver)
            mrReceiver = null
        }
        if(wakeLock!=null){
            // Android wake locks are reference counted by default, so skipping acquire while held
            // avoids stacking another timed acquisition.
            if (wakeLock.isHeld) {
                JLog.logd(tag, " wakeLock isHeld 0  = ${wakeLock.isHeld}")
            }else{
                wakeLock.acquire(60*1000L)
            }
            JLog.logd(tag, " wakeLock isHeld  1= ${wakeLock.isHeld}")
        }
        mrReceiver = MrReceiver()
        // Registered as not exported, so broadcasts from other apps are not delivered and the
        // alarm's own PendingIntent is the expected sender.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ServiceManager.appContext.registerReceiver(
                mrReceiver,
                IntentFilter(START_CREAT_MR),
                Context.RECEIVER_NOT_EXPORTED)
        } else {
            ServiceManager.appContext.registerReceiver(
                mrReceiver,
                IntentFilter(START_CREAT_MR)
            )
        }
        // Cancelling first replaces any earlier schedule. The trigger is the current time, so the
        // first broadcast fires right away and then repeats every time ms. For example, 300000
        // gives roughly five-minute intervals.
        am.cancel(pendingIntentLogin)
        am.setRepeating(
                AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                time, pendingIntentLogin
        )
    }

    /**
     * The wake lock is not touched here; it lapses through its own timeout.
     */
    fun stopAlarm() {
        am.cancel(pendingIntentLogin)
        if (mrReceiver != null) {
            ServiceManager.appContext.unregisterReceiver(mrReceiver)
            mrReceiver = null
        }
    }
    /**
     * Each alarm broadcast tops up the shared wake lock only if the previous 60-second acquisition
     * has ended. Apart from that it only logs.
     */
    class MrReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            JLog.logd(tag, "startAlarm onReceive action=${action} wakeLock isHeld be = ${wakeLock.isHeld}")
            if(wakeLock!=null){
                if (wakeLock.isHeld) {
                    JLog.logd(tag, "action=${action} wakeLock isHeld mid = ${wakeLock.isHeld}")
                }else{
                    wakeLock.acquire(60*1000L)
                }
            }
            JLog.logd(tag, "startAlarm onReceive action=${action} wakeLock isHeld af = ${wakeLock.isHeld}")
        }
    }
}
