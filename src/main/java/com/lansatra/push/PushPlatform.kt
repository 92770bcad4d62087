/*
 * Push platforms, each with a lowercase value that is compared with IPushProxy.name and sent as
 * the report push channel.
 */
package com.lansatra.push

enum class PushPlatform(val value: String) {
    XIAOMI("xiaomi"),
    HUAWEI("huawei"),
    GCM("gcm"),
}
