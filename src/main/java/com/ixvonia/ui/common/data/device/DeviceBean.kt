/*
 * Holds one device record as a Room entity and passes it between Android components through
 * hand-written Parcelable code. writeToParcel flattens the fields in declaration order.
 * CREATOR.createFromParcel reads them back in that same order and passes them as positional
 * constructor arguments. Any field that is added, removed or reordered must be changed in both
 * places, or every later read goes out of step.
 */
package com.ixvonia.ui.common.data.device

import androidx.room.PrimaryKey
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable

/**
 * Room stores each property as a column, and mid is the key. A null mid lets Room generate the key
 * on insert.
 */
@Entity
data class DeviceBean(
    @PrimaryKey(autoGenerate = true)
    val mid:Int?=null,
    var id:String?=null,
    var imei:String?=null,
    var nickname:String?=null,
    var online:Boolean?=null,
    var iso2:String?=null,
    var mcc:String?=null,
    var createTime: Long?=null,
    var type:String?=null,
    var realNameFlag:String?=null,
    var targetMarket:String?=null,
    var terminalType:String?=null,
    var displayType:String?=null,
    var deviceSelect:Boolean?=null,
    var mallSelect:Boolean?=null,
    var powerSaveSwitchState:Boolean?=false,
    var location : DeviceLocation?=null,
    var curMap:Int=0,
    var sceneList : List<String>?=null,
    var deviceSource: String? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable non-String field starts with a presence int: 0 means null and nothing
        // follows, and 1 means the value follows. For example, mid = 7 is written as 1 then 7, and
        // mid = null as a single 0.
        if (mid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mid)
        }
        parcel.writeString(id)
        parcel.writeString(imei)
        parcel.writeString(nickname)
        // A Boolean is written as a second int after the presence flag, so true is written as 1, 1
        // and false as 1, 0. The readers turn any nonzero second int back into true.
        if (online == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (online!!) 1 else 0)
        }
        parcel.writeString(iso2)
        parcel.writeString(mcc)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        parcel.writeString(type)
        parcel.writeString(realNameFlag)
        parcel.writeString(targetMarket)
        parcel.writeString(terminalType)
        parcel.writeString(displayType)
        if (deviceSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (deviceSelect!!) 1 else 0)
        }
        if (mallSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (mallSelect!!) 1 else 0)
        }
        // powerSaveSwitchState defaults to false but is declared nullable, so it still needs the
        // presence flag.
        if (powerSaveSwitchState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (powerSaveSwitchState!!) 1 else 0)
        }
        // DeviceLocation writes its own fields inline. The reader hands the same parcel to
        // DeviceLocation.CREATOR, so the two classes must agree on that layout.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            location!!.writeToParcel(parcel, flags)
        }
        // curMap is non-null, so it is written as a plain int with no flag.
        parcel.writeInt(curMap)
        // A null list is written as a null marker, and createStringArrayList reads that marker
        // back as null.
        parcel.writeStringList(sceneList)
        parcel.writeString(deviceSource)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceBean> {
        /**
         * Each read must match the type and position of the matching write.
         */
        override fun createFromParcel(parcel: Parcel): DeviceBean {
            return DeviceBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) DeviceLocation.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeviceBean?> {
            return arrayOfNulls(size)
        }
    }
}
