/*
 * Wraps an AWS IoT MQTT manager that authenticates through a Cognito caching credentials provider,
 * and pushes connection states, subscription results and incoming messages into a shared flow,
 * each paired with this client's channel number. connect builds a fresh manager in init and starts
 * the connection in realConnect. The SDK status callback then updates the volatile state, and on a
 * generic client-side reconnect error it may call connect again, at most once per TRY_INTERVAL.
 * setMsgTransmitter must be called before events can reach anyone, because emits on a null flow
 * are skipped. disconnect releases the manager and credentials and resets the state to Standby,
 * which connect checks to decide whether to tear down first.
 */
package com.ixvonia.sdk.mqtt.aws

import android.content.Context

import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.mobileconnectors.iot.AWSIotMqttSubscriptionStatusCallback
import com.amazonaws.regions.Regions
import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.IMqttClient
import com.ixvonia.sdk.mqtt.aws.connect.AwsConnectState
import com.ixvonia.sdk.mqtt.aws.provider.AuthenticationProvider
import com.ixvonia.sdk.mqtt.aws.receive.MqttReceiveData
import com.ixvonia.sdk.mqtt.aws.subscribe.MqttSubscribeStatus

import java.io.UnsupportedEncodingException

import kotlin.Pair

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import org.eclipse.paho.client.mqttv3.MqttException

/**
 * channel is never read here except to pair it with every emitted value, so one flow consumer can
 * tell several clients apart.
 */
class AwsMqttClient(private val channel:Int): IMqttClient {
    private val TAG = "AwsMqttClient"
    /**
     * Volatile because SDK callback threads write it while connect and getStatus read it.
     */
    @Volatile
    private var mAwsConnectState: AwsConnectState = AwsConnectState.Standby
    private var mAwsInitData: AwsInitData? = null
    private var mMqttManager: AWSIotMqttManager? = null
    private var credentialsProvider: CognitoCachingCredentialsProvider? = null
    /**
     * Stays null until setMsgTransmitter runs; every emit before that does nothing.
     */
    private var msgTransmitter: MutableSharedFlow<Pair<Any, Int>>? = null
    /**
     * Epoch milliseconds of the last automatic rebuild; starting at 0 lets the first rebuild
     * through.
     */
    @Volatile
    private var lastTime = 0L

    @Synchronized
    override fun connect(context: Context, initData: AwsInitData) {
        // A repeat call with the same clientId while Connected or Connecting is ignored; a
        // different clientId falls through and rebuilds.
        if ((mAwsConnectState == AwsConnectState.Connected || mAwsConnectState == AwsConnectState.Connecting) && mAwsInitData != null) {
            if (mAwsInitData?.clientId == initData.clientId) {
                ULog.d(TAG, "AwsMqttClient connect Connected or Connecting, no need to connect again")
                return
            }
        }
        // Any state except Standby, Reconnecting included, disconnects and drops the old manager
        // before a new one replaces it.
        if(mAwsConnectState != AwsConnectState.Standby){
            disconnect()
        }
        mAwsConnectState = AwsConnectState.Connecting
        mAwsInitData = initData
        init(initData)
        realConnect(context, initData)
    }

    private fun init(awsInitData: AwsInitData) {
        // The MQTT client id is prefix followed by clientId, so prefix "app_" and clientId "42"
        // give "app_42".
        mMqttManager = AWSIotMqttManager(awsInitData.prefix + awsInitData.clientId, awsInitData.endpoint)
        mMqttManager!!.keepAlive = awsInitData.keepAlive
        // A clean session asks the broker to keep no session state from earlier connections.
        mMqttManager?.setCleanSession(true)
    }

    /**
     * Returns true once the connect attempt has started and false if building the providers or
     * starting threw; connect ignores the result.
     */
    private fun realConnect(context: Context, awsInitData: AwsInitData) :Boolean{
        ULog.d(TAG, "AwsMqttClient realConnect clientId=${awsInitData.clientId}")
        try {
            val authenticationProvider = AuthenticationProvider(
                awsInitData.identityId,
                awsInitData.token,
                awsInitData.accountId,
                awsInitData.identityPoolId,
                awsInitData.region
            )

            credentialsProvider = CognitoCachingCredentialsProvider(
                context,
                authenticationProvider, Regions.fromName(awsInitData.region)
            ).apply {
                // The callback runs on SDK threads, so each branch stores the state first and
                // emits from a GlobalScope coroutine, because emit suspends and the callback
                // cannot.
                mMqttManager?.connect(this) { mStatus, throwable ->
                    ULog.d(TAG, "AwsMqttClient connect onStatusChanged status=${mStatus} throwable=$throwable")
                    when (mStatus) {
                        AWSIotMqttClientStatus.Connecting -> {
                            mAwsConnectState = AwsConnectState.Connecting
                            GlobalScope.launch {
                                msgTransmitter?.emit(Pair(mAwsConnectState,channel))
                            }
                        }

                        AWSIotMqttClientStatus.Connected -> {
                            mAwsConnectState = AwsConnectState.Connected
                            GlobalScope.launch {
                                msgTransmitter?.emit(Pair(mAwsConnectState,channel))
                            }
                        }

                        AWSIotMqttClientStatus.Reconnecting -> {
                            mAwsConnectState = AwsConnectState.Reconnecting
                            GlobalScope.launch {
                                msgTransmitter?.emit(Pair(mAwsConnectState,channel))
                            }

                            if(throwable is MqttException){
                                when(throwable.reasonCode){
                                    // generic client-side exception: rebuild the connection, at most once per interval
                                    0 ->{
                                        // With TRY_INTERVAL at 60000, after a rebuild at 100000
                                        // ms, one at 130000 is skipped and one at 160001 goes
                                        // ahead.
                                        if (System.currentTimeMillis() - lastTime > TRY_INTERVAL){
                                            lastTime = System.currentTimeMillis()
                                            // The state is Reconnecting at this point, so connect
                                            // disconnects this manager and builds a fresh one with
                                            // the same data.
                                            connect(context,awsInitData)
                                        }
                                    }
                                }
                            }

                        }

                        AWSIotMqttClientStatus.ConnectionLost -> {
                            // ConnectionLost maps to Standby, so the next connect does not call
                            // disconnect first.
                            mAwsConnectState = AwsConnectState.Standby
                            GlobalScope.launch {
                                msgTransmitter?.emit(Pair(mAwsConnectState,channel))
                            }
                        }
                    }
                }
            }
            return true

        } catch (e: Exception) {
            ULog.d(TAG, "AwsMqttClient Connection error= $e")
            mAwsInitData = null
            return false
        }
    }

    /**
     * Always returns false and does nothing; reconnection happens only in the status callback
     * above.
     */
    public override fun reConnect(): Boolean? {
        return false
    }

    override fun getStatus(): AwsConnectState? {
        return mAwsConnectState
    }

    override fun subscribeTopic(topic: String) {
        ULog.d(TAG, "AwsMqttClient subscribe topic=$topic")
        try {
            // Subscriptions use QOS0, while sendMessage publishes at QOS1.
            mMqttManager?.subscribeToTopic(
                topic, AWSIotMqttQos.QOS0,
                object : AWSIotMqttSubscriptionStatusCallback {
                    override fun onSuccess() {
                        ULog.d(TAG, "AwsMqttClient Subscribe Message Success,topic:$topic")
                        GlobalScope.launch {
                            msgTransmitter?.emit(Pair(MqttSubscribeStatus(topic, true),channel))
                        }
                    }

                    override fun onFailure(throwable: Throwable) {
                        ULog.d(TAG, "AwsMqttClient Subscribe Message Error=$throwable")
                        GlobalScope.launch {
                            msgTransmitter?.emit(Pair(MqttSubscribeStatus(topic, false, throwable),channel))
                        }
                    }
                },
                AWSIotMqttNewMessageCallback { topic, data ->
                    try {
                        // The payload is decoded as UTF-8 before it is emitted as MqttReceiveData
                        // together with the topic.
                        val message = String(data, charset("UTF-8"))
                        ULog.d(TAG, "AwsMqttClient onMessageArrived Message topic=$topic  data=$message")
                        GlobalScope.launch {
                            msgTransmitter?.emit(Pair(MqttReceiveData(topic, message),channel))
                        }
                    } catch (e: UnsupportedEncodingException) {
                        ULog.d(TAG, "AwsMqttClient payload to string error=$e")
                    }
                })
        } catch (e: Exception) {
            ULog.d(TAG, "AwsMqttClient Subscription error=$e")
        }
    }

    override fun sendMessage(topic: String, message: Any) {
        try {
            // A String is published as it is, a ByteArray as raw bytes, and any other value as its
            // toString text.
            if (message is String) {
                ULog.d(TAG, "AwsMqttClient sendMessage topic=$topic message=$message ")
                mMqttManager?.publishString(message, topic, AWSIotMqttQos.QOS1)
            } else if (message is ByteArray) {
                // Only the log line decodes the bytes as text, using the platform default charset;
                // the raw bytes are what get published.
                ULog.d(TAG, "AwsMqttClient sendMessage topic=$topic message=${String(message)}")
                mMqttManager?.publishData(message, topic, AWSIotMqttQos.QOS1)
            } else {
                ULog.d(TAG, "AwsMqttClient sendMessage topic=$topic message=$message")
                mMqttManager?.publishString(message.toString(), topic, AWSIotMqttQos.QOS1)
            }
        } catch (e: Exception) {
            ULog.d(TAG, "sendMessage publishString error=$e")
        }
    }


    override fun disconnect() {
        try {
            // The manager is disconnected before the fields are cleared; if a call throws, the
            // later resets are skipped and the exception is only logged.
            mMqttManager?.disconnect()
            credentialsProvider?.clear()
            mMqttManager = null
            credentialsProvider = null
            mAwsInitData = null
            mAwsConnectState = AwsConnectState.Standby
        } catch (e: Exception) {
            ULog.d(TAG, "AwsMqttClient disConnect,exception=${e.message}")
        }
    }

    /**
     * Every later emit from this client goes to this flow, including those from callbacks of a
     * manager that is already running.
     */
    override fun setMsgTransmitter(msgTransmitter: MutableSharedFlow<Pair<Any, Int>>) {
        this.msgTransmitter = msgTransmitter
    }

    companion object {
        /**
         * 60 * 1000 ms, one minute between automatic rebuilds.
         */
        private const val TRY_INTERVAL = (60 * 1000).toLong()
    }
}
