/*
 * Holds a user id, access token and refresh token as required values, with nullable account,
 * organization and custom-attribute data.
 */
package com.ixvonia.sdk.client.bss.entity.response

/**
 * Every field except custAttrValueList is var, so it can be reassigned after construction.
 */
data class SociaLoginData(
  var userId: String,
  var accessToken: String,
  var currencyType: String?,
  var enterpriseRemark: String?,
  var mvnoCode: String?,
  var mvnoId: String?,
  var mvnoName: String?,
  var orgCode: String?,
  var orgId: String?,
  var orgName: String?,
  var password: String?,
  var payType: String?,
  var refreshToken: String,
  var registerCountry: String?,
  var username: String?,
  val custAttrValueList: List<Map<String, String>>?
)
