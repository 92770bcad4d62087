package com.ixvonia.ui.common.data.sim

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * 套餐实体数据对象
 */
@Parcelize
@Entity(tableName = "sim_packet")
data class SimPacketBean(
    /**
     * 自增主键
     */
    @PrimaryKey(autoGenerate = true) val mid:Int? = null,
    /**
     * customer ID
     */
    var customerId:String?,
    /**
     * packet Id
     */
    var goodsId:String?,
    /**
     * packet order name
     */
    var goodsName:String?,
    /**
     * packet status
     */
    var status:String?,
    /**
     * create time
     */
    var createTime:Long?,
    /**
     * effective Time
     */
    var effectiveTime:Long?,
    /**
     * expiry Time
     */
    var expiryTime:Long?,
    /**
     * iccid
     */
    var iccid:String?,
    /**
     * relationId
     */
    var relationId:String?,
    /**
     * simRoute
     */
    var simRoute:String?,
):Parcelable
