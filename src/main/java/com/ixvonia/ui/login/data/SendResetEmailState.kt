/*
 * Reset-email send result: the target email plus BaseState success and error fields.
 */
package com.ixvonia.ui.login.data

class SendResetEmailState(val email: String, isSuccess: Boolean = false, errMsg: String? = null, errCode: String? = null) :BaseState(isSuccess,errMsg,errCode) {
}
