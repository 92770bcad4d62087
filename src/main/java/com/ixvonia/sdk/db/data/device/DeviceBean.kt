/*
 * Holds one device's record and copies it through an Android Parcel. writeToParcel writes the
 * fields in a fixed order, and Creator.createFromParcel reads them back in that same order as
 * positional constructor arguments. Each nullable number, Boolean or location gets a 0/1 presence
 * int first, with its value following only when present. Strings and the string list are written
 * directly, since Parcel carries their nulls itself. Adding, removing or reordering a field means
 * changing both methods in step.
 */
package com.ixvonia.sdk.db.data.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceBean(
    val mid: Int? = null,
    var id: String? = null,
    var imei: String? = null,
    var nickname: String? = null,
    var online: Boolean? = null, // 设备在线状态
    var iso2: String? = null,
    var mcc: String? = null,
    var createTime: Long? = null,
    var type: String? = null, // 设备类型
    var realNameFlag: String? = null, // 实名注册标志
    var targetMarket: String? = null, // 目标市场
    var terminalType: String? = null, // 终端类型
    var displayType: String? = null, // 客户端用于判断展示的类型
    var deviceSelect: Boolean? = null, // 设备是否被选中(设备页面)
    var mallSelect: Boolean? = null, // 设备是否被选中(商城页面)
    var powerSaveSwitchState: Boolean? = false, // 省电模式开关，默认开关关闭
    var location: DeviceLocation? = null,
    var curMap: Int = 0, // 当前地图类型
    var sceneList: List<String>? = null, // 场景信息
    var shareGroupMemberFlag: String? = null // 分享标识，1：分享设备
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceBean> = Creator()

        // 共享设备
        const val SHARED_GROUP_MEMBER = "1"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Write mid
            if (mid == null) {
                // A 0 presence flag with no value after it means null; mid = 5 writes 1 then 5,
                // while null writes only 0.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mid!!)
            }

            // Write id
            writeString(id)

            // Write imei
            writeString(imei)

            // Write nickname
            writeString(nickname)

            // Write online
            if (online == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // A Boolean is stored as an int after its presence flag, so online = false writes
                // 1 then 0, and null writes just 0.
                writeInt(if (online!!) 1 else 0)
            }

            // Write iso2
            writeString(iso2)

            // Write mcc
            writeString(mcc)

            // Write CreateTime
            if (createTime == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(createTime!!)
            }

            // Write type
            writeString(type)

            // Write realNameFlag
            writeString(realNameFlag)

            // Write targetMarket
            writeString(targetMarket)

            // Write terminalType
            writeString(terminalType)

            // Write displayType
            writeString(displayType)

            // Write deviceSelect
            if (deviceSelect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (deviceSelect!!) 1 else 0)
            }

            // Write mallSelect
            if (mallSelect == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (mallSelect!!) 1 else 0)
            }

            // Write powerSaveSwitchState
            if (powerSaveSwitchState == null) {
                // The constructor defaults this to false, but the property is nullable and can be
                // set to null, so it still needs the presence flag.
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (powerSaveSwitchState!!) 1 else 0)
            }

            // Write location
            if (location == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The location's own fields are written inline at this point, so the reader must
                // call DeviceLocation.CREATOR at the same position.
                location!!.writeToParcel(this, flags)
            }

            // Write curMap
            writeInt(curMap)

            // Write sceneList
            writeStringList(sceneList)

            // Write shareGroupMemberFlag
            writeString(shareGroupMemberFlag)
        }
    }

    class Creator : Parcelable.Creator<DeviceBean> {
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            // Every read consumes the next value in the parcel, so these arguments must follow
            // writeToParcel exactly; one missing or extra read shifts every field after it.
            return DeviceBean(
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) DeviceLocation.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework when it unparcels arrays of this type; the slots start as null.
         */
        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
