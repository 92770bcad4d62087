/*
 * Outcome of subscribing to a topic, carrying an optional failure cause.
 */
package com.ixvonia.sdk.mqtt.aws.subscribe

class MqttSubscribeStatus(val topic: String, val isSucess: Boolean, val exception: Throwable? = null) {
}
