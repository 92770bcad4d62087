/*
 * Stores a List<LangBean> as JSON text for Room through GsonUtils, passing
 * GsonUtils.getListType(LangBean::class.java) as the target type when reading. Null skips
 * GsonUtils and returns null.
 */
package com.ixvonia.ui.common.data

import androidx.room.TypeConverter
import com.ixvonia.sdk.utils.GsonUtils

class LangBeanConverters {
    @TypeConverter
    fun stringToBenefit(json: String?): List<LangBean>? {
        return json?.let { GsonUtils.fromJson(it, GsonUtils.getListType(LangBean::class.java)) }
    }

    @TypeConverter
    fun benefitToString(langBeanList: List<LangBean>?): String? {
        return langBeanList?.let { GsonUtils.toJson(it) }
    }
}
