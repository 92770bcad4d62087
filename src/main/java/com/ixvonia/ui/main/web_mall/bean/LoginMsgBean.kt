/*
 * Holds a user's login and client details as one value; any field not passed to the constructor is
 * filled from RequestUtil or the ServiceEnvironment constants.
 */
package com.ixvonia.ui.main.web_mall.bean

import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.RequestUtil

/**
 * Default arguments are evaluated on each constructor call, so an instance built without streamNo
 * calls RequestUtil.getStreamNo() then; iso2 is the only field that can change later.
 */
data class LoginMsgBean(
        val streamNo: String? = RequestUtil.getStreamNo(),
        val loginCustomerId: String?,
        val access_token: String?,
        val userName: String? = null,
        val langType: String?,
        val mvnoId: String?,
        val orgId: String?,
        val imei: String?,
        val orgCode: String?,
        val partnerCode: String?,
        val app_version: String? = null,
        val userHadGuide: Boolean? = null,
        val channelType: String? = null,
        var iso2: String? = null,
        val userCode: String? = null,
        val mvnoCode: String? = ServiceEnvironment.MVNO_CODE,
        val clientId: String? = ServiceEnvironment.CLIENTID,
        val clientSecret: String? = ServiceEnvironment.CLIENTSECRET,
        val enterpriseCode: String? = ServiceEnvironment.ENTERPRISE_CODE,
        val themeSwitch :Int = 0
)
