/*
 * Routes MQTT work to one of two lazily created AWS clients picked by a channel constant
 * (CHANNEL_GRANWIN or CHANNEL_DUAL_CARD), and gives the rest of the app one shared flow for both
 * channels' events. Connecting a channel hands that client msgTransmitter, which it uses to
 * publish (message, channel) pairs. It also starts a collector that subscribes the channel's
 * topics whenever that channel reports Connected. Callers read connection states and received data
 * by mapping the same flow per channel. Disconnecting cancels that channel's collector before
 * closing the client.
 */
package com.ixvonia.ui.common.mqtt

import android.content.Context

import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.IMqttClient
import com.ixvonia.sdk.mqtt.MqttClientManager
import com.ixvonia.sdk.mqtt.aws.AwsInitData
import com.ixvonia.sdk.mqtt.aws.connect.AwsConnectState
import com.ixvonia.sdk.mqtt.aws.receive.MqttReceiveData
import com.ixvonia.sdk.utils.GsonUtils

import kotlin.LazyThreadSafetyMode

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

object MqttClientWrap {

    const val TAG = "MqttClientWrap"
    /**
     * Job slot for channel 1's subscribe collector; disconnecting channel 1 cancels it.
     */
    private var mSubscribeTopicJobs : Job?= null

    //channel 2 subscribe collector
    private var mDualCardSubscribeTopicJob : Job?= null

    //Aws二代通道（channel 2）
    private val mDualCardAwsMqttClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      // Created on first access under a lock and kept for the object's lifetime, so every call for
      // a channel reaches the same client instance.
      MqttClientManager.getAwsMqttClient(MqttChannel.CHANNEL_DUAL_CARD)
    }

    //Aws一代通道（channel 1）
    private val mGranwinAwsMqttClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      MqttClientManager.getAwsMqttClient(MqttChannel.CHANNEL_GRANWIN)
    }

    /**
     * Has no replay, so a collector started after an emission never sees it. Collectors are told
     * apart only by the Int half of each pair.
     */
    internal val msgTransmitter = MutableSharedFlow<Pair<Any,Int>>()//转发各通道的连接状态和消息，可用于外部监听mqtt状态


    /**
     * Holds whichever initData was passed last, from either channel. The Connected collectors read
     * it when the event arrives, not when connect was called.
     */
    private var mAwsInitData : AwsInitData? = null//记录初始化aws的信息

    /**
     * Any channel other than the two constants yields null instead of throwing.
     */
    fun getMqttClient(channel : Int = MqttChannel.CHANNEL_GRANWIN) : IMqttClient?{
        return when(channel){
            MqttChannel.CHANNEL_DUAL_CARD->{
                mDualCardAwsMqttClient
            }
            MqttChannel.CHANNEL_GRANWIN->{
                mGranwinAwsMqttClient
            }
            else -> {
                null
            }
        }
    }

    /**
     * 连接mqtt
     * channel ->通道，1为一代通道，2为二代通道
     * initData ->用于连接mqtt的参数
     */
    fun connectMqtt(context: Context , channel : Int = MqttChannel.CHANNEL_GRANWIN , initData: AwsInitData){
        ULog.d(TAG, "MqttClientWrap connectMqtt channel=$channel initData=${GsonUtils.toJson(initData)}")
        // An unknown channel is logged and then ignored, so no client is touched.
        when(channel){
            MqttChannel.CHANNEL_GRANWIN->{
                connectGranwinAws(context , initData)
            }
            MqttChannel.CHANNEL_DUAL_CARD->{
                connectDualCardAws(context , initData)
            }
        }
    }

    /**
     * 链接一代通道
     */
    private fun connectGranwinAws(context : Context , initData: AwsInitData) {
    mAwsInitData = initData
        // The transmitter is set and the collector started before connect, so the Connected event
        // from this attempt can reach the collector.
        mGranwinAwsMqttClient.setMsgTransmitter(msgTransmitter)
        try {
            // Cancelling the previous collector keeps repeated connects from stacking collectors
            // that would each subscribe again on every Connected event.
            mSubscribeTopicJobs?.cancel()
        } catch (e: Exception) {
        }
        mSubscribeTopicJobs = CoroutineScope(Dispatchers.IO).launch {
            msgTransmitter.collect {
                val msg = it.first
                val channel = it.second
                if(channel == MqttChannel.CHANNEL_GRANWIN && msg == AwsConnectState.Connected){
                    ULog.d(TAG, "MqttClientWrap granwin status=Connected")
                    // A null identityId falls back to an empty string, and the subscribe still
                    // goes ahead.
                    val identityId = mAwsInitData?.identityId?:""
                    subscribeGranwinTopic(identityId)
                }
            }
        }
        mGranwinAwsMqttClient.connect(context , initData)
    }

    /**
     * 连接二代通道
     */
    private fun connectDualCardAws(context : Context , initData: AwsInitData){
    mAwsInitData = initData
        // Follows the same order as channel 1: set the transmitter, replace the collector, then
        // connect.
        mDualCardAwsMqttClient.setMsgTransmitter(msgTransmitter)
        try {
            mDualCardSubscribeTopicJob?.cancel()
        } catch (e: Exception) {
        }
        mDualCardSubscribeTopicJob = CoroutineScope(Dispatchers.IO).launch {
            msgTransmitter.collect {
                val msg = it.first
                val channel = it.second
                if(channel == MqttChannel.CHANNEL_DUAL_CARD
                    && msg == AwsConnectState.Connected){
                    ULog.d(TAG, "MqttClientWrap dual card status=Connected")
                    // Channel 2 builds its topics from clientId, while channel 1 uses identityId.
                    subscribeDualCardTopic(mAwsInitData?.clientId?:"")
                }
            }
        }
        mDualCardAwsMqttClient.connect(context , initData)
    }

    /**
     * 断开连接
     * channel 制定的通道
     */
    fun disconnet(channel : Int = MqttChannel.CHANNEL_GRANWIN) {
        ULog.d(TAG, "MqttClientWrap disconnet channel=$channel identityId=${mAwsInitData?.identityId}")
        try {
            // Only this channel's collector is cancelled; any channel but 2 cancels channel 1's.
            if (channel == MqttChannel.CHANNEL_DUAL_CARD) mDualCardSubscribeTopicJob?.cancel() else mSubscribeTopicJobs?.cancel()
        } catch (e: Exception) {
        }
        // The client is disconnected only after its collector is cancelled. Otherwise a late
        // Connected event could still trigger subscribeGranwinTopic or subscribeDualCardTopic.
        when(channel){
            MqttChannel.CHANNEL_GRANWIN->{
                mGranwinAwsMqttClient.disconnect()
            }
            MqttChannel.CHANNEL_DUAL_CARD->{
                mDualCardAwsMqttClient.disconnect()
            }
        }
    }

    fun getConnectState(channel: Int = MqttChannel.CHANNEL_GRANWIN) : Flow<AwsConnectState?> {
        // Non-matching items are mapped to null rather than dropped. For example, a
        // MqttReceiveData on channel 1 reaches a getConnectState(1) collector as null, and so does
        // any event from channel 2.
        return msgTransmitter.map {
            val msg = it.first
            val respChannel =  it.second
            if(channel == respChannel && msg is AwsConnectState){
                msg
            } else {
                null
            }
        }
    }

    fun getStatus(channel: Int = MqttChannel.CHANNEL_GRANWIN) : AwsConnectState? {
        return when(channel){
            MqttChannel.CHANNEL_GRANWIN->{
                mGranwinAwsMqttClient.getStatus()
            }
            MqttChannel.CHANNEL_DUAL_CARD->{
                mDualCardAwsMqttClient.getStatus()
            }
            else -> {
                // An unknown channel reports Standby rather than null, unlike getMqttClient.
                return AwsConnectState.Standby
            }
        }
    }

    fun getReceiveData(channel: Int = MqttChannel.CHANNEL_GRANWIN) : Flow<MqttReceiveData?> {
        return msgTransmitter.map {
            val msg = it.first
            val respChannel =  it.second
            // Follows the same rule as getConnectState: a Pair(AwsConnectState.Connected, 1)
            // reaches getReceiveData(1) as null.
            if(channel == respChannel && msg is MqttReceiveData){
                msg
            } else {
                null
            }
        }
    }

    fun sendMessage(channel: Int = MqttChannel.CHANNEL_GRANWIN , topic : String , message: String) {
        // For an unknown channel the message is dropped without an error.
        when (channel) {
            MqttChannel.CHANNEL_GRANWIN -> {
                mGranwinAwsMqttClient.sendMessage(topic,message)
            }

            MqttChannel.CHANNEL_DUAL_CARD -> {
                mDualCardAwsMqttClient.sendMessage(topic,message)
            }
        }
    }

    /**
     * 订阅一代通道的topic
     */
    internal fun subscribeGranwinTopic(identityId : String){
        //订阅topic，使用mqtt包下的mqttclient
        mGranwinAwsMqttClient.subscribeTopic("granwin/$identityId/message")
    }

    /**
     * 订阅二代通道的topic，包括消息topic和shadow相关topic
     */
    internal fun subscribeDualCardTopic(clientId: String){
        // With clientId "abc" this subscribes "ucl/abc/message". The next three lines add the
        // get/accepted, update/accepted and update/delta shadow topics.
        mDualCardAwsMqttClient.subscribeTopic("ucl/${clientId}/message")
        // The backslash keeps "$aws" literal instead of a Kotlin string template. The thing name
        // and the shadow name are both clientId.
        mDualCardAwsMqttClient.subscribeTopic("\$aws/things/${clientId}/shadow/name/${clientId}/get/accepted")
        mDualCardAwsMqttClient.subscribeTopic("\$aws/things/${clientId}/shadow/name/${clientId}/update/accepted")
        mDualCardAwsMqttClient.subscribeTopic("\$aws/things/${clientId}/shadow/name/${clientId}/update/delta")
    }
}
