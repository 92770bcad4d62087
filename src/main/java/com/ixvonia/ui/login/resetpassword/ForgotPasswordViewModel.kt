/*
 * Empty view model for the forgot-password screen; start does nothing.
 */
package com.ixvonia.ui.login.resetpassword

import com.ixvonia.ui.common.base.BaseViewModel

open class ForgotPasswordViewModel : BaseViewModel(){

    override fun start() {

    }
}
