/*
 * Carries one config download outcome inside an Intent as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order: a flag byte, then funType, source path,
 * destination path and error message.
 */
package com.ixvonia.refact.business.repo.component.config

import android.os.Parcel
import android.os.Parcelable

class DownloadCfgResult(
        val success: Boolean = true,
        val funType: String = "",
        val srcFilePath: String? = null,
        val destFilePath: String? = null,
        val errMsg: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readString() + "",
            parcel.readString(),
            parcel.readString(),
            parcel.readString() + ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (success) 1 else 0)
        parcel.writeString(funType)
        parcel.writeString(srcFilePath)
        parcel.writeString(destFilePath)
        parcel.writeString(errMsg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadCfgResult> {
        override fun createFromParcel(parcel: Parcel): DownloadCfgResult {
            return DownloadCfgResult(parcel)
        }

        override fun newArray(size: Int): Array<DownloadCfgResult?> {
            return arrayOfNulls(size)
        }
    }
}
