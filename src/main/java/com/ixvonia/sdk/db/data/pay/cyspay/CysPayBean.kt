/*
 * Room entity holding a user's billing profile for the cys_pay table. It stores name, address,
 * phone and email, keyed by user ID.
 */
package com.ixvonia.sdk.db.data.pay.cyspay

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * userId is the sole key, so each user has at most one row. addressCountry is a var and must not
 * be null, and queryById filters on it.
 */
@Entity(tableName = "cys_pay")
data class CysPayBean (
        @PrimaryKey
        @ColumnInfo(name = "userId")
        val userId: String,
        @ColumnInfo(name = "addressCountry")
        var addressCountry: String,
        @ColumnInfo(name = "forename")
        var forename: String?,
        @ColumnInfo(name = "surname")
        var surname: String?,
        @ColumnInfo(name = "addressLine")
        val addressLine: String?,
        @ColumnInfo(name = "addressCity")
        val addressCity: String?,
        @ColumnInfo(name = "addressPostalCode")
        val addressPostalCode: String?,
        @ColumnInfo(name = "phoneNum")
        val phoneNum: String?,
        @ColumnInfo(name = "email")
        val email: String?,
        @ColumnInfo(name = "addressState")
        val addressState: String?,
        @ColumnInfo(name = "provinceName")
        val provinceName: String?
)
