/*
 * Carries one offer tag row across Parcel boundaries with a hand-written layout: writeToParcel
 * writes each nullable value behind an int presence flag and the tag value list as flag, size,
 * then each element, and CREATOR reads them back in the same order.
 */
package com.ixvonia.sdk.db.data.offer_tag

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixvonia.sdk.client.bss.entity.response.OfferTag.TagValue

data class OfferTagBean(
    val mid: Int? = null,
    val lang: String,
    val tagKey:String?,
    val tagName:String?,
    val tagValueList: List<TagValue>?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A null mid writes only the 0 flag, so the reader must test the flag before reading a
            // value.
            if (mid == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mid)
            }
            writeString(lang)
            writeString(tagKey)
            writeString(tagName)
            if (tagValueList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size comes before the elements so the reader knows how many TagValue entries
                // to rebuild; an empty list still writes flag 1 and size 0.
                writeInt(tagValueList.size)
                for (value in tagValueList){
                    value.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferTagBean> {
        override fun createFromParcel(parcel: Parcel): OfferTagBean {
            parcel.apply {
                val mid : Int? = if (readInt() == 0) null else readInt()
                // The !! throws if the parcel held a null lang.
                val lang : String = readString()!!
                val tagKey : String? = readString()
                val tagName : String? = readString()
                val tagValueList : List<TagValue>? =
                    if(readInt()==0) null
                    else {
                        val count = readInt()
                        ArrayList<TagValue>(count).apply {
                            // With count 0 the range 0..-1 is empty, giving an empty list rather
                            // than null.
                            for (i in 0..(count-1) step(1)){
                                add(parcelableCreator<TagValue>().createFromParcel(parcel))
                            }
                        }
                    }
                val bean: OfferTagBean = OfferTagBean(
                    mid = mid,
                    lang = lang,
                    tagKey = tagKey,
                    tagName = tagName,
                    tagValueList = tagValueList
                )
                return bean
            }
        }

        override fun newArray(size: Int): Array<OfferTagBean?> {
            return arrayOfNulls(size)
        }
    }
}
