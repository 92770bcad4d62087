/*
 * Room type converter that stores a list of VipInfo BenefitVo objects as a JSON string column and
 * rebuilds the list with GsonUtils.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.utils.GsonUtils

class VipBenefitConverters {


    /**
     * A null column reads back as null rather than an empty list, and a null list writes a null
     * column, so null is kept in both directions.
     */
    @TypeConverter // 注解以表示将被Room使用
    fun stringToBenefit(json: String?): List<VipInfo.Companion.BenefitVo>? {
        if (json != null) {
            return GsonUtils.fromJson(json, GsonUtils.getListType(VipInfo.Companion.BenefitVo::class.java)) // 使用GsonUtils进行转化
        }
        return null
    }

    @TypeConverter
    fun benefitToString(benefitList: List<VipInfo.Companion.BenefitVo>?): String? {
        if (benefitList != null) {
            return GsonUtils.toJson(benefitList)// 同样，这里我们也用GsonUtils来将数据转化为JSON字符串
        }
        return null
    }
}
