package com.ixvonia.sdk.db.data.enterprise_config

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 管理页面配置的国家信息
 */
@Entity(tableName = "enterprise_config")
data class EnterpriseConfigBean(
    @PrimaryKey(autoGenerate = true)
    val _id: Long? = null,
    var langType: String,
    val iso2: String? = null,  // 国家对应的ISO2代码
    val countryName: String? = null,  // 国家名称
    val firstChar: String? = null, // 国家首字母
    val orgId: String? = null, // 企业id
    val mvnoId: String? = null, // 虚商id
    val mvnoCode: String? = null, // 虚商code
    val orgCode: String? = null, // 企业code
    val pinyin: String? = null, // 拼音
    val currencyType: String? = null // 货币
)
