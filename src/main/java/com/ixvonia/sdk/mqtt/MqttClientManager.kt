/*
 * Creates a new AwsMqttClient for the given channel on each call.
 */
package com.ixvonia.sdk.mqtt

import com.ixvonia.sdk.mqtt.aws.AwsMqttClient

object MqttClientManager {
    fun getAwsMqttClient(channel: Int): IMqttClient {
        return (AwsMqttClient(channel) as IMqttClient)
    }
}
