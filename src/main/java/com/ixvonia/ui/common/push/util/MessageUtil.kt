/*
 * Turns a push payload JSON string into three nested objects. getBaseMessage reads the envelope
 * and hands the messageBody value to getMessageBody, which hands the message value to
 * getMultiMessage. Each level reads nested values as strings and parses them again. Missing keys
 * become empty strings or 0 instead of errors. Malformed JSON at any level is caught and logged,
 * and that level becomes null.
 */
package com.ixvonia.ui.common.push.util

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.push.bean.BaseMessage
import com.ixvonia.ui.common.push.bean.MessageBody
import com.ixvonia.ui.common.push.bean.MultiMessage
import com.ixvonia.ui.common.push.conf.Constant
import org.json.JSONObject

object MessageUtil {

    /**
     * Returns null for null input, for a missing or empty messageId, or on any parse exception; a
     * missing pushtype becomes 0. Example: {"messageId":"a1"} yields messageId "a1", pushtype 0
     * and a null messageBody.
     */
    fun getBaseMessage(msgJson: String?): BaseMessage? {
        ULog.i("MessageUtil parse msg: $msgJson")
        if (msgJson == null) {
            return null
        }
        try {
            val jsonObject = JSONObject(msgJson)
            val messageId = jsonObject.optString(Constant.PUSH_KEY_MESSAGE_ID)
            val pushType = jsonObject.optInt(Constant.PUSH_KEY_PUSH_TYPE)
            val messageBody = jsonObject.optString(Constant.PUSH_KEY_MESSAGE_BODY)
            // messageId is the only required field, so a payload without it is dropped even if it
            // carries a body.
            if (messageId.isEmpty()) {
                return null
            }
            val baseMessage = BaseMessage()
            baseMessage.messageId = messageId
            baseMessage.pushtype = pushType
            // getMessageBody catches its own errors, so a broken body leaves messageBody null and
            // the base message is still returned.
            if (messageBody.isNotEmpty()) {
                baseMessage.messageBody = this.getMessageBody(messageBody)
            }
            ULog.i("MessageUtil "+baseMessage.messageBody)
            return baseMessage
        } catch (e: Exception) {
            ULog.i("MessageUtil getBaseMessage error , message = $e")
            return null
        }
    }

    /**
     * Missing keys give empty strings and a messagetype of 0; null comes back only when msgJson
     * itself cannot be parsed.
     */
    fun getMessageBody(msgJson: String): MessageBody? {
        try {
            val jsonObject = JSONObject(msgJson)
            val customerId = jsonObject.optString(Constant.PUSH_KEY_CUSTOMER_ID)
            val messagetype = jsonObject.optInt(Constant.PUSH_KEY_MESSAGE_TYPE)
            val endpointId = jsonObject.optString(Constant.PUSH_KEY_ENDPOINT_ID)
            val baidutoken = jsonObject.optString(Constant.PUSH_KEY_BAIDU_TOKEN)
            val message = jsonObject.optString(Constant.PUSH_KEY_MESSAGE)
            val messageBody = MessageBody()
            messageBody.customerId = customerId
            messageBody.messagetype = messagetype
            messageBody.endpointId = endpointId
            messageBody.baidutoken = baidutoken
            if (message.isNotEmpty()) {
                messageBody.message = this.getMultiMessage(message)
            }
            ULog.i("MessageUtil "+messageBody)
            return messageBody
        } catch (e: Exception) {
            ULog.i("MessageUtil getMessageBody error , message = $e")
            return null
        }
    }

    /**
     * Every missing key becomes an empty string, so the result is non-null whenever msgJson
     * parses.
     */
    fun getMultiMessage(msgJson: String): MultiMessage? {
        try {
            val jsonObject = JSONObject(msgJson)
            val title = jsonObject.optString(Constant.PUSH_KEY_TITLE)
            val type = jsonObject.optString(Constant.PUSH_KEY_TYPE)
            val content = jsonObject.optString(Constant.PUSH_KEY_CONTENT)
            val url = jsonObject.optString(Constant.PUSH_KEY_URL)
            val imageUrl=jsonObject.optString(Constant.PUSH_KEY_IMAGE_URL);
            // The constructor order differs from the read order: content comes before url, and
            // type comes last.
            val msg=MultiMessage(title, content, url, imageUrl, type)
            ULog.i("MessageUtil"+msg)
            return msg
        } catch (e: Exception) {
            ULog.i("MessageUtil getMultiMessage error , message = $e")
            return null
        }
    }
}
