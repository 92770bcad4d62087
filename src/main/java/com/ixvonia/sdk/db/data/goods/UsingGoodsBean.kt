/*
 * Room entity that stores one goods record per language, with lang as the primary key so that each
 * language has at most one row. The fields of the embedded Attr are flattened into columns of this
 * same table.
 */
package com.ixvonia.sdk.db.data.goods

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.AccumulatedFlow
import com.ixvonia.sdk.client.bss.entity.response.Attr

/**
 * With no tableName given, the table is named UsingGoodsBean, which is the name the DAO queries
 * use. accumulatedUseTime and remainder are var, so they can be changed before the bean is written
 * again.
 */
@Entity
data class UsingGoodsBean(
        @PrimaryKey
        val lang: String,
        val useCode: String?,
        val goodsCode: String,
        val surplusFlowbyte: Double?,
        val goodsName: String?,
        val status: String?,
        val mccList: List<String>?,
        val iso2List: List<String>?,
        val mccFlag: String?,
        val createTime: Long?,
        val effectiveTime: Long?,
        val expiryTime: Long?,
        val categoryCode: String?,
        val goodsType: String?,
        @Embedded
        val attrMap: Attr?,
        val balance: Double?,
        val price: Double?,
        val currencyType: String?,
        val accumulatedFlowList: List<AccumulatedFlow>?,
        val terminalType: String?,
        @ColumnInfo(name = "accumulatedUseTime")
        var accumulatedUseTime: Long?,
        @ColumnInfo(name = "remainder")
        var remainder: Long?,
        val emergencyFlag: Boolean?
)
