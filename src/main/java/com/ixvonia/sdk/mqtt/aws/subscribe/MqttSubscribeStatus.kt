package com.ixvonia.sdk.mqtt.aws.subscribe

/**
 * exception defaults to null for a result that carries no error.
 */
class MqttSubscribeStatus(topic: String, isSucess: Boolean, exception: Throwable? = null) {
}
