/*
 * Holds a device's GPS position and time, a second remote position and time, and an address with
 * its language, and flattens them into an Android Parcel and back. writeToParcel and
 * CREATOR.createFromParcel must agree on field order. Each of the six nullable numbers is written
 * as an int flag (0 for null, 1 otherwise), followed by its value only when present, and the two
 * strings come last. Adding or reordering a field means changing both sides in step.
 */
package com.ixvonia.sdk.db.data.device

import android.os.Parcel
import android.os.Parcelable

/**
 * Device   Location
 *
 */
data class DeviceLocation (
    var latitude: Double?=null, //GPS纬度
    var longitude: Double?=null, //GPS经度
    var time: Long? = null, //GPS上报时间
    var remoteLatitude: Double?=null, //远程纬度
    var remoteLongitude: Double?=null, //远程经度
    var remoteTime: Long? = null, //远程时间
    var addressName: String? = null, //地址
    var addressLanguage: String? = null //语言
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Flag first, value second: a null latitude writes only 0 and no double, so the reader
        // must check the flag before reading any value.
        if (latitude==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(latitude!!)
        }

        if (longitude==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(longitude!!)
        }

        if (time==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(time!!)
        }

        if (remoteLatitude==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(remoteLatitude!!)
        }

        if (remoteLongitude==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(remoteLongitude!!)
        }

        if (remoteTime==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(remoteTime!!)
        }

        // Parcel.writeString accepts null itself, so the strings need no presence flag.
        dest.writeString(addressName)
        dest.writeString(addressLanguage)
    }


    companion object CREATOR : Parcelable.Creator<DeviceLocation> {
        /**
         * Reads back in exactly the writer's order. For example, latitude 31.2 with a null
         * longitude is read as flag 1, then 31.2, then flag 0 with no double for longitude.
         */
        override fun createFromParcel(parcel: Parcel): DeviceLocation {
            return DeviceLocation(
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readDouble(),
                if (parcel.readInt()==0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Used by Parcel to build typed arrays; every entry starts as null.
         */
        override fun newArray(size: Int): Array<DeviceLocation?> {
            return arrayOfNulls(size)
        }
    }
}
