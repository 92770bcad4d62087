/*
 * Contract for an MQTT client: connect with a Context and AwsInitData, publish, subscribe,
 * disconnect, reconnect, report connection state, and accept a shared flow of value-and-Int pairs.
 */
package com.ixvonia.sdk.mqtt

import android.content.Context
import com.ixvonia.sdk.mqtt.aws.AwsInitData
import com.ixvonia.sdk.mqtt.aws.connect.AwsConnectState
import kotlinx.coroutines.flow.MutableSharedFlow

interface IMqttClient {
    fun connect(context : Context, awsInitData: AwsInitData)
    fun sendMessage(topic: String, message : Any)
    fun subscribeTopic(topic: String)
    fun disconnect()
    fun getStatus(): AwsConnectState?
    fun setMsgTransmitter(msgTransmitter: MutableSharedFlow<Pair<Any, Int>>)
    fun reConnect(): Boolean?
}
