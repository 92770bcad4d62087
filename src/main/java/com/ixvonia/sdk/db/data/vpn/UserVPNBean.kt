/*
 * Holds the Room row for one goods entry tied to a device IMEI, keyed by the IMEI and relation ID
 * together, so one IMEI can own several rows. UserVPNBeanDao reads these rows by IMEI and swaps an
 * IMEI's whole set in one transaction.
 */
package com.ixvonia.sdk.db.data.vpn

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.ixvonia.sdk.client.bss.entity.GoodAttrs

/**
 * Under the DAO's REPLACE strategy, a second row with the same imei and relation_id overwrites the
 * first. SQLite cannot store the list columns or goodAttrs directly, so Room needs type converters
 * for them. effectiveTime is the only var, so it alone can change after a row is loaded.
 */
@Entity(tableName = "user_vpn", primaryKeys = ["imei", "relation_id"])
data class UserVPNBean(
        @ColumnInfo(name = "imei") val imei: String,
        @ColumnInfo(name = "relation_id") val relationId: String,
        @ColumnInfo(name = "customer_id") val customerId: String?,
        @ColumnInfo(name = "customer_name") val customerName: String?,
        @ColumnInfo(name = "goods_id") val goodsId: String?,
        @ColumnInfo(name = "goods_name") val goodsName: String?,
        @ColumnInfo(name = "goods_code") val goodsCode: String?,
        @ColumnInfo(name = "status") val status: String?,
        @ColumnInfo(name = "create_time") val createTime: Long?,
        @ColumnInfo(name = "mcc_flag") val mccFlag: String?,
        @ColumnInfo(name = "mcc_list") val mccList: List<String>?,
        @ColumnInfo(name = "iso2_list") val iso2List: List<String>?,
        @ColumnInfo(name = "effective_time") var effectiveTime: Long?,
        @ColumnInfo(name = "expiry_time") val expiryTime: Long?,
        @ColumnInfo(name = "period") val period: Int?,
        @ColumnInfo(name = "period_unit") val periodUnit: String?,
        @ColumnInfo(name = "goods_type") val goodsType: String?,
        @ColumnInfo(name = "category_code") val categoryCode: String?,
        @ColumnInfo(name = "order_id") val orderId: String?,
        @ColumnInfo(name = "terminal_type") val terminalType: String?,
        @ColumnInfo(name = "cancel_flag") val cancelFlag: Boolean?,
        @ColumnInfo(name = "active_deadline") val activeDeadline: Int?,
        @ColumnInfo(name = "customer_type") val customerType: String?,
        @ColumnInfo(name = "good_attrs") val goodAttrs: GoodAttrs?
)
