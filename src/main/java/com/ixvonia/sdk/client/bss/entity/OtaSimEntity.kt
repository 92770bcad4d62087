/*
 * Describes one SIM or eSIM card record and lets it be passed through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order, so adding, removing or reordering a field means changing both sides
 * together. Each nullable Long, Boolean or Int is preceded by an int presence marker, while
 * Strings are written directly.
 */
package com.ixvonia.sdk.client.bss.entity

import android.os.Parcel
import android.os.Parcelable

data class OtaSimEntity(
    var iccid: String? = null,//物理Iccid
    var effectiveTime: Long? = null,//eSim生效时间
    var expired: Boolean? = true,//true-过期，false-未过期
    var itemType: Int = 0,//类型 ：1-ESIM 2-SIM
    var stkSimType: Int? = null,//1-卡板类型 0-掌讯通
    var eid: String? = null,//eid（eeid)
    var isSelectSim: Boolean = false,//客户端设置使用，表示这张卡是否是要被使用的是否被选择的
    var stkInUseStatus: Int? = 0,//0未使用；1,正在使用
    var btName: String? = null,//ESIM 或SIM 卡名
    var pin: String? = null,
    var rootKey: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iccid)
        // A 0 marker alone means null, and 1 is followed by the value, so a null effectiveTime
        // takes one int while 1700 takes an int plus a long.
        if (effectiveTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(effectiveTime!!)
        }
        if (expired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as int 1 or 0 after the marker.
            dest.writeInt(if (expired!!) 1 else 0)
        }
        dest.writeInt(itemType)
        if (stkSimType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stkSimType!!)
        }
        dest.writeString(eid)
        dest.writeInt(if (isSelectSim) 1 else 0)
        if (stkInUseStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stkInUseStatus!!)
        }
        dest.writeString(btName)
        dest.writeString(pin)
        dest.writeString(rootKey)
    }

    companion object CREATOR : Parcelable.Creator<OtaSimEntity> {
        override fun createFromParcel(parcel: Parcel): OtaSimEntity {
            return OtaSimEntity(
                iccid = parcel.readString(),
                effectiveTime = if (parcel.readInt() === 0) null else parcel.readLong(),
                expired = if (parcel.readInt() === 0) null else parcel.readInt() !== 0,
                itemType = parcel.readInt(),
                stkSimType = if (parcel.readInt() === 0) null else parcel.readInt(),
                eid = parcel.readString(),
                isSelectSim = parcel.readInt() !== 0,
                stkInUseStatus = if(parcel.readInt() !== 0) parcel.readInt() else null,
                btName = parcel.readString(),
                pin = parcel.readString(),
                rootKey = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtaSimEntity?> {
            return arrayOfNulls(size)
        }
    }
}
