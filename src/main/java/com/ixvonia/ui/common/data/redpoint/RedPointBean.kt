package com.ixvonia.ui.common.data.redpoint

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 *  Description :红点
 *  @param pointType:红点类型
 *  @param show:是否显示
 *  @param number:数量
 */
@Entity(tableName = "rp_point", primaryKeys = ["user_id", "point_type"])
data class RedPointBean(
    @ColumnInfo(name = "user_id") var userId: String = "", // 用户id
    @ColumnInfo(name = "point_type") var pointType: Int = 0, // 类型
    var show: Boolean = false, var number: Int = 0
)
