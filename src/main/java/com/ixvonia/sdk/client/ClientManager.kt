/*
 * A process-wide singleton holds one lazily created instance of each module client and exposes
 * each through a read-only property. Reading a public property reads its private lazy delegate, so
 * a client's constructor runs only on first access and every later read returns that same
 * instance. No call order is needed between the clients.
 */
package com.ixvonia.sdk.client

import com.ixvonia.sdk.client.bss.BssClient
import com.ixvonia.sdk.client.bss.BssInterface
import com.ixvonia.sdk.client.device.DeviceClient
import com.ixvonia.sdk.client.device.DeviceClientInterface
import com.ixvonia.sdk.client.location.LocationClient
import com.ixvonia.sdk.client.location.LocationClientInterface
import com.ixvonia.sdk.client.mid.MidClient
import com.ixvonia.sdk.client.mid.MidClientInterface
import com.ixvonia.sdk.client.pay.PayClient
import com.ixvonia.sdk.client.sim.SimClient
import com.ixvonia.sdk.client.sim.SimClientInterface
import com.ixvonia.sdk.client.update.UpdateClient
import com.ixvonia.sdk.client.update.UpdateClientInterface
import com.ixvonia.sdk.client.wif.WifiClient
import com.ixvonia.sdk.client.wif.WifiClientInterface

/**
 * 描述：初始化各个模块Sdk客户端
 */
object ClientManager {

    /**
     * Each public getter returns the concrete client typed as its interface, so callers see only
     * the interface's members.
     */
    val bssClient: BssInterface
        get() = mBssClient

    val deviceClient:DeviceClientInterface
        get() = mDeviceClient

    val locationClient: LocationClientInterface
        get() = mLocationClient

    val midClient: MidClientInterface
        get() = mMidClient

    val simClient: SimClientInterface
        get() = mSimClient

    val updateClient: UpdateClientInterface
        get() = mUpdateClient

    /**
     * Unlike the other properties, this one is typed as the concrete PayClient.
     */
    val payClient: PayClient
        get() = mPayClient

    val wifiClient: WifiClientInterface
        get() = mWifiClient

    /**
     * With SYNCHRONIZED, concurrent first reads build at most one instance. If the constructor
     * throws, nothing is cached, and the next read tries again.
     */
    private val mBssClient: BssClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { BssClient() }

    private val mDeviceClient:DeviceClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceClient() }

    private val mLocationClient:LocationClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocationClient() }

    private val mMidClient:MidClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MidClient() }

    private val mSimClient:SimClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SimClient() }

    private val mUpdateClient: UpdateClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UpdateClient() }

    private val mPayClient: PayClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { PayClient() }

    private val mWifiClient: WifiClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WifiClient() }
}
