/*
 * Holds app-wide device-state streams as singleton subjects: shutdown, per-subscription service
 * state, signal strength, cell location and data connection, plus data connection, network scan,
 * SD mount, airplane mode, incoming call and Wi-Fi. Producers push into a subject and consumers
 * subscribe to it. Shutdown and SD mount start at false. Airplane mode and Wi-Fi start from a live
 * query.
 */
package com.ixvonia.refact.devicemonitor

import android.net.NetworkInfo
import android.telephony.CellLocation
import android.telephony.ServiceState
import android.telephony.SignalStrength

import com.ixvonia.refact.devicemonitor.bean.DataConnectionState
import com.ixvonia.refact.devicemonitor.bean.ScanNetworkState
import com.ixvonia.refact.devicemonitor.bean.SubscriptionWrapper
import com.ixvonia.refact.devicemonitor.bean.SubscriptionWrapper2

import rx.subjects.PublishSubject

object DeviceStateDispatcher {

    val shutdownSubject: AsyncBehaviorSubject<Boolean> = AsyncBehaviorSubject(false)

    val cardServiceStateSubject = AsyncBehaviorSubject<SubscriptionWrapper<ServiceState>>()

    val cardSignalStrengthSubject = AsyncBehaviorSubject<SubscriptionWrapper<SignalStrength>>()

    val cardCellLocationSubject = AsyncBehaviorSubject<SubscriptionWrapper<CellLocation>>()

    /**
     * Unlike its neighbours, this is backed by a PublishSubject, which does not replay earlier
     * items to new subscribers.
     */
    val cardDataConnectionStateSubject =
        AsyncCallbackSubject<SubscriptionWrapper2<Int, Int>>(PublishSubject.create<SubscriptionWrapper2<Int, Int>>())

    val dataConnectionStateSubject = AsyncBehaviorSubject<DataConnectionState>()

    val scanNetworkStateSubject = AsyncBehaviorSubject<ScanNetworkState>()

    /**
     * This is a raw PublishSubject kept beside scanNetworkStateSubject, so a subscriber here only
     * sees scan states emitted after it subscribes.
     */
    val scanNetworkStatePublishSubject: PublishSubject<ScanNetworkState> =
        PublishSubject.create<ScanNetworkState>()

    val sdMounterSubject: AsyncBehaviorSubject<Boolean> = AsyncBehaviorSubject(false)

    /**
     * The value is lazy, so the seed comes from DeviceState on first access, not when the object
     * loads. It reflects airplane mode at that moment.
     */
    val airplaneModeSubject:AsyncBehaviorSubject<Boolean> by lazy {
        AsyncBehaviorSubject(DeviceState.isAirPlaneModeOn())
    }

    val inComingCallStateSubject:AsyncBehaviorSubject<Pair<Boolean, String>> = AsyncBehaviorSubject()

    /**
     * The seed is read lazily on first access, and it is only ever CONNECTED or DISCONNECTED,
     * depending on DeviceState.isWifiConnected().
     */
    val wifiStateSubject:AsyncBehaviorSubject<NetworkInfo.State> by lazy {
        AsyncBehaviorSubject(if (DeviceState.isWifiConnected()) NetworkInfo.State.CONNECTED else NetworkInfo.State.DISCONNECTED)
    }
}
