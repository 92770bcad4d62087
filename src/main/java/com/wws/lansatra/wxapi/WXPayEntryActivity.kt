package com.wws.lansatra.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixvonia.log.ULog
import com.ixvonia.sdk.pay.wechat.Constants
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * The screen WeChat returns to after a payment (WeChat looks for <package>.wxapi.WXPayEntryActivity).
 * It hands the payment response to RESULT, which WeChatPayImpl installs, clears it, and closes.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    companion object {
        private const val TAG = "WXPayEntryActivity"
        var RESULT: ((BaseResp) -> Unit)? = null
    }

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.APP_ID)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        ULog.d(TAG, "onResp errCode=${resp?.errCode}")
        if (resp != null) {
            val result = RESULT
            RESULT = null
            result?.invoke(resp)
        }
        finish()
    }
}
