/*
 * Lets Room store a list of LangBean as JSON text through GsonUtils. Null maps to null in both
 * directions.
 */
package com.ixvonia.sdk.db.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.utils.GsonUtils

class LangBeanConverters {
    @TypeConverter
    fun stringToBenefit(json: String?): List<LangBean>? {
        if (json != null) {
            // GsonUtils.getListType supplies the List<LangBean> type, so the array elements are
            // decoded as LangBean.
            return GsonUtils.fromJson(json, GsonUtils.getListType(LangBean::class.java))
        }
        return null
    }

    @TypeConverter
    fun benefitToString(langBeanList: List<LangBean>?): String? {
        if (langBeanList != null) {
            return GsonUtils.toJson(langBeanList)
        }
        return null
    }
}
