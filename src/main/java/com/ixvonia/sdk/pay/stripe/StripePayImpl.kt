/*
 * Starts a Stripe payment page. payWap builds a query string from the order fields, puts
 * stripeEnvironment in front of it, and passes it with the same fields to startStripeWebView.
 * startStripeWebView packs them into an Intent for StripePayWebviewActivity. The activity later
 * reports the outcome through the shared RESULT_WEB slot, which payWap fills only when it is
 * empty.
 */
package com.ixvonia.sdk.pay.stripe

import android.content.Context
import android.content.Intent
import com.ixvonia.sdk.utils.LangUtils

class StripePayImpl : StripePayInterface {
    
    companion object {
        /**
         * Shared by every instance and read by StripePayWebviewActivity, which invokes it and then
         * clears it.
         */
        var RESULT_WEB: ((Boolean) -> Unit)? = null
    }

    override fun payWap(
        context: Context,
        access_token: String?,
        loginCustomerId: String?,
        mvno: String?,
        outTradeNo: String?,
        publishKey: String?,
        sessionId: String?,
        stripeEnvironment: String?,
        result: ( (Boolean) -> Unit)?
    ){
        val builder = StringBuilder()
        try {
            // Values are appended as given, without URL encoding, so a null field appears as the
            // text null.
            builder.append("outTradeNo=").append(outTradeNo).append("&")
            builder.append("access_token=").append(access_token).append("&")
            builder.append("loginCustomerId=").append(loginCustomerId).append("&")
            builder.append("publishKey=").append(publishKey).append("&")
            builder.append("sessionId=").append(sessionId).append("&")
            // With mvno "abc" this yields projectName=stripe.App.abc.
            builder.append("projectName=").append("stripe.App.$mvno").append("&")
            builder.append("langType=").append(LangUtils.getLangType())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // stripeEnvironment is joined directly to the query, so any separator between the address
        // and the parameters must already be part of it.
        val url = stripeEnvironment + builder
        val infoMap = mutableMapOf<String,String>()
        infoMap["access_token"] = access_token ?: ""
        infoMap["loginCustomerId"] = loginCustomerId ?: ""
        infoMap["mvno"] = mvno ?: ""
        infoMap["outTradeNo"] = outTradeNo ?: ""
        infoMap["publishKey"] = publishKey ?: ""
        infoMap["sessionId"] = sessionId ?: ""
        startStripeWebView(context, url, infoMap)
        if (RESULT_WEB == null) {
            RESULT_WEB = {
                if (result != null) {
                    result.invoke(it)
                }
            }
        }
    }

    override fun startStripeWebView(context:Context,url:String,params:Map<String,String>){

        val intent = Intent(context, StripePayWebviewActivity::class.java)
        intent.putExtra(StripePayWebviewActivity.INTENT_URL, url)
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_OUTTRADENO, params["outTradeNo"])
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_ACCESS_TOKEN, params["access_token"])
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_LOGINCUSTOMERID, params["loginCustomerId"])
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_PROJECTNAME, "stripe.App.${params["mvno"]}")
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_PUBLISHKEY, params["publishKey"])
        intent.putExtra(StripePayWebviewActivity.INTENT_PARAMS_SESSIONID, params["sessionId"])
        // Needed because context may not be an Activity, and starting an activity from another
        // kind of context requires a new task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)


    }


}
