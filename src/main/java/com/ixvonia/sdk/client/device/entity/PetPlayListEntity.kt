/*
 * Carries one play list entry across Android Parcels, with its attribute records, timestamps, id,
 * sort value, status and optional function and cover strings. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order.
 */
package com.ixvonia.sdk.client.device.entity

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PetPlayListEntity (
    val attrList: List<Attr>,
    val createTimestamp: Long,
    val id: Long,
    val sortNum: Float,
    val updateTimestamp: Long,
    var status: Int,
    var functionType: Int = 0,
    var functionName: String? = null,
    var collectionCover: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many records to read; an empty list
        // writes 0.
        dest.writeInt(attrList.size)
        attrList.forEach {record->
            record.writeToParcel(dest,flags)
        }
        // Later fields follow in the exact order createFromParcel reads them; changing one side
        // alone shifts every later read.
        dest.writeLong(createTimestamp)
        dest.writeLong(id)
        dest.writeFloat(sortNum)
        dest.writeLong(updateTimestamp)
        dest.writeInt(status)
        dest.writeInt(functionType)
        // writeString accepts null, so an absent name or cover reads back as null.
        dest.writeString(functionName)
        dest.writeString(collectionCover)
    }

    companion object CREATOR : Parcelable.Creator<PetPlayListEntity> {
        override fun createFromParcel(parcel: Parcel): PetPlayListEntity {
            val size = parcel.readInt()
            val attrList =ArrayList<Attr>(size)
            for (i in 0 until size){
                // Each read consumes what the record's own writeToParcel wrote, leaving the parcel
                // positioned at createTimestamp.
                val attr = parcelableCreator<Attr>().createFromParcel(parcel)
                attrList.add(attr)
            }
            val createTimestamp =parcel.readLong()
            val id =parcel.readLong()
            val sortNum =parcel.readFloat()
            val updateTimestamp =parcel.readLong()
            val statusI = parcel.readInt()
            val functionTypeI = parcel.readInt()
            val functionNameS = parcel.readString()
            val collectionCoverS = parcel.readString()
            return PetPlayListEntity(attrList,createTimestamp,id,sortNum,updateTimestamp,statusI,functionTypeI,functionNameS,collectionCoverS)
        }

        override fun newArray(size: Int): Array<PetPlayListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
