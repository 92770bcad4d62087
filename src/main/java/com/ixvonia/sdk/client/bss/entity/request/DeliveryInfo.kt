/*
 * Holds a recipient's shipping address, city, phone, province and name, and passes them as a
 * Parcelable. All five fields are strings, written and read in one fixed order. Adding a field
 * means changing both writeToParcel and createFromParcel.
 */
package com.ixvonia.sdk.client.bss.entity.request

import android.os.Parcel
import android.os.Parcelable

data class DeliveryInfo(
    /** 收货地址 */
    var address: String?,
    /** 收货人城市 */
    var city: String?,
    /** 收货人电话 */
    var phone: String?,
    /** 收货人省市 */
    var province: String?,
    /** 收货人姓名 */
    var recipient: String?) : Parcelable {
    /**
     * writeString accepts null, so these fields need no presence marker.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(address)
        dest.writeString(city)
        dest.writeString(phone)
        dest.writeString(province)
        dest.writeString(recipient)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<DeliveryInfo> {
        override fun createFromParcel(parcel: Parcel):
                DeliveryInfo {
            // The argument order must match the write order, because all five values are read back
            // alike as strings.
            return DeliveryInfo(parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }


        override fun newArray(size: Int): Array<DeliveryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
