package com.ixvonia.sdk.client.bss.entity.response

/**
 * desc   : user data
 */
data class User(
    val userId: String, //user id
    val accessToken: String, //access token
    val firstname: String?, //first name
    val lastname: String?, //last name
    val userCode: String?, //user code
    val changImeiFlag: Boolean?, //function of change imei
    val registerCountry: String?, //register country code
    val enterpriseRemark: String?, //enterprise remark
    val orgCode: String?, //org code
    val orgName: String?, //org name
    val orgId: String?, //org id
    val mvnoCode: String?, //mvno code
    val mvnoName: String?, //mvno name
    val mvnoId: String?, // mvno id
    val imei: String?, //imei
    val payType: String?, //pay type
    val isBindPhone: Boolean?, //show bind phone or not
    val currencyType : String?, //currency type
    val custAttrValueList : List<Map<String, String>>?
    )
