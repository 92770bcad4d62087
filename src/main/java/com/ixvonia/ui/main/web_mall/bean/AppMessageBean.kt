/*
 * Carries app and device details, which getInfo fills in declaration order for the AppMessage
 * reply.
 */
package com.ixvonia.ui.main.web_mall.bean

data class AppMessageBean (
    val appName: String?,
    val appVersion: String?,
    val paltform: String?,
    val systemVersion: String?,
    val deviceId: String?,
    val model: String?,
)
