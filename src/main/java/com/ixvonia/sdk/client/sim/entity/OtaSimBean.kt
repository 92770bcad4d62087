/*
 * Holds one SIM's details as a mutable data class that Android can pass between components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order.
 * Each nullable number and the Boolean is stored as a 0/1 presence flag, followed by its value
 * only when that flag is 1.
 */
package com.ixvonia.sdk.client.sim.entity

import android.os.Parcel
import android.os.Parcelable

data class OtaSimBean (
        var iccid : String?,
        var expireTime : Long?,
        var expired : Boolean?,
        var stkSimType : Int?,
        var eid : String?,
        var stkInUseStatus : Int?,
        var btName : String?,
        var pin : String?,
        var rootKey : String?
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iccid)
        // A flag of 0 means null and no value follows, so a null expireTime takes one int and a
        // set one takes an int plus a long.
        if (expireTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(expireTime!!)
        }
        if (expired == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false; reading turns any
            // non-zero value back into true.
            dest.writeInt(if (expired!!) 1 else 0)
        }
        if (stkSimType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stkSimType!!)
        }
        dest.writeString(eid)
        if (stkInUseStatus == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stkInUseStatus!!)
        }
        dest.writeString(btName)
        dest.writeString(pin)
        dest.writeString(rootKey)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtaSimBean> = object : Parcelable.Creator<OtaSimBean> {
            // Kotlin evaluates these arguments from left to right, which matches the write order;
            // reordering only one side shifts every later read.
            override fun createFromParcel(`in`: Parcel): OtaSimBean {
                return OtaSimBean(
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readLong(),
                    if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<OtaSimBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
