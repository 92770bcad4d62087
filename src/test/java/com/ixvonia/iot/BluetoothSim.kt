package com.ixvonia.iot

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.TelephonyNetworkSpecifier
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import simcard.BluetoothSimCard
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The Bluetooth SIM card (stubs/simcard) in the phone, through Robolectric's Bluetooth shadows: it
 * advertises to the phone's LE scans, a GATT connection to it discovers its service and carries the
 * frames both ways (on the card's own thread, as a phone's Bluetooth stack calls back on its own), and a
 * vSIM written to it loads into SIM slot 1 (the engine's BT-SIM slot): a subscription, the SIM-state
 * broadcast (sticky, as the phone's telephony sends it) and a validated cellular network on it, as the
 * phone's radio would report them once it has read the new profile.
 */
class BluetoothSim(val app: Application) : BluetoothSimCard.Host {
    val card: BluetoothSimCard = BluetoothSimCard.load(this)
    private val air = Executors.newSingleThreadScheduledExecutor { Thread(it, "simcard-air").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val adapter: BluetoothAdapter = app.getSystemService(BluetoothManager::class.java).adapter
    private val device: BluetoothDevice = adapter.getRemoteDevice(ADDRESS)
    @Volatile private var link: Link? = null
    /** Out of reach (powered off, lost): it neither advertises nor keeps a link. */
    @Volatile var lost = false
        private set

    private class Link(val gatt: BluetoothGatt, val phone: BluetoothGattCallback, val notify: BluetoothGattCharacteristic)

    init {
        shadowOf(device).setName(card.name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> air.schedule({ connect(gatt) }, 100, TimeUnit.MILLISECONDS) }
        air.scheduleWithFixedDelay({ advertise() }, 0, 500, TimeUnit.MILLISECONDS)
    }

    private fun advertise() {
        if (lost || link != null) return
        val record = card.advertisement()
        shadowOf(adapter).leScanCallbacks.toList().forEach { cb -> main.post { cb.onLeScan(device, -55, record) } }
    }

    /** The phone's GATT client reached the card: its service becomes discoverable, the link comes up. */
    private fun connect(gatt: BluetoothGatt) {
        if (lost) return
        val shadow = shadowOf(gatt) as ShadowBluetoothGatt
        val phone = shadow.gattCallback
        val service = card.service()
        shadow.addDiscoverableService(service)
        val l = Link(gatt, phone, service.getCharacteristic(BluetoothSimCard.NOTIFY))
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
                if (newState == BluetoothProfile.STATE_DISCONNECTED && link === l) {
                    link = null
                    card.disconnected()
                }
                phone.onConnectionStateChange(g, status, newState)
            }
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = phone.onServicesDiscovered(g, status)
            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                phone.onDescriptorWrite(g, d, status)
                if (d.uuid == BluetoothSimCard.CCCD) air.execute { card.notificationsOn() }
            }
            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val frame = c.value.clone()
                air.execute { if (link === l) card.written(frame) }
                phone.onCharacteristicWrite(g, c, status)
            }
        })
        link = l
        shadow.notifyConnection(ADDRESS)
    }

    /** A notification from the card on its notify characteristic (on the card's thread). */
    override fun notify(frame: ByteArray) {
        val l = link ?: return
        @Suppress("DEPRECATION")
        l.notify.value = frame
        l.phone.onCharacteristicChanged(l.gatt, l.notify, frame)
    }

    /**
     * The card's SIM application holds a new profile: the phone's radio reads it once the card has answered the
     * write, [READ_MS] later on the phone's clock; slot 1 loads it and its network comes up.
     */
    override fun simLoaded(iccid: String, imsi: String) {
        main.postDelayed({
            val sm = app.getSystemService(SubscriptionManager::class.java)
            val seed = sm.activeSubscriptionInfoList.orEmpty().filter { it.simSlotIndex != SLOT }
            shadowOf(sm).setActiveSubscriptionInfoList(seed + SubscriptionInfoBuilder.newBuilder().setId(SUB_ID)
                .setSimSlotIndex(SLOT).setIccId(iccid).setMcc(imsi.take(3)).setMnc(imsi.substring(3, 6)).buildSubscriptionInfo())
            val tm = app.getSystemService(TelephonyManager::class.java)
            shadowOf(tm).setSimState(SLOT, TelephonyManager.SIM_STATE_READY)
            val cm = app.getSystemService(ConnectivityManager::class.java)
            val network = ShadowNetwork.newInstance(100 + SUB_ID)
            shadowOf(cm).addNetwork(network, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED))
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(caps).setNetworkSpecifier(TelephonyNetworkSpecifier.Builder().setSubscriptionId(SUB_ID).build())
            shadowOf(cm).setNetworkCapabilities(network, caps)
            app.sendStickyBroadcast(Intent("android.intent.action.SIM_STATE_CHANGED").putExtra("slot", SLOT)
                .putExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, SUB_ID).putExtra("ss", "LOADED"))
        }, READ_MS)
    }

    /** The card goes out of reach: the link drops and it no longer advertises. */
    fun lose() {
        lost = true
        air.execute { link?.let { (shadowOf(it.gatt) as ShadowBluetoothGatt).notifyDisconnection(ADDRESS) } }
    }

    /** The card comes back into reach: it advertises again. */
    fun find() {
        lost = false
    }

    companion object {
        const val ADDRESS = "C0:5E:ED:00:00:01"
        const val SLOT = 1
        const val SUB_ID = 2
        /** How long the phone's radio takes to read a refreshed SIM (a phone's modem takes a second or two). */
        const val READ_MS = 2000L
    }
}
