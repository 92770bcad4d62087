package com.ixvonia.sdk.client.device.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class MusicListEntity(
    val attrList: List<MusicAttr>,
    val createBy: String,
    val createTimestamp: Long,
    val deleted: Int,
    val fileSecond: Double,
    val id: Long,
    val merchantId: Long,
    val merchantName: String,
    val name: String,
    val sortNum: Int,
    val updateBy: String,
    val updateTimestamp: Long,
    val url: String,
    var status: Int,
) : Parcelable {
    companion object {
        /**
         * Values for status, the only mutable field. All other fields stay fixed after
         * construction.
         */
        const val DEFAULT = 0
        const val PLAYING = 1 // 播放
        const val LOADING = 2 // 连接中
        const val PAUSE = 3 //暂停
        const val STOP = 4 // 完成
        const val RESUME = 5 // 恢复
        const val ERROR = 6 // 失败
        @JvmField
        val CREATOR: Parcelable.Creator<MusicListEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MusicListEntity> {
        override fun createFromParcel(parcel: Parcel): MusicListEntity {
            // Fields are read in the same order writeToParcel writes them
            val size = parcel.readInt()
            // The count comes from the first writeInt in writeToParcel. Each MusicAttr is read inline
            // by its own creator, so MusicAttr's parcel layout must match what it writes.
            val attrList = ArrayList<MusicAttr>(size)
            for (i in 0 until size) {
                attrList.add(parcelableCreator<MusicAttr>().createFromParcel(parcel))
            }
            return MusicListEntity(
                attrList,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MusicListEntity?> {
            return arrayOfNulls(size)
        }
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many MusicAttr records follow.
        dest.writeInt(attrList.size)
        for (attr in attrList) {
            attr.writeToParcel(dest, flags)
        }
        // The order and types here must match the createFromParcel arguments one for one, or every
        // later read shifts. These strings are non-null, so readString()!! holds.
        dest.writeString(createBy)
        dest.writeLong(createTimestamp)
        dest.writeInt(deleted)
        dest.writeDouble(fileSecond)
        dest.writeLong(id)
        dest.writeLong(merchantId)
        dest.writeString(merchantName)
        dest.writeString(name)
        dest.writeInt(sortNum)
        dest.writeString(updateBy)
        dest.writeLong(updateTimestamp)
        dest.writeString(url)
        dest.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
