/*
 * Holds the class and method names of platform telephony and system-properties APIs, and reads or
 * calls them by name through reflection. Both helpers catch every exception, print and log it, and
 * return null. Callers therefore cannot tell a failure from a genuine null result.
 */
package com.ixvonia.sdk.utils

import com.ixvonia.log.ULog

object SystemHideClass {

    val CLASS_SYSTEM_PROPERTIES = "android.os.SystemProperties";

    val CLASS_TELEPHONY_MANAGER = "android.telephony.TelephonyManager";

    val CLASS_TELEPHONY_SUBSCRIPTION_MANAGER = "android.telephony.SubscriptionManager";

    val METHOD_GET = "get";

    val METHOD_GET_SUBSCRIBER_ID = "getSubscriberId";

    val METHOD_GET_CURRENT_PHONE_TYPE = "getCurrentPhoneType";

    val METHOD_FROM = "from";

    val METHOD_GET_DATA_NETWORK_TYPE = "getDataNetworkType";

    val METHOD_GET_TELEPHONY_PROPERTY = "getTelephonyProperty";

    val METHOD_GET_PHONE_ID = "getPhoneId";


    val METHOD_GET_NETWORK_OPERATOR_FOR_PHONE = "getNetworkOperatorForPhone";

    fun getStaticField(className: String, fieldName: String): Any? {
        try {
            val clazz = Class.forName(className)

            val field = clazz.getField(fieldName)
            // Passing null reads a static field. getField finds only public fields, including
            // inherited ones.
            return field.get(null)
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.d("className : " + className + "| error_msg " + e.message)
        }

        return null
    }

    fun invokeMethod(
        className: String,
        methodName: String,
        `object`: Any,
        parameterTypes: Array<Class<*>>,
        args: Array<Any?>
    ): Any? {
        try {
            val clazz = Class.forName(className)
            // getMethod finds only public methods, and parameterTypes must match the declared
            // signature exactly. For a static method, invoke ignores the object argument.
            val method = clazz.getMethod(methodName, *parameterTypes)
            return method.invoke(`object`, *args)
        } catch (e: Exception) {
            e.printStackTrace()
            ULog.e("className : " + className + "| methodName:" + methodName + "| error_msg " + e.message)
        }
        return null

    }
}
