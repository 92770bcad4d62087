/*
 * Holds one coupon record and lets it cross Android process or component boundaries as a
 * Parcelable. writeToParcel writes every field in a fixed order, and CREATOR.createFromParcel
 * reads them back in exactly that order to rebuild an equal object. Nullable numbers and maps are
 * each preceded by an int flag: 1 when a value follows, 0 when the field is null. The three maps
 * are written as a count followed by key/value pairs. Adding, removing or reordering a field has
 * to be done identically in both methods.
 */
package com.ixvonia.sdk.client.bss.entity.response.coupon

import android.os.Parcel
import android.os.Parcelable

/**
 * All properties are mutable and nullable except ifAvailableState, which is a plain Int and so is
 * always written and read without a presence flag.
 */
data class CouponData (
        var createTime:Long?,
        var customerId:String?,
        var effectiveDate:Long?,
        var expiryDate:Long?,
        var fullCut:Double?,
        var goodsList:List<String>?,
        var id:String?,
        var mvnoCode:String?,
        var mvnoId:String?,
        var operatorId:String?,
        var operatorName:String?,
        var orgCode:String?,
        var orgId:String?,
        var promotionCode:String?,
        var promotionId:String?,
        var promotionMode:String?,
        var promotionName:Map<String,String>?,
        var promotionRemark:Map<String,String>?,
        var promotionTitle:Map<String,String>?,
        var quota:Double?,
        var status:String?,
        var timeZone:String?,
        var userCode:String?,
        var currencyType:String?,
        var ifAvailableState:Int
):Parcelable{
    /**
     * A blank entry: the footer row (ifAvailableState 2) that links to the unavailable coupons.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, null, 2)

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The block's last call, writeLong, returns Unit rather than null, so the elvis branch
        // runs only when createTime itself is null. A null createTime therefore writes the single
        // int 0, and the reader skips readLong.
        createTime?.run {
            writeInt(1)
            writeLong(this)
        } ?: run { writeInt(0) }
        // Parcel.writeString accepts null directly, so plain string fields need no flag.
        writeString(customerId)
        effectiveDate?.run {
            writeInt(1)
            writeLong(this)
        }?:run { writeInt(0) }
        expiryDate?.run {
            writeInt(1)
            writeLong(this)
        }?:run { writeInt(0) }
        fullCut?.run {
            writeInt(1)
            writeDouble(this)
        }?:writeInt(0)
        // Parcel encodes a null list on its own, and createStringArrayList returns null for it, so
        // no flag is written here.
        writeStringList(goodsList)
        writeString(id)
        writeString(mvnoCode)
        writeString(mvnoId)
        writeString(operatorId)
        writeString(operatorName)
        writeString(orgCode)
        writeString(orgId)
        writeString(promotionCode)
        writeString(promotionId)
        writeString(promotionMode)
        //promotionName
        if(promotionName==null){
            writeInt(0)
        }else{
            writeInt(1)
            // Because promotionName is a var property, Kotlin cannot smart-cast it after the null
            // check, which is why the non-null assertion is used here.
            writeInt(promotionName!!.size)
            for(entry in promotionName!!.entries){
                writeString(entry.key)
                writeString(entry.value)
            }
        }
        //promotionRemark
        if(promotionRemark==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(promotionRemark!!.size)
            for(entry in promotionRemark!!.entries){
                writeString(entry.key)
                writeString(entry.value)
            }
        }
        //promotionTitle
        if(promotionTitle==null){
            writeInt(0)
        }else{
            writeInt(1)
            writeInt(promotionTitle!!.size)
            for(entry in promotionTitle!!.entries){
                writeString(entry.key)
                writeString(entry.value)
            }
        }
        quota?.run {
            writeInt(1)
            writeDouble(this)
        }?:writeInt(0)
        writeString(status)
        writeString(timeZone)
        writeString(userCode)
        writeString(currencyType)
        writeInt(ifAvailableState)
    }

    /**
     * Android's Parcelable mechanism looks up a static field named CREATOR, which is why the
     * companion object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<CouponData>{
        override fun newArray(size: Int): Array<CouponData?> =arrayOfNulls(size)

        /**
         * Each read must match the write sequence exactly. A single extra or missing readInt
         * shifts every later field and corrupts the rebuilt object.
         */
        override fun createFromParcel(parcel: Parcel): CouponData = with(parcel) {
            var createTime:Long? = null
            if(readInt()!=0){
                createTime = readLong()
            }
            val customerId = readString()
            var effectiveDate:Long? = null
            if(readInt()!=0){
                effectiveDate = readLong()
            }
            var expiryDate:Long? = null
            if(readInt()!=0){
                expiryDate =readLong()
            }
            var fullCut:Double? = null
            if(readInt()!=0){
                fullCut = readDouble()
            }
            val goodsList = createStringArrayList()
            val id = readString()
            val mvnoCode = readString()
            val mvnoId = readString()
            val operatorId = readString()
            val operatorName = readString()
            val orgCode = readString()
            val orgId = readString()
            val promotionCode = readString()
            val promotionId = readString()
            val promotionMode = readString()
            val promotionName = if(readInt()!=0){
                val length = readInt()
                // The size is used as the initial capacity. LinkedHashMap keeps the pairs in the
                // order they were written, so the sender's iteration order is preserved.
                val map = LinkedHashMap<String,String>(length)
                for (x in 0 until length){
                    // Each iteration reads a key first and then its value, matching the pair order
                    // in writeToParcel.
                    map.put(readString(),readString())
                }
                map
            }else{
                null
            }
            val promotionRemark = if(readInt()!=0){
                val length = readInt()
                val map = LinkedHashMap<String,String>(length)
                for (x in 0 until length){
                    map.put(readString(),readString())
                }
                map
            }else{
                null
            }
            val promotionTitle = if(readInt()!=0){
                val length = readInt()
                val map = LinkedHashMap<String,String>(length)
                for (x in 0 until length){
                    map.put(readString(),readString())
                }
                map
            }else{
                null
            }
            var quota:Double? = null
            if(readInt()!=0){
                quota = readDouble()
            }
            val status = readString()
            val timeZone = readString()
            val userCode = readString()
            val currencyType = readString()
            // This field was written last with no flag, so it is read last as a bare int.
            val ifAvailableState = readInt()
            // The arguments are passed positionally and must follow the primary constructor's
            // parameter order.
            CouponData(createTime,customerId,effectiveDate,expiryDate,
                fullCut,goodsList,id,mvnoCode,mvnoId,operatorId,operatorName,
                orgCode,orgId,promotionCode,promotionId,promotionMode,promotionName,
                promotionRemark,promotionTitle,quota,status,timeZone,userCode,
                currencyType,ifAvailableState)
        }

    }
}
