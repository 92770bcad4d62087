/*
 * Holds registration input: account, password and login type as strings, with optional country
 * code and verification code defaulting to null.
 */
package com.ixvonia.ui.common.data.login

data class RegisterInfo(
    val countryCode:String? = null,
    val account:String,
    val password:String,
    val verCode:String? = null,
    val loginType:String,
) {
    override fun toString(): String {
        return "RegisterInfo(countryCode=$countryCode, account='$account', password='$password', verCode=$verCode, loginType='$loginType')"
    }
}
