@file:JvmName("DownloadCfgReceiverKt")

package com.ixvonia.refact.business.repo.component.config

/**
 * Sender and receiver must use the same action and extra key, or the result is silently ignored.
 */
const val ACTION_DOWNLOAD_CFG_FINISH = "com.ixvonia.config.ACTION_DOWNLOAD_CFG_FINISH"
const val KEY_DOWNLOAD_CFG_RESULT = "KEY_DOWNLOAD_CFG_RESULT"
