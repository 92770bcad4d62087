/*
 * Carries a customer's device record (IDs, status, creation time, lock flag, terminal type, and
 * the iso2, mcc and mnc strings, plus online state) across an Android Parcel. writeToParcel and
 * createFromParcel handle the same eleven fields in the same order. Booleans travel as ints, and
 * the nullable online flag is written as a presence int followed by its value only when it is not
 * null.
 */
package com.ixvonia.sdk.db.data.device

import android.os.Parcel
import android.os.Parcelable

data class MifiInfoBean(
    var customerId: String, //用户ID
    var customerName: String?, //用户名
    var imei: String,
    var status: String?, //激活状态
    var createTime: Long,
    var isIsLocked: Boolean,
    var terminalType: String?, //MIFI或者U-FIT标识
    var iso2: String?, //卡所在国家
    var mcc: String?,
    var mnc: String?,
    var online: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
        dest.writeString(customerName)
        dest.writeString(imei)
        dest.writeString(status)
        dest.writeLong(createTime)
        // Written as 1 or 0; the reader maps any nonzero int back to true.
        dest.writeInt(if (isIsLocked) 1 else 0)
        dest.writeString(terminalType)
        dest.writeString(iso2)
        dest.writeString(mcc)
        dest.writeString(mnc)
        // Presence flag for online: online = false writes 1 then 0, online = true writes 1 then 1,
        // and null writes a single 0.
        dest.writeInt(online?.let{1}?: 0)
        online?.apply {
            dest.writeInt(if(this) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<MifiInfoBean> {
        /**
         * customerId and imei are read with !!, so a parcel holding null in those slots throws
         * here. The last argument reads the online flag first and reads the value only when the
         * flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): MifiInfoBean {
            return MifiInfoBean(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Gives Parcel an empty typed array of the requested size.
         */
        override fun newArray(size: Int): Array<MifiInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
