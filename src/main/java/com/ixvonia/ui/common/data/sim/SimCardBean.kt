package com.ixvonia.ui.common.data.sim

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * SIM卡实体数据对象
 */
@Parcelize
@Entity(tableName = "sim_card")
data class SimCardBean(
    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true)
    var mid : Int? = null,
    /**
     * 卡ICCID
     */
    var iccid: String?,

    /**
     * 有效期
     */
    var expireTime:Long?,

    /**
     * 是否己失效 true 失效，false 正常
     */
    var expired:Boolean?,

    /**
     * 卡类型
     */
    var stkSimType:Int?,

    /**
     * 卡EID
     */
    var eid:String?,

    /**
     * stk卡使用状态
     */
    var stkInUseStatus:Int?,

    var btName:String?,

    var pin:String?,

    var rootKey:String?

):Parcelable
