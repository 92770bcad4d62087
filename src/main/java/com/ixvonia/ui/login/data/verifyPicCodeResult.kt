/*
 * Picture-code check result with an optional callback to run on success.
 */
package com.ixvonia.ui.login.data

class verifyPicCodeResult(val onVerifySuccess: (() -> Unit)? = null, isSuccess: Boolean = false,
  errMsg: String? = null, errCode: String? = null) : BaseState(isSuccess, errMsg, errCode)
