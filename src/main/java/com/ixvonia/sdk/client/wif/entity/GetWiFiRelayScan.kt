/*
 * Describes a Wi-Fi relay scan reply: a stream number, result code and description, and an
 * optional holder wrapping an optional list of scan entries. Only the entry type is Parcelable, so
 * single entries can be sent through an Android Parcel. Its writer and its CREATOR must handle the
 * ten fields in the same order and with the same flag scheme, or later fields are read from the
 * wrong position.
 */
package com.ixvonia.sdk.client.wif.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * The strings default to empty and data to null, so an instance can be built with no arguments.
 */
data class GetWiFiRelayScan(
    val streamNo: String = "",
    val resultCode: String = "",
    val resultDesc: String = "",

    var data: WifiRelayData? = null
) {

    data class WifiRelayData(
        var wifi_relay_scan_lists: ArrayList<WifiRelayScan>? = null
    )

    data class WifiRelayScan(
        var  added:Int?,
        val status: Int?,
                          val mac: String?,
        val tsf:Long?,
        val frequency:Int?,
        val signal_value:Int?,
        val signal: Int?,
        val encryption: Int?,

        val ssid: String?,
        val original_ssid: String?
                         ):Parcelable{

        // Each nullable number is written as a presence flag followed by its value
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // For example, added = 5 writes 1 then 5, while null writes only 0 and no value.
            if (added == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(added!!)
            }
            if (status == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(status!!)
            }
            dest.writeString(mac)

            if (tsf == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // tsf is the one Long, so its slot must be read back with readLong, not readInt.
                dest.writeLong(tsf!!)
            }
            if (frequency == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(frequency!!)
            }
            if (signal_value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(signal_value!!)
            }
            if (signal == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(signal!!)
            }
            if (encryption == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(encryption!!)
            }
            dest.writeString(ssid)
            dest.writeString(original_ssid)
        }

        override fun describeContents(): Int {
           return 0
        }
       companion object CREATOR : Parcelable.Creator<WifiRelayScan> {
           /**
            * Kotlin evaluates arguments left to right, so each flag is read before its value; a
            * stream starting 1, 7, 0 gives added 7 and status null.
            */
           override fun createFromParcel(parcel: Parcel) = WifiRelayScan(
               if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               parcel.readString(),
               if (parcel.readInt() == 0) null else parcel.readLong(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               if (parcel.readInt() == 0) null else parcel.readInt(),
               parcel.readString(),
               parcel.readString()
           )

           /**
            * Gives Parcel an empty array of the requested size to fill.
            */
           override fun newArray(size: Int): Array<WifiRelayScan?> {
               return arrayOfNulls(size)
           }

       }
    }

}
