/*
 * In-memory, process-wide holder of the current user's id and custom attributes.
 */
package com.ixvonia.sdk.db.data.user

object UserMap {
    // 当前登陆用户Id
    var userId:String?=null
    // 自定义属性
    var custAttrValueList: List<Map<String, String>>? = null
}
