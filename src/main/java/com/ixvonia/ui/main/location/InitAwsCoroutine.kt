/*
 * Watches the MQTT connection state for connection 1. Each time it reports Connected, it sends a
 * device property update for the IMEI with the given token. Other states are only logged.
 */
package com.ixvonia.ui.main.location

import com.ixvonia.log.ULog
import com.ixvonia.sdk.mqtt.aws.connect.AwsConnectState
import com.ixvonia.ui.common.mqtt.MqttClientWrap
import com.ixvonia.ui.common.repository.RemoteRepository

suspend fun initAwsConnect(imei: String, token: String) {
    // collect keeps this function suspended until the state flow completes.
    MqttClientWrap.getConnectState(1).collect{
        when(it){
            AwsConnectState.Connected->{
                ULog.d("AwsConnectState Connected")

                val map = hashMapOf<String, String>()
                map["7"] = "1"
                // The update is sent again on every emission of Connected, so each reconnect
                // repeats it.
                RemoteRepository().setDeviceProps(imei, 0, map, token, { result ->
                    ULog.d( "setDeviceProps 请求结果:data=$map result=$result")
                }) {
                    ULog.d( "setDeviceProps error = $it")
                }
            }

            AwsConnectState.Connecting->{
                ULog.d("AwsConnectState Connecting")
            }

            AwsConnectState.Standby->{
                ULog.d("AwsConnectState Standby")
            }

            AwsConnectState.Reconnecting->{
                ULog.d("AwsConnectState Reconnecting")
            }

            // A null state is ignored.
            null -> {}
        }
    }
}
