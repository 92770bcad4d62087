package com.ixvonia.ui.pet_track.utils

import android.content.Context
import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.aws.AwsInitData
import com.ixvonia.ui.common.mqtt.MqttClientWrap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * The tracker's AWS IoT link: connects the first-generation MQTT channel (channel 1 of
 * MqttClientWrap, which subscribes granwin/<identityId>/message) with the pool data from the
 * gateway's oauth reply, and hands connection states and device messages to one [AWSListener].
 */
class AwsUtils private constructor() {

    interface AWSListener {
        fun onConnectStatusChange(status: String)
        fun onGranWinMessage(jsonObject: JSONObject)
        fun onReceiveShadow(mac: String, jsonObject: JSONObject)
        fun onConnectFail(message: String)
    }

    companion object {
        private const val CHANNEL = 1
        @get:JvmName("lazyInstance")
        private val instance by lazy { AwsUtils() }

        @JvmStatic
        fun getInstance(): AwsUtils = instance
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var collectJobs: List<Job> = emptyList()

    @Volatile
    private var listener: AWSListener? = null

    fun setAwsListener(listener: AWSListener?) {
        this.listener = listener
    }

    fun initIoTClient(
        context: Context,
        clientId: String,
        endpoint: String,
        token: String,
        accountId: String,
        identityPoolId: String,
        region: String,
    ) {
        collectJobs.forEach { it.cancel() }
        collectJobs = listOf(
            scope.launch {
                MqttClientWrap.getConnectState(CHANNEL).collect { state ->
                    state?.let { listener?.onConnectStatusChange(it.name) }
                }
            },
            scope.launch {
                MqttClientWrap.getReceiveData(CHANNEL).collect { data ->
                    data?.let { dispatch(it.topic, it.payload) }
                }
            },
        )
        try {
            MqttClientWrap.connectMqtt(
                context,
                CHANNEL,
                AwsInitData(clientId, clientId, endpoint, token, accountId, identityPoolId, region),
            )
        } catch (e: Exception) {
            ULog.e("AwsUtils connect failed: $e")
            listener?.onConnectFail(e.toString())
        }
    }

    fun disConnect() {
        collectJobs.forEach { it.cancel() }
        collectJobs = emptyList()
        MqttClientWrap.disconnet(CHANNEL)
    }

    /** Shadow topics ($aws/things/<mac>/shadow/...) go to onReceiveShadow, the rest to onGranWinMessage. */
    private fun dispatch(topic: String, payload: String) {
        val json = try {
            JSONObject(payload)
        } catch (e: JSONException) {
            ULog.d("AwsUtils non-JSON message on $topic")
            return
        }
        val parts = topic.split("/")
        if (parts.size > 3 && parts[0] == "\$aws" && parts[1] == "things" && parts[3] == "shadow") {
            listener?.onReceiveShadow(parts[2], json)
        } else {
            listener?.onGranWinMessage(json)
        }
    }
}
