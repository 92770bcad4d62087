package com.ixvonia.sdk.service.pay.entity.response

/**
 * AgreementAliBase
 */

data class AgreementAliBase(
    val data: AgreementAlipay,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)
