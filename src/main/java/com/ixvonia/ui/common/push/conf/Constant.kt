/*
 * JSON key names read when parsing push payloads, in three groups: the outer envelope, the nested
 * message body, and the innermost displayable message.
 */
package com.ixvonia.ui.common.push.conf

object Constant {
    /**
     * Keys are case-sensitive, so "pushtype" and "messagetype" must match the payload's
     * all-lowercase spelling exactly.
     */
    const val PUSH_KEY_PUSH_TYPE: String = "pushtype"
    const val PUSH_KEY_MESSAGE_ID: String = "messageId"
    const val PUSH_KEY_MESSAGE_BODY: String = "messageBody"

    const val PUSH_KEY_CUSTOMER_ID: String = "customerId"
    const val PUSH_KEY_ENDPOINT_ID: String = "endpointId"
    const val PUSH_KEY_BAIDU_TOKEN: String = "baidutoken"
    const val PUSH_KEY_MESSAGE: String = "message"
    const val PUSH_KEY_MESSAGE_TYPE: String = "messagetype"

    const val PUSH_KEY_TITLE: String = "title"
    const val PUSH_KEY_TYPE: String = "type"
    const val PUSH_KEY_CONTENT: String = "content"
    const val PUSH_KEY_URL: String = "url"
    const val PUSH_KEY_IMAGE_URL: String = "imageUrl"
    const val PUSH_KEY_MSG_ID: String = "msg_id"
}
