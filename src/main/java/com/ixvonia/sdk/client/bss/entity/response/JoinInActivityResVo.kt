/*
 * Carries one promotion's identifiers, texts and integer type between Android components as a
 * Parcelable. writeToParcel writes the five strings and then the int, and the nested Creator reads
 * them back by position in that same order. A field added, removed or reordered must therefore
 * change both methods the same way.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcel
import android.os.Parcelable

data class JoinInActivityResVo(
    val promotionId: String? = null,
    val promotionName: String? = null,
    val promotionCode: String? = null,
    val promotionTitle: String? = null,
    val typeDesc: String? = null,
    val type: Int = 0
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(promotionId)
        dest.writeString(promotionName)
        dest.writeString(promotionCode)
        dest.writeString(promotionTitle)
        dest.writeString(typeDesc)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<JoinInActivityResVo> {
        override fun createFromParcel(parcel: Parcel): JoinInActivityResVo {
            // The arguments are positional, so the reads must follow the write order above, or
            // values land in the wrong fields.
            return JoinInActivityResVo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<JoinInActivityResVo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JoinInActivityResVo> = Creator()
    }
}
