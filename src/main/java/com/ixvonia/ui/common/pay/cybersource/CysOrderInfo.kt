/*
 * Order details made Parcelable by hand so they can travel inside Android intents and bundles.
 * Fields are read back strictly by position, so writeToParcel and CREATOR must list them in the
 * same order.
 */
package com.ixvonia.ui.common.pay.cybersource

import android.os.Parcel
import android.os.Parcelable

data class CysOrderInfo(
    val orderId:String,
    val orderSN:String,
    val orderSubject:String?,
    val orderDesc:String?,
    val totalAmount:String?,
    val currencyType:String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(orderSN)
        parcel.writeString(orderSubject)
        parcel.writeString(orderDesc)
        parcel.writeString(totalAmount)
        parcel.writeString(currencyType)
    }

    companion object CREATOR : Parcelable.Creator<CysOrderInfo> {
        override fun createFromParcel(parcel: Parcel): CysOrderInfo {
            // Reads the fields in the order writeToParcel wrote them. orderId, orderSN and
            // currencyType are non-null, so a null read for any of them throws at the !!.
            return CysOrderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<CysOrderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
