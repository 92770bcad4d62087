package com.ixvonia.ui.common.data.enterprise_config

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null _id lets Room generate the key, so REPLACE only overwrites rows carrying an explicit _id.
 */
@Entity(tableName = "enterprise_config_table")
data class EnterpriseConfigBean(
    @PrimaryKey(autoGenerate = true)
    val _id: Long? = null,
    var langType: String,

    val iso2:String? =null,
    val countryName:String? =null,
    val firstChar:String? =null,

    val orgId:String? =null,
    val mvnoId:String? =null,
    val mvnoCode:String? =null,
    val orgCode:String? =null,

    val pinyin:String? =null,
    val currencyType:String? =null
)
