/*
 * An incoming MQTT message: the topic it arrived on and its text payload.
 */
package com.ixvonia.sdk.mqtt.aws.receive

data class MqttReceiveData(
    val topic: String,
    val payload: String
)
