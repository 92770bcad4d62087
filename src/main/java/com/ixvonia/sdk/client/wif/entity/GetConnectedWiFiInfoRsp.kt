/*
 * Holds an optional list of Wi-Fi network settings, each of which can be written to and rebuilt
 * from an Android Parcel. Fields are read back in the same order they were written: band, ssid,
 * auth, passphrase.
 */
package com.ixvonia.sdk.client.wif.entity

import android.os.Parcel
import android.os.Parcelable

data class GetConnectedWiFiInfoRsp(val wiFiInfo:List<WiFiInfo>?){

    data class WiFiInfo(
        var band:String,
        var ssid:String,
        var auth:String?=null,
        var passphrase:String,
    ):Parcelable{
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(band)
            dest.writeString(ssid)
            dest.writeString(auth)
            dest.writeString(passphrase)
        }

        companion object{
            /**
             * Exposes CREATOR as a static field, which Android looks up to unparcel WiFiInfo.
             */
            @JvmField
            val CREATOR = Creator()
        }

        class Creator: Parcelable.Creator<WiFiInfo>{
            /**
             * Only auth may come back null; a null band, ssid or passphrase makes the non-null
             * assertion throw.
             */
            override fun createFromParcel(parcel: Parcel) =
                WiFiInfo(band = parcel.readString()!!,ssid=parcel.readString()!!,auth=parcel.readString(),passphrase=parcel.readString()!!)

            override fun newArray(size: Int): Array<WiFiInfo?> = Array<WiFiInfo?>(size){
                null
            }

        }
    }
}
