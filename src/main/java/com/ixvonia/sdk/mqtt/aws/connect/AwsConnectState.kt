/*
 * Connection states that IMqttClient.getStatus may report, or null instead.
 */
package com.ixvonia.sdk.mqtt.aws.connect

enum class AwsConnectState {
    Standby,
    Connecting,
    Connected,
    Reconnecting
}
