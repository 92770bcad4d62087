package com.ixvonia.ui.login.data

import com.ixvonia.ui.common.data.login.RegisterInfo

/**
 * registerInfo is the RegisterInfo from com.ixvonia.ui.common.data.login, not the one in this
 * package.
 */
class RegisterState(
    var registerInfo: RegisterInfo,
    var registerType: String,
    var customerId: String? = null,
    result : Boolean = false,
    message : String? = null,
    resultCode : String? = null
): BaseState(result, message, resultCode){
    override fun toString(): String {
        return "RegisterState(registerInfo=$registerInfo, registerType=$registerType, customerId=$customerId)"
    }
}
