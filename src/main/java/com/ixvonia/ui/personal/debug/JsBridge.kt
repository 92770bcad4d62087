/*
 * Answers page scripts: getInfo returns contact details as JSON when the message text is
 * "contact", and an empty string for null or any other message.
 */
package com.ixvonia.ui.personal.debug

import android.webkit.JavascriptInterface
import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.GsonUtils

class JsBridge{
    @JavascriptInterface
    fun getInfo(msg: Any?): String {
        ULog.d("JsBridge getInfo")
        return if (msg==null) "" else when(msg.toString() ){
            "contact" -> GsonUtils.toJson(ContactUsInfoBean("App", "EA00010328","zh-CN","test","zh"))
            else -> ""
        }
    }
}
