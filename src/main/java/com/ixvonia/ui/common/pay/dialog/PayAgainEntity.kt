/*
 * Holds the details of an order being paid again and passes them between Android components as a
 * Parcelable. writeToParcel writes each field in a fixed sequence, and the private Parcel
 * constructor reads them back in that same sequence. That constructor is reached through CREATOR.
 * Any field that is added, removed or reordered must be changed in both places together. Strings
 * are written directly, while the Doubles, the offer list and salesBean each carry a presence
 * flag.
 */
package com.ixvonia.ui.common.pay.dialog

import android.os.Parcel
import android.os.Parcelable
import com.ixvonia.sdk.client.bss.entity.response.OfferData
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.data.sales.SalesBean

data class PayAgainEntity(
    var orderId: String? = null,
    var orderSN: String? = null,
    var originalPayMethod: String? = null,
    var amount: Double? = null,
    var currencyType: String? = null,
    var orderType: String? = null,
    var originalAmount: Double? = null,
    var oderDesc: String? = null,
    var orderIemi: String? = null,
    var categoryCode: String? = null,
    var offerList: List<OfferData>? = null,
    var otaSimInfo: OtaSimBean? = null,
    var salesBean: SalesBean? = null,
    var currentPayMethod: String? = null
): Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayAgainEntity> = Creator()
    }

    class Creator : Parcelable.Creator<PayAgainEntity> {
        override fun createFromParcel(parcel: Parcel): PayAgainEntity {
            return PayAgainEntity(parcel)
        }

        override fun newArray(size: Int): Array<PayAgainEntity?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel): this() {
        orderId = parcel.readString()
        orderSN = parcel.readString()
        originalPayMethod = parcel.readString()
        // Reads the presence flag written by writeToParcel; when it is 0 no double follows, so
        // reading one anyway would shift every later field.
        amount = if (parcel.readInt() == 0) null else parcel.readDouble()
        currencyType = parcel.readString()
        orderType = parcel.readString()
        originalAmount = if (parcel.readInt() == 0) null else parcel.readDouble()
        oderDesc = parcel.readString()
        orderIemi = parcel.readString()
        categoryCode = parcel.readString()
        // The list is written as a flag, then its size, then each OfferData; for example, two
        // offers give 1, 2, offer, offer. A null list stays null rather than becoming empty.
        if (parcel.readInt() != 0) {
            val offerSize = parcel.readInt()
            offerList = ArrayList<OfferData>(offerSize).apply {
                repeat(offerSize) {
                    add(parcel.readParcelable(PayAgainEntity::class.java.classLoader))
                }
            }
        }
        // otaSimInfo has no flag of its own because writeParcelable and readParcelable handle null
        // themselves.
        otaSimInfo = parcel.readParcelable(PayAgainEntity::class.java.classLoader)
        // salesBean is read through SalesBean.CREATOR directly, matching the direct
        // it.writeToParcel call below, which writes no class name.
        salesBean = if (parcel.readInt() == 0) null else SalesBean.CREATOR.createFromParcel(parcel)
        currentPayMethod = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable values are preceded by a flag: 0 for null, 1 for present
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orderId)
        dest.writeString(orderSN)
        dest.writeString(originalPayMethod)
        amount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(currencyType)
        dest.writeString(orderType)
        originalAmount?.let {
            dest.writeInt(1)
            dest.writeDouble(it)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(oderDesc)
        dest.writeString(orderIemi)
        dest.writeString(categoryCode)
        offerList?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach {
                dest.writeParcelable(it, flags)
            }
         } ?: run {
            dest.writeInt(0)
        }
        dest.writeParcelable(otaSimInfo, flags)
        salesBean?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: run {
            dest.writeInt(0)
        }
        dest.writeString(currentPayMethod)
    }
}
