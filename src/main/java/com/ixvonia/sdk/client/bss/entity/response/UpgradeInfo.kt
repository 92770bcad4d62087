/*
 * Carries a single non-null upgrade amount through a Parcel as one raw double with no null marker.
 * createFromParcel reads back exactly that double, keeping the writer and the reader symmetric.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcel
import android.os.Parcelable

data class UpgradeInfo(
       val upgradeAmount: Double//补差金额
    ):Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDouble(upgradeAmount)
    }

    companion object CREATOR : Parcelable.Creator<UpgradeInfo> {
        override fun createFromParcel(source: Parcel): UpgradeInfo {
            val upgradeAmount = source.readDouble()
            return UpgradeInfo(upgradeAmount)
        }

        override fun newArray(size: Int): Array<UpgradeInfo?> = arrayOfNulls(size)
    }
}
