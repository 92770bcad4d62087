/*
 * Holds one sales item's details and moves them across Android Parcels by hand. writeToParcel
 * writes every property in declaration order, and the companion CREATOR reads them back in exactly
 * that order into the primary constructor, so the two methods define one format and must change
 * together. Nullable numbers, booleans, nested objects, maps and lists each get an int presence
 * flag before their content, while strings and string lists use Parcel's own null handling.
 */
package com.ixvonia.sdk.db.data.sales

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.IconInfos

/**
 * 商品详情实体类
 */
data class SalesBean(
    val goodsId: String,
    val lang: String,
    val iso: String,
    val goodsCode: String?,
    val goodsName: String?,
    var goodsPrice: Double?,
    val mccList: List<String>?,
    var iso2List: List<String>?,
    val mccFlag: String?,
    val createTime: Long?,
    var flowByte: Double?,
    val period: String?,
    val cancelFlag: String?,
    val periodUnit: String?,
    val goodsType: String?,
    val currencyType: String?,
    val categoryCode: String?,
    val attrMap: Attr?,
    val promotionFlag: Boolean?,
    val promotionActivityCode: String?,
    val discountPrice: Double?,
    val consecutive: String?,
    val terminalType: String?,
    var type: Int? = 0,
    var title: String? = "",
    val payAgreeFlag: String?,
    val deductionInfo: Deduction?,
    val cornerMark:Map<String,String>?,
    val actTags: Map<String, String>?,
    val vipAct:String?,
    val billingInfos: List<BillingInfos>?,
    val iconInfos:List<IconInfos>?,
    val extendValVos:List<ExtendValVos>?,
    val streamNo: String? = null,
    val section_id: String? = null,
    val sensorsMap: Map<String, String>? = null,
): Parcelable{

    /**
     * Builds an item without type and title, passing null for both instead of the primary
     * constructor's defaults of 0 and an empty string, so readers of those two fields must expect
     * null.
     */
    constructor(
        goodsId: String,
        lang: String,
        iso: String,
        goodsCode: String?,
        goodsName: String?,
        goodsPrice: Double?,
        mccList: List<String>?,
        iso2List: List<String>?,
        mccFlag: String?,
        createTime: Long?,
        flowByte: Double?,
        period: String?,
        cancelFlag: String?,
        periodUnit: String?,
        goodsType: String?,
        currencyType: String?,
        categoryCode: String?,
        attrMap: Attr?,
        promotionFlag: Boolean?,
        promotionActivityCode: String?,
        discountPrice: Double?,
        consecutive: String?,
        terminalType: String?,
        payAgreeFlag: String?,
        deductionInfo: Deduction?,
        cornerMark:Map<String,String>?,
        actTags: Map<String, String>?,
        vipAct:String?,
        billingInfos: List<BillingInfos>?,
        iconInfos:List<IconInfos>?,
        extendValVos:List<ExtendValVos>?,
        streamNo: String? = null,
        section_id: String? = null,
        sensorsMap: Map<String, String>? = null,
    ) : this(
        goodsId,
        lang,
        iso,
        goodsCode,
        goodsName,
        goodsPrice,
        mccList,
        iso2List,
        mccFlag,
        createTime,
        flowByte,
        period,
        cancelFlag,
        periodUnit,
        goodsType,
        currencyType,
        categoryCode,
        attrMap,
        promotionFlag,
        promotionActivityCode,
        discountPrice,
        consecutive,
        terminalType,
        null,
        null,
        payAgreeFlag,
        deductionInfo,
        cornerMark,
        actTags,
        vipAct,
        billingInfos,
        iconInfos,
        extendValVos,
        streamNo,
        section_id,
        sensorsMap
    )

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any reordering, insertion or removal here needs the same change in createFromParcel, or
     * every later field is read from the wrong position. The flags argument is passed unchanged to
     * the nested writeToParcel calls.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(goodsId)
            writeString(lang)
            writeString(iso)
            writeString(goodsCode)
            writeString(goodsName)
            // Nullable primitives use a presence flag: null writes a single 0, and a value writes
            // 1 followed by the value, so 12.5 becomes int 1 then double 12.5.
            if (goodsPrice == null) writeInt(0) else { writeInt(1); writeDouble(goodsPrice!!) }
            // writeStringList records null apart from an empty list, so createStringArrayList
            // gives back whichever was written.
            writeStringList(mccList)
            writeStringList(iso2List)
            writeString(mccFlag)
            if (createTime == null) writeInt(0) else { writeInt(1); writeLong(createTime!!) }
            if (flowByte == null) writeInt(0) else { writeInt(1); writeDouble(flowByte!!) }
            writeString(period)
            writeString(cancelFlag)
            writeString(periodUnit)
            writeString(goodsType)
            writeString(currencyType)
            writeString(categoryCode)
            // Attr writes its fields straight after the flag with no length prefix, so the reader
            // must use Attr's matching creator to consume exactly those bytes before
            // promotionFlag.
            if (attrMap == null) writeInt(0) else { writeInt(1); attrMap.writeToParcel(dest, flags) }
            // Booleans take two ints: null is 0, true is 1 then 1, and false is 1 then 0. The
            // reader turns the second int back into a boolean with != 0.
            if (promotionFlag == null) writeInt(0) else { writeInt(1); writeInt(if (promotionFlag!!) 1 else 0) }
            writeString(promotionActivityCode)
            if (discountPrice == null) writeInt(0) else { writeInt(1); writeDouble(discountPrice!!) }
            writeString(consecutive)
            writeString(terminalType)
            if (type == null) writeInt(0) else { writeInt(1); writeInt(type!!) }
            writeString(title)
            writeString(payAgreeFlag)
            if (deductionInfo == null) writeInt(0) else { writeInt(1); deductionInfo.writeToParcel(dest, flags) }
            // Maps are written as the flag, the entry count, then alternating key and value
            // strings. An empty map writes 1 then 0 and reads back as an empty map, not null.
            if (cornerMark == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(cornerMark.size)
                cornerMark.entries.forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }

            if (actTags == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(actTags.size)
                actTags.entries.forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }
            writeString(vipAct)
            // Object lists are written as the flag, the count, then each element's own
            // writeToParcel output back to back with no per-element flag, so the reader loops
            // count times over the matching creator.
            if (billingInfos == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(billingInfos.size)
                billingInfos.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            if (iconInfos == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(iconInfos.size)
                iconInfos.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            if (extendValVos == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(extendValVos.size)
                extendValVos.forEach {
                    it.writeToParcel(dest,flags)
                }
            }
            writeString(streamNo)
            writeString(section_id)
            if (sensorsMap == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(sensorsMap.size)
                sensorsMap.entries.forEach {
                    dest.writeString(it.key)
                    dest.writeString(it.value)
                }
            }
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field of SalesBean, which is where Android's Parcel
         * looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SalesBean> = object : Parcelable.Creator<SalesBean> {
            override fun createFromParcel(source: Parcel): SalesBean {
                return with(source) {
                    // Kotlin evaluates these arguments left to right, so each readInt flag is
                    // checked just before the value it guards. Because the list includes the type
                    // and title positions, this calls the primary constructor. The first three
                    // reads use !!, so a null goodsId, lang or iso throws here.
                    SalesBean(
                        readString()!!,
                        readString()!!,
                        readString()!!,
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readDouble(),
                        createStringArrayList(),
                        createStringArrayList(),
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        if (readInt() == 0) null else readDouble(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else parcelableCreator<Attr>().createFromParcel(source),
                        if (readInt() == 0) null else readInt() != 0,
                        readString(),
                        if (readInt() == 0) null else readDouble(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else parcelableCreator<Deduction>().createFromParcel(source),
                        if (readInt() == 0) null else mutableMapOf<String, String>().also {
                            // Reads the count, then pairs each key with the value that follows it.
                            // With a count of 2 the reads run key, value, key, value, and
                            // mutableMapOf keeps the written order.
                            val size = readInt()
                            for (i in 0 until size) {
                                it[readString()!!] = readString()!!
                            }
                        },
                        if (readInt() == 0) null else mutableMapOf<String, String>().also {
                            val size = readInt()
                            for (i in 0 until size) {
                                it[readString()!!] = readString()!!
                            }
                        },
                        readString(),
                        if (readInt() == 0) null else mutableListOf<BillingInfos>().also {
                            val size = readInt()
                            for (i in 0 until size) {
                                // Inside with(source), this is the source Parcel.
                                // parcelableCreator fetches BillingInfos' creator, so each element
                                // reads exactly the bytes its writeToParcel produced.
                                it.add(parcelableCreator<BillingInfos>().createFromParcel(this))
                            }
                        },
                        if (readInt() == 0) null else mutableListOf<IconInfos>().also {
                            val size = readInt()
                            for (i in 0 until size) {
                                it.add(parcelableCreator<IconInfos>().createFromParcel(this))
                            }
                        },
                        if (readInt() == 0) null else mutableListOf<ExtendValVos>().also {
                            val size = readInt()
                            for (i in 0 until size) {
                                // ExtendValVos is read through its CREATOR field directly, not
                                // through parcelableCreator. Either way it must mirror
                                // ExtendValVos.writeToParcel.
                                it.add(ExtendValVos.CREATOR.createFromParcel(this))
                            }
                        },
                        readString(),
                        readString(),
                        if (readInt() == 0) null else mutableMapOf<String, String>().also {
                            val size = readInt()
                            for (i in 0 until size) {
                                it[readString()!!] = readString()!!
                            }
                        },
                    )
                }
            }

            // Supplies the typed null-filled array that the Parcelable contract requires for
            // arrays of SalesBean.
            override fun newArray(size: Int): Array<SalesBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
