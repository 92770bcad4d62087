/*
 * Defines the CyberSource flow, in which payWap shows the form that getCysParamUrl builds.
 */
package com.ixvonia.sdk.pay.cybersource

import android.content.Context

interface CbsPayInterface {
    fun payWap(context: Context, formInput: String?, formAction: String?, result: ((Boolean) -> Unit)?)
    //执行这个方法获取CYS支付的参数
    fun getCysParamUrl(formInput: String?, formAction: String?): String?
}
