/*
 * Holds one login request's credentials, login type, network info and reason, with a toString that
 * passes the user name through usernameFormat and leaves the password out.
 */
package com.ixvonia.refact.business

import com.ixvonia.refact.business.log.privacyshield.usernameFormat
import com.ixvonia.refact.business.netcheck.NetInfo

/** 登录请求的信息载体，包含网络和用户名信息 */
data class LoginRequestInfo(
    val userName: String?,
    val password:String?,
    val loginType: Int,
    var networkInfo: NetInfo,
    val loginReson:Int,
    var loginReasonStr:String?,
    var netSearchType: Int = 1
){
    /**
     * The password is left out, so this text does not expose it.
     */
    override fun toString(): String {
        // A null userName skips the let, so null is printed inside the quotes.
        return "LoginRequestInfo{userName='${userName?.let { usernameFormat(it) }}'" +
                ", loginType='$loginType'" +
                ", networkInfo=$networkInfo" +
                ", loginReson=$loginReson" +
                ", loginReasonStr=$loginReasonStr" +
                " netSearchType${netSearchType}"+
                "}"
    }

}
