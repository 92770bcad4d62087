/*
 * Moves one goods record across an Android Parcel through a hand-written Parcelable contract.
 * writeToParcel emits every field in declaration order, and CREATOR.createFromParcel reads them
 * back in exactly that order. The two methods must therefore change together, or every later field
 * is read from the wrong position. Nullable numbers, booleans, the nested attribute object and the
 * tag map are each preceded by an int marker, 0 for null and 1 for present. Strings and string
 * lists rely on Parcel's own null encoding.
 */
package com.ixvonia.sdk.client.bss.entity.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class TransferGoods(
      val goodsId: String?  //商品ID
     ,val goodsCode: String?  //商品代码
     ,val goodsName: String?    //商品名称
     ,val goodsPrice: Double?  //商品单价
     ,val mccList: List<String>?  //套餐包含国家
     ,val iso2List: List<String>?
     ,val mccFlag: String?
     ,val createTime: Long?  //创建时间
     ,val flowByte: Double?  //流量总量
     ,val period: String?   //期限长度:数值
     ,val periodUnit: String?  //期限单位
     ,val goodsType: String?  //商品类别
     ,val currencyType: String?  //币种
     ,val categoryCode: String?   //品类编码
     ,val terminalType: String?  //终端类型
     ,val attrMap: Attr?
     ,val promotionFlag: Boolean? //是否可以参与活动
     ,val promotionActivityCode: String?
     ,val cancelFlag: Boolean? //是否可以退款
     ,val discountPrice: Double? //折扣价格
     ,val cornerMark: Map<String,String>?//商品标签
      ,val activeDeadline: Int?// 生效周期
      ,val quality: Int? //购买次数限制
):Parcelable{

    /**
     * Any field added or reordered here must be mirrored at the same position in writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<TransferGoods> {
        override fun createFromParcel(source: Parcel): TransferGoods {
            val goodsId = source.readString()
            val goodsCode = source.readString()
            val goodsName = source.readString()
            // A 0 marker means null and no double follows; any other marker means the double is
            // read next.
            val goodsPrice = if (source.readInt()==0) null else source.readDouble()
            val mccList = source.createStringArrayList()
            val iso2List = source.createStringArrayList()
            val mccFlag = source.readString()
            val createTime = if (source.readInt()==0) null else source.readLong()
            val flowByte =  if(source.readInt()==0) null else source.readDouble()
            val period = source.readString()
            val periodUnit = source.readString()
            val goodsType = source.readString()
            val currencyType = source.readString()
            val categoryCode = source.readString()
            val terminalType = source.readString()
            // Present only when the marker is non-zero; the nested bytes are read by the creator
            // that parcelableCreator finds for Attr, matching attrMap.writeToParcel.
            val attrMap = if (source.readInt()==0) null else parcelableCreator<Attr>().createFromParcel(source)
            // Booleans take two ints, a presence marker and then 1 or 0: false is written as 1,0
            // and reads back as false, while null is written as a single 0.
            val promotionFlag = if(source.readInt()==0)null else source.readInt()!=0
            val promotionActivityCode = source.readString()
            val cancelFlag = if(source.readInt()==0) null else source.readInt()!=0
            val discountPrice = if(source.readInt()==0)null else source.readDouble()
            // The map layout is marker, entry count, then alternating key and value strings; with
            // a count of 0 the result is an empty map, not null.
            val cornerMark = if(source.readInt()==0) null else {
                val size = source.readInt()
                // LinkedHashMap keeps entries in the order they were written, and the count sizes
                // its initial capacity.
                val temp = LinkedHashMap<String?,String?>(size)
                for (i in 0 until size){
                    temp[source.readString()] = source.readString()
                }
                // The cast is unchecked, so the entries are not verified as non-null at runtime.
                @Suppress("UNCHECKED_CAST")
                temp as Map<String,String>
            }
            val activeDeadline = if(source.readInt()==0) null else source.readInt()
            val quality = if(source.readInt()==0) null else source.readInt()
            return TransferGoods(goodsId,
                goodsCode, goodsName, goodsPrice, mccList, iso2List, mccFlag, createTime,
                flowByte, period, periodUnit, goodsType, currencyType, categoryCode, terminalType,
                attrMap, promotionFlag, promotionActivityCode, cancelFlag, discountPrice, cornerMark, activeDeadline,quality)
        }

        /**
         * Required by Parcelable.Creator for array creation; every slot starts as null.
         */
        override fun newArray(size: Int): Array<TransferGoods?> = arrayOfNulls(size)
    }

    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int =0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsId)
        dest.writeString(goodsCode)
        dest.writeString(goodsName)
        // The marker is written before the value so createFromParcel can tell null from 0.0
        // without reading a double.
        if (goodsPrice == null) dest.writeInt(0) else{dest.writeInt(1);dest.writeDouble(goodsPrice)}
        dest.writeStringList(mccList)
        dest.writeStringList(iso2List)
        dest.writeString(mccFlag)
        if (createTime == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeLong(createTime)}
        if (flowByte == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(flowByte)}
        dest.writeString(period)
        dest.writeString(periodUnit)
        dest.writeString(goodsType)
        dest.writeString(currencyType)
        dest.writeString(categoryCode)
        dest.writeString(terminalType)
        // The same flags are passed through so Attr writes itself as part of this parcel.
        if (attrMap == null) dest.writeInt(0) else {dest.writeInt(1);attrMap.writeToParcel(dest, flags)}
        if (promotionFlag == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(if (promotionFlag) 1 else 0)}
        dest.writeString(promotionActivityCode)
        if (cancelFlag == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeInt(if (cancelFlag) 1 else 0)}
        if (discountPrice == null) dest.writeInt(0) else {dest.writeInt(1);dest.writeDouble(discountPrice)}
        // For example, {"a":"b"} is written as 1, 1, "a", "b".
        if (cornerMark == null) dest.writeInt(0) else {dest.writeInt(1)
            dest.writeInt(cornerMark.size)
            for (item in cornerMark.entries){
                dest.writeString(item.key)
                dest.writeString(item.value)
            }
        }
        if (activeDeadline == null) dest.writeInt(0)  else {dest.writeInt(1);dest.writeInt(activeDeadline)}
        // quality is written last and read last; a new field appended here must also be read last.
        if (quality == null) dest.writeInt(0)  else {dest.writeInt(1);dest.writeInt(quality)}
    }


}
