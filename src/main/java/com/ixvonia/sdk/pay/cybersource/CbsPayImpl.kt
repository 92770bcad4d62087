/*
 * Builds a self-submitting HTML form from a JSON string of CyberSource fields and shows it in
 * CysPayWebActivity, reporting the outcome as a boolean. payWap first calls getCysParamUrl to get
 * the markup, then hands it to CysPayWebActivity.requestPayWebView with a listener that maps
 * success to true and failure to false. getCysParamUrl parses the JSON with Gson into
 * CysFormInputBean, copies each field into a map, and writes one HTML-encoded hidden input per
 * entry. Despite its name, the returned string is an HTML page, not a URL.
 */
package com.ixvonia.sdk.pay.cybersource

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson

/**
 * CyberSource 支付实现
 */
class CbsPayImpl : CbsPayInterface {

    /**
     * When result is null, the payment still runs and its outcome is not reported to anyone.
     */
    override fun payWap(context: Context, formInput: String?, formAction: String?, result: ((Boolean) -> Unit)?) {
        //获取配置后的url
        val cysParamUrl = getCysParamUrl(formInput, formAction)
        //开始使用webView展示出来
        CysPayWebActivity.requestPayWebView(context, "", cysParamUrl, "", object : CysPayWebActivity.PayListener {
            override fun onPaySuccess() {
                result?.invoke(true)
            }

            // The error message is dropped, so the caller sees only false.
            override fun onPayFail(errorMsg: String?) {
                result?.invoke(false)
            }

        })
    }

    /**
     * 获取支付页面的URL构造form表单点击提交的方式获取，同时将各参数填入
     */
    override fun getCysParamUrl(formInput: String?, formAction: String?): String {
        // A HashMap holds one value per key, and its iteration order decides the order of the
        // hidden inputs, which is not the order of insertion.
        val map = HashMap<String, String?>()
        // Gson matches JSON keys to the bean's property names exactly, so keys with no matching
        // property are ignored and absent keys leave the property null.
        val bean = Gson().fromJson(formInput, CysFormInputBean::class.java)
        map["unsigned_field_names"] = bean.unsigned_field_names
        map["amount"] = bean.amount
        map["bill_to_address_postal_code"] = bean.bill_to_address_postal_code
        map["override_backoffice_post_url"] = bean.override_backoffice_post_url
        map["signature"] = bean.signature
        map["bill_to_address_state"] = bean.bill_to_address_state
        map["transaction_uuid"] = bean.transaction_uuid
        map["locale"] = bean.locale
        map["bill_to_email"] = bean.bill_to_email
        map["transaction_type"] = bean.transaction_type
        map["signed_field_names"] = bean.signed_field_names
        map["reference_number"] = bean.reference_number
        map["bill_to_address_country"] = bean.bill_to_address_country
        map["bill_to_surname"] = bean.bill_to_surname
        map["bill_to_address_line1"] = bean.bill_to_address_line1
        map["profile_id"] = bean.profile_id
        map["access_key"] = bean.access_key
        map["override_custom_receipt_page"] = bean.override_custom_receipt_page
        map["merchant_defined_data1"] = bean.merchant_defined_data1
        map["bill_to_address_city"] = bean.bill_to_address_city
        map["currency"] = bean.currency
        map["bill_to_forename"] = bean.bill_to_forename
        map["signed_date_time"] = bean.signed_date_time
        map["override_custom_cancel_page"] = bean.override_custom_cancel_page
        // bill_to_phone 仅在非空时提交
        if (!TextUtils.isEmpty(bean.bill_to_phone)) {
            map["bill_to_phone"] = bean.bill_to_phone
        }
        val builder = StringBuilder()
        // htmlEncode escapes quotes, angle brackets and ampersands so a value cannot close the
        // attribute early, for example a&b becomes a&amp;b.
        builder.append("<form action=\"${formAction?.let { TextUtils.htmlEncode(it) }}\" method=\"post\" name=\"payform\" id=\"payform\">")
        for ((key, value) in map) {
            builder.append("<input  type=\"hidden\" id=\"")
            builder.append(key)
            builder.append("\"  name=\"")
            builder.append(key)
            builder.append("\" value=\"")
            builder.append(value?.let { TextUtils.htmlEncode(it) } ?: "")
            builder.append("\"/>")
        }
        // The inline script posts the form as soon as it is parsed, so the payment page opens
        // without any user action.
        builder.append("</form><script>document.getElementById('payform').submit()</script>")
        return builder.toString()
    }
}
