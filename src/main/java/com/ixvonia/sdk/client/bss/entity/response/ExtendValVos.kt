/*
 * Holds one attribute's code, name and value list, and parcels them in that fixed order.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcel
import android.os.Parcelable

data class ExtendValVos(
    val attrCode: String?,//属性code
    val attrName: String?,//属性名称
    val attrValueList:List<String>?//属性值
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attrCode)
        dest.writeString(attrName)
        // A null list is written with a marker that createStringArrayList reads back as null, so
        // null survives the round trip.
        dest.writeStringList(attrValueList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExtendValVos> {
        override fun createFromParcel(parcel: Parcel): ExtendValVos {
            // The argument order matches the write order in writeToParcel.
            return ExtendValVos(
                parcel.readString(), parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ExtendValVos?> {
            return arrayOfNulls(size)
        }
    }
}
