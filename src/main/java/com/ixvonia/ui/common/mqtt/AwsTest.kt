/*
 * Drives a test connection over the dual-card MQTT channel. creatVirtualDevice reads the stored
 * user on the IO dispatcher and asks the repository to create a virtual device. Its success
 * callback calls getToken, whose success callback passes the returned pool, endpoint and region
 * fields to initAws. initAws stops if any field is null. Otherwise it launches two main-dispatcher
 * collectors, one for connection state and one for received data, and then calls connectMqtt.
 * After each Connected state it publishes three test messages.
 */
package com.ixvonia.ui.common.mqtt

import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.aws.AwsInitData
import com.ixvonia.sdk.mqtt.aws.connect.AwsConnectState
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.DeviceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

object AwsTest {
    /**
     * Does nothing when no user row is stored; the userId fills both of the first two repository
     * arguments and later serves as the MQTT client id.
     */
    fun creatVirtualDevice(deviceRepository: DeviceRepository) {
        ULog.d("PerTrackerViewModel start")
        GlobalScope.launch(Dispatchers.IO) {
            val userBean = UiDataBase.getInstance().userDao().query()
            if (userBean != null) {
                deviceRepository.creatVirtualDevice(
                    userBean.userId, userBean.userId, "UCL_APP",
                    {
                        ULog.d("creatVirtualDevice success $it")
                        // The token fetch only starts once the virtual device is created; a
                        // failure is logged and ends the chain.
                        getToken(deviceRepository, userBean.userId)
                    }, {
                        ULog.d("creatVirtualDevice error $it")
                    }
                )
            }
        }
    }


    /**
     * Can be called on its own to skip device creation; a null result is ignored.
     */
    internal fun getToken(deviceRepository: DeviceRepository, clientId: String) {
        deviceRepository.getToken(
            "UCL_APP", clientId, "token",
            {
                ULog.d("getToken success $it")
                // Pool fields are read through ?., so a response without a pool yields nulls that
                // initAws rejects.
                if (it != null) {
                    initAws(
                        clientId,
                        it.pool?.identityId,
                        it.endpoint,
                        it.pool?.token,
                        it.pool?.identifier,
                        it.pool?.identityPoolId,
                        it.region
                    )
                }
            },
            {
                ULog.d("getToken error $it")
            }
        )
    }

    private fun initAws(
        clientId: String,
        identityId: String?,
        endpoint: String?,
        token: String?,
        account: String?,
        identityPoolId: String?,
        region: String?,
    ) {
        // Example: a response with a region but no pool gives a null identityId, so this returns
        // before any collector or connection is started.
        if (identityId == null || endpoint == null || token == null || account == null ||
            identityPoolId == null || region == null
        ) {
            ULog.d("initAws token fields missing")
            return
        }

        GlobalScope.launch(Dispatchers.Main) {
            // Lives in GlobalScope and nothing here cancels it, so each Connected emission
            // launches another round of sends.
            MqttClientWrap.getConnectState(MqttChannel.CHANNEL_DUAL_CARD).collect{
                if (it != null) {
                    when (it) {
                        AwsConnectState.Connected -> {
                            ULog.d("aws Connected")
                            // 连接成功后延时发送测试消息
                            GlobalScope.launch(Dispatchers.IO) {
                                // The wait runs in its own IO coroutine, so the main-thread
                                // collector keeps receiving states meanwhile.
                                delay(3000L)

                                // For client id u1 the update topic is
                                // $aws/things/u1/shadow/name/u1/update; the id serves as both the
                                // thing name and the shadow name.
                                val update = "\$aws/things/${clientId}/shadow/name/${clientId}/update"
                                val get: String = "\$aws/things/${clientId}/shadow/name/${clientId}/get"
                                val generalTopic: String = "ucl/${clientId}/message"
                                val sendJson: String = "{\"state\": {\"desired\": {\"message\": \"123456\"}}}"
                                val getJson: String = "{\"key\":\"123456\"}"
                                val generalTopicJson: String = "{\"key\":\"generalTopic 123456\"}"

                                // The three publishes go out in order on the same channel, and
                                // their results are not read.
                                MqttClientWrap.sendMessage(
                                    MqttChannel.CHANNEL_DUAL_CARD,
                                    update,
                                    sendJson)
                                MqttClientWrap.sendMessage(
                                    MqttChannel.CHANNEL_DUAL_CARD,
                                    get, getJson)
                                MqttClientWrap.sendMessage(
                                    MqttChannel.CHANNEL_DUAL_CARD,
                                    generalTopic, generalTopicJson)
                            }
                        }
                        AwsConnectState.Connecting -> {
                            ULog.d("aws Connecting")
                        }
                        AwsConnectState.Standby -> {
                            ULog.d("aws Standby")
                        }
                        AwsConnectState.Reconnecting -> {
                            ULog.d("aws Reconnecting")
                        }
                    }
                }
            }
        }

        GlobalScope.launch(Dispatchers.Main) {
            // Only the topic of each received message is logged.
            MqttClientWrap.getReceiveData(MqttChannel.CHANNEL_DUAL_CARD).collect {
                if (it != null) {
                    ULog.d("aws getAwsMqttReceiveData msg=${it.topic}")
                }
            }
        }

        // Token fields were checked for null at the start, so the `!!` below cannot throw.
        val awsInitData = AwsInitData(
            clientId,
            identityId!!,
            endpoint!!,
            token!!,
            account!!,
            identityPoolId!!,
            region!!,
            "CUSTOMERID-"
        )

        // Connects with the application instance as the context.
        MqttClientWrap.connectMqtt(MyApplication.instance, MqttChannel.CHANNEL_DUAL_CARD, awsInitData)
    }

    private fun initGranwinAws(
        clientId: String,
        identityId: String,
        endpoint: String,
        token: String,
        account: String,
        identityPoolId: String,
        region: String,
    ) {
    }
}
