/*
 * Room entity for one user's VIP membership, stored as the vipBean table keyed by userId;
 * benefitsVoList needs a Room type converter to persist.
 */
package com.ixvonia.sdk.db.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo

@Entity(tableName = "vipBean")
data class VipBean(
    @PrimaryKey val userId: String,
    val vipFlag: Boolean?,
    val reNew: Boolean?,
    val validTime: Long?,
    val goodsId: String?,
    val goodsCode: String?,
    val goodsName: String?,
    val currencyType: String?,
    val saveUpTo: Double?,
    val benefitsVoList: List<VipInfo.Companion.BenefitVo>?
)
