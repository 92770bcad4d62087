/*
 * Holds nullable location data for the phone and for a remote device, plus an address name and
 * language, and can be passed through an Android Parcel using a hand-written format. writeToParcel
 * and createFromParcel must handle the fields in exactly the same order, because a Parcel is read
 * back by position.
 */
package com.ixvonia.ui.common.data.device

import android.os.Parcel
import android.os.Parcelable

data class DeviceLocation(
    var latitude: Double? = null, // 手机纬度
    var longitude: Double? = null, // 手机经度
    var time: Long? = null, // 手机获取位置时间
    var remoteLatitude: Double? = null, // 远程设备纬度
    var remoteLongitude: Double? = null, // 远程设备经度
    var remoteTime: Long? = null, // 远程设备获取位置时间
    var addressName: String? = null, // 地址名
    var addressLanguage: String? = null // 地址语言
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable number is written as an int marker, followed by the value only when
        // present. For example, a null latitude writes just 0, while a latitude of 31.2 writes 1
        // and then 31.2.
        if (latitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }
        if (longitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }
        if (time == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(time!!)
        }
        if (remoteLatitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(remoteLatitude!!)
        }
        if (remoteLongitude == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(remoteLongitude!!)
        }
        if (remoteTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(remoteTime!!)
        }
        // Strings need no marker, because writeString and readString carry null themselves.
        parcel.writeString(addressName)
        parcel.writeString(addressLanguage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceLocation> {
        override fun createFromParcel(parcel: Parcel): DeviceLocation {
            // Each marker is read first. A 0 leaves the field null and does not consume a value,
            // which keeps the following reads aligned.
            val latitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val longitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val time = if (parcel.readInt() == 0) null else parcel.readLong()
            val remoteLatitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val remoteLongitude = if (parcel.readInt() == 0) null else parcel.readDouble()
            val remoteTime = if (parcel.readInt() == 0) null else parcel.readLong()
            val addressName = parcel.readString()
            val addressLanguage = parcel.readString()
            return DeviceLocation(
                latitude,
                longitude,
                time,
                remoteLatitude,
                remoteLongitude,
                remoteTime,
                addressName,
                addressLanguage)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DeviceLocation?> {
            return arrayOfNulls(size)
        }
    }
}
