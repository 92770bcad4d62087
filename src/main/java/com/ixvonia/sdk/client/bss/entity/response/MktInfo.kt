/*
 * Holds one marketing activity's codes and texts, plus an optional amount and discount, and
 * converts it to and from an Android Parcel. writeToParcel writes the seven strings in declaration
 * order and then each Double as an int flag with its value. The Creator reads back the same
 * sequence. Parcel stores no field names, so the writer and the reader must stay in step.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcel
import android.os.Parcelable

data class MktInfo (
    var actCode: String?,
    var ruleCode: String?,
    var actDiscountType: String?,
    var strategyCode: String?,
    var action: String?,
    var actName: String?,
    var actDescription: String?,
    var amount: Double?,
    var discount: Double?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actCode)
        dest.writeString(ruleCode)
        dest.writeString(actDiscountType)
        dest.writeString(strategyCode)
        dest.writeString(action)
        dest.writeString(actName)
        dest.writeString(actDescription)
        // Nullable doubles are written as a presence flag followed by the value
        if(amount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The !! is needed because amount is a var property, which Kotlin will not smart-cast
            // after the null check.
            dest.writeDouble(amount!!)
        }
        if(discount == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(discount!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MktInfo> {
        override fun createFromParcel(parcel: Parcel): MktInfo {
            return MktInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0){
                    // A flag of 0 restores null, and any other flag means a double follows; for
                    // example, a flag of 1 followed by 2.5 gives an amount of 2.5.
                    null
                }else
                    parcel.readDouble(),
                if(parcel.readInt()==0){
                    // The discount flag is read only after the amount's flag and value, matching
                    // the write order.
                    null
                }else
                    parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<MktInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MktInfo> = Creator()
    }
}
