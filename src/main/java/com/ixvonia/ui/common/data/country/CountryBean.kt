/*
 * Room entity for the "country" table, one row per country and langType; _id is generated by Room
 * when it is null on insert.
 */
package com.ixvonia.ui.common.data.country

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "country")
data class CountryBean(
    @PrimaryKey(autoGenerate = true)
    val _id: Long?,

    var continent: String?,
    var countryName: String,
    var coverFlag: String?,
    var iso2: String?,
    var iso3: String?,
    var sendFlag: String?,
    var smsFlag: String?,          //(0 不支持。1 支持。 如果这里为支持，就再看平台短信相关配置)
    var telprex: String?,
    var langType: String,
    var firstChar: String?,
    @Ignore
    var pinyin: String?,
) {
    constructor(
        _id: Long?,
        continent: String?,
        countryName: String,
        coverFlag: String?,
        iso2: String?,
        iso3: String?,
        sendFlag: String?,
        smsFlag: String?,
        telprex: String?,
        langType: String,
        firstChar: String?,
    ) : this(_id, continent, countryName, coverFlag, iso2, iso3, sendFlag, smsFlag, telprex, langType, firstChar, null)
}
