package com.ixvonia.sdk.service.pay.entity.response

/*
    线上支付订单Response
* */
data class OnlinePayBase (

    val cashierUrl: String,
    val cashierToken: String,
    val authCode: String,
    val authType: String,
    val resultCode: String,
    val resultDesc: String,
    val streamNo: String
)
