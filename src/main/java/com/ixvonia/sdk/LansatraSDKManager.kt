/*
 * Single access point for the SDK's manager objects. Each property returns the Kotlin object
 * itself, so nothing is created or cached here. The get functions return the same objects under
 * obtain JVM names, which avoids a clash with the getters generated for the properties. The MQTT
 * manager has only the property.
 */
package com.ixvonia.sdk

import com.ixvonia.sdk.bt.BLEManager
import com.ixvonia.sdk.client.ClientManager
import com.ixvonia.sdk.ftp.FtpManager
import com.ixvonia.sdk.mqtt.MqttClientManager
import com.ixvonia.sdk.pay.PayManager
import com.ixvonia.sdk.socket.SocketClientManager

object LansatraSDKManager {

    /**
     * 支付
     */
    val payManager: PayManager get() = PayManager
    val clientManager: ClientManager get() = ClientManager
    val socketClientManager: SocketClientManager get() = SocketClientManager
    val mqttClientManger: MqttClientManager get() = MqttClientManager
    val bluetoothManager: BLEManager get() = BLEManager
    val ftpManager: FtpManager get() = FtpManager

    // The same managers for callers that ask for them by getter (JVM names kept apart from the
    // properties' own getters).
    @JvmName("obtainPayManager") fun getPayManager(): PayManager = payManager
    @JvmName("obtainClientManager") fun getClientManager(): ClientManager = clientManager
    @JvmName("obtainSocketClientManager") fun getSocketClientManager(): SocketClientManager = socketClientManager
    @JvmName("obtainBluetoothManager") fun getBluetoothManager(): BLEManager = bluetoothManager
    @JvmName("obtainFtpManager") fun getFtpManager(): FtpManager = ftpManager
}
