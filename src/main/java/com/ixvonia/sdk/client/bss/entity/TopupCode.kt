/*
 * Carries a top-up code's face value and currency, the credited amount and currency, goods
 * details, validity period and terminal settings between Android components as a Parcelable.
 * writeToParcel writes the fields in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order. The two methods must therefore change together. Nullable numbers and
 * the flag are each preceded by an int marker.
 */
package com.ixvonia.sdk.client.bss.entity

import android.os.Parcel
import android.os.Parcelable

data class TopupCode(
    //充值码面值
    var topupCodeAmount: Double?,
    //充值码币种类型
    var topupCodeCurrencyType: String?,
    //充值到账值
    var targetAmount: Double?,
    //充值到账币种
    var targetCurrencyType: String?,
    //充值码类型
    var topupCodeType: String?,
    //商品名称
    var goodsName: String?,
    //商品类型
    var categoryCode: String?,
    //生效时长
    var period: Int?,
    //生效时长使用类型
    var periodUnit: String?,
    //终端类型
    var terminalType: String?,
    //是否选择IMEI
    var selectImeiFlag: Boolean?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable primitives use a presence marker: 0 means null and nothing follows, while 1
        // means the value follows. For example, 12.5 is written as 1 then 12.5, and null is
        // written as 0 alone.
        if (topupCodeAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(topupCodeAmount!!)
        }
        dest.writeString(topupCodeCurrencyType)
        if (targetAmount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(targetAmount!!)
        }
        dest.writeString(targetCurrencyType)
        dest.writeString(topupCodeType)
        dest.writeString(goodsName)
        dest.writeString(categoryCode)
        if (period == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(period!!)
        }
        dest.writeString(periodUnit)
        dest.writeString(terminalType)
        if (selectImeiFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The flag is stored as an int, with true written as 1 and false as 0. On reading, any
            // nonzero value maps back to true.
            dest.writeInt(if (selectImeiFlag!!) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, and naming the companion object CREATOR
     * provides that field.
     */
    companion object CREATOR :
        Parcelable.Creator<TopupCode> {
        override fun createFromParcel(parcel: Parcel):
                TopupCode {
            // Reads must follow the write order exactly, and each marker int is read before
            // deciding whether to read a value. One missing or extra read shifts every later
            // field.
            return TopupCode(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }


        override fun newArray(size: Int): Array<TopupCode?> {
            return arrayOfNulls(size)
        }
    }
}
