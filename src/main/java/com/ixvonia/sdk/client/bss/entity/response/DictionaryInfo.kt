/*
 * Holds a dictionary entry (a required key, an optional name and an optional map of string maps)
 * and makes it Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. Each nullable map is written as an int flag, 0 for null or 1 for present, and a present
 * map is followed by its size and entries.
 */
package com.ixvonia.sdk.client.bss.entity.response

import android.os.Parcel
import android.os.Parcelable

data class DictionaryInfo(
    val key: String,                     //字典标识（核心）
    val value: String?,                  //字典名称
    val sensorsMapList: Map<String, Map<String, String>?>? //字典动态映射
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(key)
            writeString(value)
            // A null outer map is written as a lone 0. Otherwise the code writes 1, then the entry
            // count, then each entry.
            if (sensorsMapList == null)
                writeInt(0)
            else {
                writeInt(1)
                writeInt(sensorsMapList.size)
                for ((k, v) in sensorsMapList) {
                    writeString(k)
                    // Inner maps use the same flag scheme, so null and empty stay distinct: null
                    // writes 0, while an empty map writes 1 and then 0.
                    if (v == null) {
                        writeInt(0)
                    } else {
                        writeInt(1)
                        writeInt(v.size)
                        for ((key, value) in v) {
                            writeString(key)
                            writeString(value)
                        }
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<DictionaryInfo> {
        override fun createFromParcel(parcel: Parcel): DictionaryInfo {
            // key is non-null in the constructor, so a null string read here throws.
            val key = parcel.readString()!!
            val value = parcel.readString()
            // LinkedHashMap rebuilds the entries in the order they were written.
            var sensorsMapList: LinkedHashMap<String, Map<String, String>?>? = null
            if (parcel.readInt() != 0) {
                val sensorsMapListSize = parcel.readInt()
                sensorsMapList = LinkedHashMap<String, Map<String, String>?>(sensorsMapListSize).apply {
                    for (i in 0 until sensorsMapListSize) {
                        val listKey = parcel.readString()!!
                        var listValue: Map<String, String>? = null
                        if (parcel.readInt() != 0) {
                            val listValueSize = parcel.readInt()
                            listValue = LinkedHashMap<String, String>(listValueSize).apply {
                                for (j in 0 until listValueSize) {
                                    // Inner keys and values are non-null Strings, so a null read
                                    // throws.
                                    this[parcel.readString()!!] = parcel.readString()!!
                                }
                            }
                        }
                        // An entry whose flag was 0 is kept with a null value, not dropped.
                        this[listKey] = listValue
                    }
                }
            }
            return DictionaryInfo(key, value, sensorsMapList)
        }

        override fun newArray(size: Int): Array<DictionaryInfo?> {
            return arrayOfNulls(size)
        }

    }

}
