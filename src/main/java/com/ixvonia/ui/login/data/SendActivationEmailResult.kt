/*
 * Activation-email send result: the target email and an optional customer id, plus BaseState
 * status fields.
 */
package com.ixvonia.ui.login.data

class SendActivationEmailResult(val email: String, val customerId: String?,
  isSuccess: Boolean = false, errMsg: String? = null, errCode: String? = null) :
  BaseState(isSuccess, errMsg, errCode) {

  /**
   * Prints only email and customerId, not the BaseState fields.
   */
  override fun toString(): String {
    return "SendActivationEmailResult(email='$email', customerId=$customerId)"
  }
}
