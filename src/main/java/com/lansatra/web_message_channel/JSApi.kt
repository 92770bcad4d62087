/*
 * Exposes native calls to a DSBridge WebView page. Each bridged method reads its own name from the
 * stack trace and passes that name, the JS argument and the completion handler to bridgeInvoke.
 * bridgeInvoke wraps the argument in a Message, calls the delegate method of the same name on the
 * receiver from MessageChannelManager through reflection, and relays that method's Result to the
 * handler. testSyn is the only synchronous method and never reaches the delegate.
 */
package com.lansatra.web_message_channel

import android.webkit.JavascriptInterface
import com.lansatra.api_protocol_manager.common.Message
import com.lansatra.api_protocol_manager.common.PlatformType
import com.lansatra.api_protocol_manager.common.Result
import com.lansatra.message_channel_manager.MessageChannelManager
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

interface JSApi {

    /**
     * The handler is answered once by the delegate through the Result callback, or once with null
     * from the catch block.
     */
    fun <T> bridgeInvoke(methodName:String, msg:Any, handler:CompletionHandler<T>) {
        try {
            val message = Message()

            // Only a JSONObject argument is copied in. Any other argument type leaves arguments
            // unset, and the delegate is still called.
            if (msg is JSONObject) {
                message.arguments = jsonObjectToMap(msg)
            }
            message.type = PlatformType.webview

            // A missing delegate or method throws here, is caught below, and the handler is then
            // completed with null.
            val reciveMsgDelegate = MessageChannelManager.getRecieveH5MsgDelegate()
            // getMethod searches the delegate's runtime class and finds only public methods whose
            // parameters are exactly (Message, Result).
            val clazz: Class<Any> = reciveMsgDelegate::class.java as Class<Any>
            // Forward the call to the native handler method of the same name
            val method = clazz.getMethod(methodName, Message::class.java, Result::class.java)

            if (method != null) {
                method.invoke(reciveMsgDelegate, message, object : Result {
                    // A non-null map is turned into a JSONObject before it reaches the page. A
                    // null result is passed on as null.
                    override fun complete(result: Map<String, Any>?) {
                        if (result != null) {
                            handler?.complete(JSONObject(result) as T)
                        } else {
                            handler?.complete(result as T)
                        }
                    }
                })
            }
        } catch(e:Exception) {
            // Errors thrown inside the delegate method also arrive here, because reflective invoke
            // wraps them in an exception.
            System.out.print(e)
            handler?.complete(null as T)
        }
    }

    @JavascriptInterface
    fun getAppUserInfo(msg: Any, handler: CompletionHandler<JSONObject>) {
        // Index 2 is taken as this method's own frame. Its name picks the delegate method, so
        // renaming this method changes which native handler runs.
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }


    @JavascriptInterface
    fun getAppLanguage(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun getAppRequestHeader(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun getAppRequestDefaultParams(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun getAppNetworkType(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }


    @JavascriptInterface
    fun openAppNativeWebivew(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun getAppBaseUrl(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun closeCurrentPage(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun openAppSystemShare(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun copyTextToAppClipboard(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun catchCrashError(msg: Any, handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    @JavascriptInterface
    fun getNavigationBarInfo(msg: Any,handler: CompletionHandler<JSONObject>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        bridgeInvoke(methodName,  msg, handler)
    }

    /**
     * Returns a fixed string to the page directly and ignores msg.
     */
    @JavascriptInterface
    fun testSyn(msg: Any): Any {
       return "testSyn"
    }


    @JavascriptInterface
    fun tokenInvalidEvent(msg: Any,handler: CompletionHandler<String>) {
        val methodName = Thread.currentThread().stackTrace[2].methodName  //函数名
        // The same name-based dispatch applies here, so the delegate needs a public
        // tokenInvalidEvent(Message, Result).
        bridgeInvoke(methodName,  msg, handler)
    }

}

/**
 * Copies only the top-level entries. Nested JSONObject or JSONArray values and JSONObject.NULL are
 * stored unchanged, and an empty object gives an empty map.
 */
fun jsonObjectToMap(jsonObject:JSONObject): Map<String, Any> {
    val map =  mutableMapOf<String, Any>()
    val keys = jsonObject.keys()
    while (keys.hasNext()) {
        val key = keys.next();
        // get cannot miss here, because every key comes from the object's own key iterator.
        map[key] = jsonObject.get(key)
    }
    return map
}
