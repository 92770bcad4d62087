/*
 * Reset-password result: BaseState success and error fields plus the returned login info.
 */
package com.ixvonia.ui.login.data

import com.ixvonia.ui.common.data.login.LoginBean

class ResetPasswordState(isSuccess: Boolean = false, errMsg: String? = null, errCode: String? = null,
  val loginInfo: LoginBean) : BaseState(isSuccess, errMsg, errCode)
