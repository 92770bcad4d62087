/*
 * Holds one user's VIP state as a Room row in vip_info_list, written and read through VipDao.
 */
package com.ixvonia.ui.common.data.user

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo

@Entity(tableName = "vip_info_list")
data class VipBean(
    @PrimaryKey(autoGenerate = false)
    val userId: String,
    /**
     * true代表已开通 false 代表未开通
     */
    val vipFlag: Boolean?,
    /**
     * 是否订阅周期vip  false不订阅  true订阅
     */
    val reNew:Boolean?,
    /**
     * vip失效时间  时间戳毫秒
     */
    val validTime: Long?,
    /**
     * vip套餐id
     */
    val goodsId: String?,
    /**
     * 套餐编码名称
     */
    val goodsCode:String?,

    /**
     * 套餐名称
     */
    val goodsName:String?,

    /**
     * 货币类型
     */
    val currencyType:String?,
    /**
     * vip优惠
     */
    val saveUpTo:Double?,
    /**
     * vip权益
     */
    val benefitsVoList:List<VipInfo.Companion.BenefitVo>?,
)
