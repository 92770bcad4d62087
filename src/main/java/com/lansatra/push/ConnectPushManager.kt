package com.lansatra.push

/**
 * Private to this file, so only ConnectPushManager.kt can read these.
 */
private const val PUSH_APP_NAME = "LansaTraIOT"
private const val PUSH_VERSION = "v2"//推送版本
