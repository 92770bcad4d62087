/*
 * Maps one account balance record to a row of the balance table, with up to three amounts, a
 * currency, a status and three timestamps. Every field is nullable except the generated _id. The
 * property balanceType is stored in column type and preGrantAmout in column preGrantAmount, so SQL
 * queries must use the column names.
 */
package com.ixvonia.sdk.db.data.balance

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, an _id of 0 counts as unset, and Room assigns the next id on insert.
 */
@Entity(tableName = "balance")
data class BalanceBean(@PrimaryKey(autoGenerate = true) val _id: Long,
                       @ColumnInfo(name = "balanceName") val balanceName: String?,
                       @ColumnInfo(name = "type") val balanceType: String?,
                       @ColumnInfo(name = "accountId") val accountId: String?,
                       @ColumnInfo(name = "balance") val balance: Double?,
                       @ColumnInfo(name = "secondBalance") val secondBalance: Double?,
                       @ColumnInfo(name = "thirdBalance") val thirdBalance: Double?,
                       @ColumnInfo(name = "currencyType") val currencyType: String?,
                       @ColumnInfo(name = "status") val status: String?,
                       @ColumnInfo(name = "createTime") val createTime: Long?,
                       @ColumnInfo(name = "effectTime") val effectTime: Long?,
                       @ColumnInfo(name = "expireTime") val expireTime: Long?,
                       @ColumnInfo(name = "preGrantAmount") val preGrantAmout: Double?)
