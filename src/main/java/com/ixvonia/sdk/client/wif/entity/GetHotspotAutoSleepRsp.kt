/*
 * Holds a stream number, result code and description, with nullable settings data.
 */
package com.ixvonia.sdk.client.wif.entity

data class GetHotspotAutoSleepRsp(
    val streamNo: String?,
    val resultCode: String?,
    val resultDesc : String?,
    val data: GetSettingInfoRsp?)
