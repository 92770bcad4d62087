/*
 * Connection and credential parameters passed to IMqttClient.connect; prefix and keepAlive have
 * defaults.
 */
package com.ixvonia.sdk.mqtt.aws

class AwsInitData(
    val clientId: String,
    val identityId: String,
    val endpoint: String ,
    val token: String,
    val accountId: String,
    val identityPoolId: String,
    val region: String,
    val prefix: String = "",
    val keepAlive: Int = 10
) {
}
