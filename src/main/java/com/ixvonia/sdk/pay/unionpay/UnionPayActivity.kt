/*
 * Hosts the UnionPay pay screen for one transaction number and reports its result through a shared
 * callback. UnionPayImpl stores the callback in UnionPayImpl.RESULT and starts this activity with
 * a "tn" extra. onCreate passes tn to UPPayAssistEx.startPay, and onActivityResult maps pay_result
 * to a message, invokes the callback, clears it and finishes.
 */
package com.ixvonia.sdk.pay.unionpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.ixvonia.log.ULog
import com.unionpay.UPPayAssistEx

import org.json.JSONException
import org.json.JSONObject

internal class UnionPayActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val tn = intent.getStringExtra("tn")
        // the UnionPay control's pay screen; its pay_result comes back to onActivityResult ("00": production)
        UPPayAssistEx.startPay(this, null, null, tn, "00")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // With no data, no extras or no pay_result, the callback is not called, RESULT stays set
        // and the activity stays open.
        if (data == null) return
        val extras = data.extras ?: return
        extras.getString("pay_result")?.run {
            ULog.i("$this")
            var msg: String? = null
            // The matches ignore case; any other pay_result leaves msg null, and null is still
            // passed to the callback.
            when {
                equals("success", true) -> {
                    msg = "success"
                    if (data.hasExtra("result_data")) {
                        val result = data.extras!!.getString("result_data")
                        try {
                            val resultJson = JSONObject(result!!)
                            val sign = resultJson.getString("sign")
                            val dataOrg = resultJson.getString("data")
                            ULog.i("sign:$sign,dataOrg:$dataOrg")
                        } catch (e: JSONException) {
                        }
                    }
                }
                equals("fail", true) -> msg = "fail"
                equals("cancel", true) -> msg = "cancel"
            }
            ULog.i("union pay msg:$msg")
            UnionPayImpl.RESULT?.invoke(msg)
            // It is cleared after the call so the next UnionPayImpl.pay can install its own
            // callback.
            UnionPayImpl.RESULT = null
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        PushAutoTrackHelper.onNewIntent(this, intent)
    }
}
