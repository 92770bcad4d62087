package com.ixvonia.refact.channel.monitors

/**
 * These match the integer "uc_system_mode" setting converted to a string.
 */
const val MODE_PHONE = "0"
const val MODE_MIFI_ENTERPRISE = "1"
const val MODE_MIFI_PERSONAL = "2"
const val MODE_MIFI_COMPLETELY = "3"
const val UI_UC_SYSTEM_MODE = 21
