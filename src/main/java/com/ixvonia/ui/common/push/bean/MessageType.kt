/*
 * Integer codes 1 to 3 for app, SMS and email notifications; none of them is 0.
 */
package com.ixvonia.ui.common.push.bean

object MessageType {
    /**
     * 新的应用通知
     */
    const val PUSH_TYPE_APP = 1
    /**
     * 新的短信通知
     */
    const val PUSH_TYPE_SMS = 2
    /**
     * 新的邮件通知
     */
    const val PUSH_TYPE_EMAIL = 3
}
