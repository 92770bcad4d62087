/*
 * Room type converters that keep VipInfo's BenefitVo list as JSON text through GsonUtils, with
 * null mapped to null in both directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.utils.GsonUtils

class VipBenefitConverters {
    @TypeConverter
    fun stringToBenefit(json: String?): List<VipInfo.Companion.BenefitVo>? {
        // Gson parses into a MutableList, which is returned under the read-only List type, while
        // the writer below accepts only a MutableList.
        return if (json != null) GsonUtils.fromJson<MutableList<VipInfo.Companion.BenefitVo>>(
            json, GsonUtils.getListType(
                VipInfo.Companion.BenefitVo::class.java
            )
        ) else null
    }

    @TypeConverter
    fun benefitToString(benefitList: MutableList<VipInfo.Companion.BenefitVo>?): String? {
        return if (benefitList != null) GsonUtils.toJson(benefitList) else null
    }
}
