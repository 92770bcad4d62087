/*
 * Integer ids that pick which MQTT connection a MqttClientWrap call uses.
 */
package com.ixvonia.ui.common.mqtt

object MqttChannel {
    const val CHANNEL_GRANWIN = 1
    const val CHANNEL_DUAL_CARD = 2
}
