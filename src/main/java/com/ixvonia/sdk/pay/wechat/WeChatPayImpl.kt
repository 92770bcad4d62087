/*
 * Builds a WeChat PayReq from the caller's order fields and sends it through an IWXAPI created for
 * the given app id. The app id is also saved in Constants.APP_ID. The result callback is parked in
 * WXPayEntryActivity.RESULT, and that slot is only filled when it is empty.
 */
package com.ixvonia.sdk.pay.wechat

import android.content.Context

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.ixvonia.log.ULog
import com.wws.lansatra.wxapi.WXPayEntryActivity

internal class WeChatPayImpl : WeChatPayInterface {

    override fun pay(context: Context, appId: String?, partnerId: String?,
                     prepayId: String?, nonceStr: String?, timeStamp: String?,
                     packageValue: String?, sign: String?, extData: String?, result: ((resp: BaseResp) -> Unit)?) {
        val req = PayReq()
        // api stays null when appId is null; then nothing is sent and result is never called.
        var api: IWXAPI? = appId?.let{
            req.appId = it
            // Inside apply, it still means appId, so APP_ID is set before the API is created.
            WXAPIFactory.createWXAPI(context, it.apply {
                Constants.APP_ID = it
            })
        }
        if(api == null) {
            ULog.i("weChat paySdk fail,cause IWXAPI is null ,appid:$appId")
            return
        }
        // Fields passed as null leave PayReq's own values unchanged.
        partnerId?.let { req.partnerId = it }
        prepayId?.let { req.prepayId = it }
        nonceStr?.let { req.nonceStr = it }
        timeStamp?.let { req.timeStamp = it }
        packageValue?.let { req.packageValue = it }
        sign?.let { req.sign = it }
        extData?.let { req.extData = it }
        if(WXPayEntryActivity.RESULT == null) {
            WXPayEntryActivity.RESULT = { resp: BaseResp -> result?.invoke(resp) }
        }
        api.sendReq(req)
    }

    companion object {
        const val PAY_SUCCESS = 0
        const val PAY_ERROR = -1
        const val PAY_CANCEL = -2
    }
}
