/*
 * Holds a Wi-Fi entry's id, MAC values, SSID, address and coordinates in several forms, and
 * implements Parcelable by hand: writeToParcel writes all eleven fields as strings, and the
 * CREATOR companion reads them back in the same order.
 */
package com.ixvonia.sdk.client.device.entity

import android.os.Parcel
import android.os.Parcelable

data class TrustWifiInfo(
    val bd09Latitude: String?,
    val bd09Longitude: String?,
    val gcj02Latitude: String?,
    val gcj02Longitude: String?,
    val id: String,
    val latitude: String,
    val longitude: String,
    val mac: String?,
    val macAddress: String?,
    val address: String?,
    val ssid: String

) : Parcelable {

    /**
     * Field order here is the parcel layout, so reordering it without changing createFromParcel
     * would put values into the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bd09Latitude)
        dest.writeString(bd09Longitude)
        dest.writeString(gcj02Latitude)
        dest.writeString(gcj02Longitude)
        dest.writeString(id)
        dest.writeString(latitude)
        dest.writeString(longitude)
        dest.writeString(mac)
        dest.writeString(macAddress)
        dest.writeString(address)
        dest.writeString(ssid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrustWifiInfo> {
        override fun createFromParcel(parcel: Parcel): TrustWifiInfo {
            // Reads follow the order of writeToParcel; the reads with !! for id, latitude,
            // longitude and ssid throw NullPointerException if the parcel held null there.
            return TrustWifiInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<TrustWifiInfo?> {
            return arrayOfNulls(size)
        }
    }




}
