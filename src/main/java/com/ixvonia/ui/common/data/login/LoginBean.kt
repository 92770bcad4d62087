/*
 * Room entity for the login table, keyed by an id the caller supplies because autoGenerate is off;
 * pwd is the only field that can be changed after construction.
 */
package com.ixvonia.ui.common.data.login

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "login")
data class LoginBean(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Long?,
    @ColumnInfo(name = "countryCode")
    val countryCode: String?,
    @ColumnInfo(name = "account")
    val account: String?,
    @ColumnInfo(name = "pwd")
    var pwd: String?,
    @ColumnInfo(name = "loginType")
    val loginType: Int
)
