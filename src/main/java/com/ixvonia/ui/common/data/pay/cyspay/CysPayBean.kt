/*
 * Room entity holding one saved billing contact (name, address, phone, email) per userId; only the
 * key and addressCountry are non-null, and the country and name fields are var so they can be
 * changed in place.
 */
package com.ixvonia.ui.common.data.pay.cyspay

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CysPayBean(
        @PrimaryKey val userId : String,
        var addressCountry : String,   // 国家
        var forename : String?,  //名
        var surname : String?,  // 姓
        val addressLine : String?,  //  地址1
        val addressCity : String?,  // 城市
        val addressPostalCode : String?,      // 邮编
        val phoneNum : String?, // 电话
        val email : String?, // 邮件
        val addressState : String?,  // 州(省代号)
        val provinceName : String?   //州(省名称)
)
