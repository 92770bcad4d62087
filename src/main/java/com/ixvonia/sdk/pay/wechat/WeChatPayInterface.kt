/*
 * Contract for a WeChat payment in which every order field defaults to null; WeChatPayImpl returns
 * without sending when appId is null.
 */
package com.ixvonia.sdk.pay.wechat

import android.content.Context

import com.tencent.mm.opensdk.modelbase.BaseResp

interface WeChatPayInterface {

    fun pay(context: Context, appId: String? = null, partnerId: String? = null,
            prepayId: String? = null, nonceStr: String? = null, timeStamp: String? = null,
            packageValue: String? = null, sign: String? = null, extData: String? = null,
            result: ((resp: BaseResp) -> Unit)? = null)
}
