/*
 * Push envelope holding an id, platform, push type and an optional MessageBody.
 */
package com.ixvonia.ui.common.push.bean

data class BaseMessage(
    var messageId: String?=null,

    var platform:String?=null,

    var pushtype: Int = 0,

    var messageBody: MessageBody?=null
)
