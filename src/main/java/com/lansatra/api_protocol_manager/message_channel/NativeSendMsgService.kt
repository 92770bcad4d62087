/*
 * Lists the events native code sends outward, one method per event plus invokeMethod for any named
 * method. Each takes untyped arguments and an optional Result callback.
 */
package com.lansatra.api_protocol_manager.message_channel

import com.lansatra.api_protocol_manager.common.Result

interface NativeSendMsgService {

    fun appLoginSuccess(arguments: Any?, callback: Result?)

    fun appLogOut(arguments: Any?, callback: Result?)

    fun appNetworkConnectivityChange(arguments: Any?, callback: Result?)

    fun appUserInfoUpdate(arguments: Any?, callback: Result?)


    fun appChangeLanguage(arguments: Any?, callback: Result?)


    fun sendTestMessage(arguments: Any?, callback: Result?)

    fun invokeMethod(method: String, arguments: Any?, callback: Result?)
}
