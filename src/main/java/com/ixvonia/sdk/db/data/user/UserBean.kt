/*
 * Room entity for the current user's tokens, profile and organisation fields, stored as the
 * userBean table keyed by userId.
 */
package com.ixvonia.sdk.db.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Storing custAttrValueList, a list of maps, needs a Room type converter; tokens and isBindPhone
 * are var so they can change in place.
 */
@Entity(tableName = "userBean")
data class UserBean(
    @PrimaryKey val userId: String,
    var accessToken: String?,
    var refreshToken: String?,
    val firstname: String?,
    val lastname: String?,
    val userCode: String?,
    val changImeiFlag: Boolean?,
    val registerCountry: String?,
    val enterpriseRemark: String?,
    val orgCode: String?,
    val orgName: String?,
    val orgId: String?,
    val mvnoCode: String?,
    val mvnoName: String?,
    val mvnoId: String?,
    val imei: String?,
    val payType: String?,
    // true：已绑定
    var isBindPhone: Boolean?,
    val currencyType: String?,
    // 账户类型
    val accountType: Int = 0,
    // 用户自定义属性
    val custAttrValueList: List<Map<String, String>>?=null,
)
