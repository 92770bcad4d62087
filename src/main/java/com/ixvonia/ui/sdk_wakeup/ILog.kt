/*
 * Logging hook; an instance passed to WakeupSDKManager.init becomes LogUtil's proxy.
 */
package com.ixvonia.ui.sdk_wakeup

interface ILog {
    fun d(message:String);
}
