/*
 * Holds one goods offer from a service response and moves it across Android Parcels by hand.
 * writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them back
 * in that same order, so the two methods must always change together. Each nullable non-string
 * field is preceded by an int marker: 0 means null and 1 means a value follows. Strings and string
 * lists use the Parcel's own null handling. Nested Attr, MktInfo, BillingInfos and ExtendValVos
 * objects are written inline by their own writers.
 */
package com.ixvonia.sdk.client.bss.entity.response

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Only extendValVos has a default, so callers may omit it. Every other property must be passed,
 * though null is accepted for each.
 */
data class OfferData (var attrMap: Attr? //标签属性信息
                        ,var cancelFlag: Boolean? //是否退订
                        ,var categoryCode: String? //商品大类code
                        ,var createTime: Long? //商品创建时间
                        ,var currencyType: String? //币种
                        ,var flowByte: Double? //流量数
                        ,var goodsCode: String? //商品编码
                        ,var goodsId: String?  //商品唯一标识
                        ,var goodsName: String?  //商品名称
                        ,var goodsPrice: String? //商品价格
                        ,var goodsType: String? //商品类型
                        ,var iso2List: List<String>? //国家Code
                        ,var mccFlag: String? //订购mcc相关参数
                        ,var mccList: List<String>? //MCC
                        ,var mktInfo: MktInfo? //营销资源相关信息
                        ,var period: String? //商品周期
                        ,var periodUnit: String? //商品周期单位
                        ,var promotionActivityCode: String? //订购promotionActivityCode
                        ,var promotionFlag: String?   //订购promotionFlag
                        ,var quantity: Int? //商品数量
                        ,var terminalType: String? //终端类型
                        ,var billingInfos: List<BillingInfos>?
                        ,var extendValVos: List<ExtendValVos>? = null
                    ) : Parcelable
{
    // Returning 0 declares no special contents, such as file descriptors, in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The marker comes first so the reader knows whether Attr's own payload follows. Attr's
        // writer and the creator used on read must agree on that layout.
        if (attrMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            attrMap?.writeToParcel(dest,flags)
        }
        if (cancelFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the marker, the Boolean is stored as an int. For example, false writes 1 then
            // 0, true writes 1 then 1, and null writes only 0.
            dest.writeInt(if (cancelFlag == true) 1 else 0)
        }
        // writeString encodes null itself, so strings need no presence marker.
        dest.writeString(categoryCode)
        if (createTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A var property cannot be smart-cast after the null check, so !! is used to unwrap
            // the value.
            dest.writeLong(createTime!!)
        }
        dest.writeString(currencyType)
        if (flowByte == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(flowByte!!)
        }
        dest.writeString(goodsCode)
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeString(goodsPrice)
        dest.writeString(goodsType)
        // writeStringList records a null list distinctly, and createStringArrayList on the read
        // side turns that back into null.
        dest.writeStringList(iso2List)
        dest.writeString(mccFlag)
        dest.writeStringList(mccList)
        if (mktInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            mktInfo?.writeToParcel(dest,flags)
        }
        dest.writeString(period)
        dest.writeString(periodUnit)
        dest.writeString(promotionActivityCode)
        dest.writeString(promotionFlag)
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity!!)
        }

        dest.writeString(terminalType)
        if (billingInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present list writes the marker, then the count, then each element. For example,
            // two items give 1, 2, item0, item1, and an empty list gives 1, 0, which keeps an
            // empty list distinct from null.
            dest.writeInt(billingInfos!!.size)
            for (item in 0 until billingInfos!!.size) {
                billingInfos!!.get(item).writeToParcel(dest, flags)
            }
        }
        if (extendValVos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(extendValVos!!.size)
            for (item in 0 until extendValVos!!.size) {
                var item = extendValVos!!.get(item)
                item.writeToParcel(dest, flags)
            }
        }
    }

    // Reads must mirror writeToParcel field by field. One missing or extra read shifts every later
    // value and corrupts the object.
    class Creator(): Parcelable.Creator<OfferData> {
        override fun newArray(size: Int): Array<OfferData?> {
           return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): OfferData {
            // The first readInt consumes the presence marker, and Attr is parsed only when the
            // marker is non-zero.
            val attrMap = if(parcel.readInt()==0) null else parcelableCreator<Attr>().createFromParcel(parcel)
            // Any non-zero stored int becomes true, which matches the 1 or 0 written for the flag.
            val cancelFlag = if(parcel.readInt()==0) null else parcel.readInt() != 0
            val categoryCode = parcel.readString()
            val createTime = if(parcel.readInt()==0) null else parcel.readLong()
            val currencyType = parcel.readString()
            val flowByte = if(parcel.readInt()==0) null else parcel.readDouble()
            val goodsCode = parcel.readString()
            val goodsId= parcel.readString()
            val goodsName = parcel.readString()
            val goodsPrice = parcel.readString()
            val goodsType = parcel.readString()
            val iso2List = parcel.createStringArrayList()
            val mccFlag = parcel.readString()
            val mccList = parcel.createStringArrayList()
            // MktInfo is rebuilt through its CREATOR field rather than the parcelize lookup used
            // for Attr.
            val mktInfo = if(parcel.readInt()==0) null else MktInfo.CREATOR.createFromParcel(parcel)
            val period = parcel.readString()
            val periodUnit = parcel.readString()
            val promotionActivityCode = parcel.readString()
            val promotionFlag = parcel.readString()
            val quantity = if(parcel.readInt()==0) null else parcel.readInt()
            val terminalType = parcel.readString()
            var billingInfos : ArrayList<BillingInfos>? = null
            if(parcel.readInt()!= 0) {
                // The count written before the elements sizes the list and bounds the loop, so the
                // element count read matches the count written.
                val size = parcel.readInt()
                billingInfos = ArrayList(size)
                for (i in 0 until size) {
                    billingInfos.add(parcelableCreator<BillingInfos>().createFromParcel(parcel))
                }
            }
            var extendValVos : ArrayList<ExtendValVos>? = null
            if(parcel.readInt()!= 0) {
                val size = parcel.readInt()
                extendValVos = ArrayList(size)
                for (i in 0 until size) {
                    extendValVos.add(ExtendValVos.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are positional, so they must stay in the constructor's declaration order.
            // Adjacent String fields would swap silently if reordered.
            return OfferData(attrMap,cancelFlag,categoryCode,createTime,currencyType,flowByte,goodsCode,goodsId,goodsName,goodsPrice,
                            goodsType,iso2List,mccFlag,mccList,mktInfo,period,periodUnit,promotionActivityCode,promotionFlag,quantity,
                            terminalType,billingInfos,extendValVos)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferData> = Creator()
    }
}
