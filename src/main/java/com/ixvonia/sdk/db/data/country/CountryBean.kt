/*
 * Room entity for the country table, keyed by iso2 together with langType so each country has one
 * row per language; the _id field maps to the _id column that CountryDao matches against ISO code
 * lists.
 */
package com.ixvonia.sdk.db.data.country

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = "country",
    primaryKeys = ["iso2", "langType"]
)
data class CountryBean(
    @ColumnInfo(name = "_id")
    val _id: Long?,
    var continent: String?,
    var countryName: String,
    var coverFlag: String?,
    var iso2: String?,
    var iso3: String?,
    var sendFlag: String?,
    var smsFlag: String?,
    var telprex: String?,
    var langType: String,
    var firstChar: String?,
    var pinyin: String?
) {
    /**
     * Builds a row without pinyin, leaving that field null.
     */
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
        firstChar: String?
    ) : this(
        _id, continent, countryName, coverFlag, iso2, iso3, sendFlag, smsFlag, telprex, langType, firstChar, null
    )
}
