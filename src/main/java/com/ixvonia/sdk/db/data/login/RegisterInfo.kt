/*
 * Carries the fields submitted for registration.
 */
package com.ixvonia.sdk.db.data.login

data class RegisterInfo(
    val countryCode: String? = null, //国家码
    val account: String, //电话、邮箱
    val password: String,
    val verCode: String? = null, //电话、邮箱的token
    val loginType: String //电话 or 邮箱 or uid
    ) {
    /**
     * Masks the password with asterisks so that logging this object does not print it; account and
     * verCode still appear.
     */
    override fun toString(): String {
        return "RegisterInfo(countryCode=$countryCode, account='$account', password='******', verCode=$verCode, loginType='$loginType')"
    }
}
