/*
 * Stores one sales offer as a Room row in sales_data and passes it between Android components as a
 * Parcelable. writeToParcel writes the fields in primary-constructor order, and createFromParcel
 * reads them back in exactly that order into the primary constructor, so the two methods share one
 * layout and a change to either must be made in both. Nullable numbers, booleans, maps and lists
 * each start with an int marker: 1 when the value is present, 0 when it is null. Maps and lists
 * also carry their size. The secondary constructor passes null for type and title and forwards
 * every other argument unchanged.
 */
package com.ixvonia.ui.common.data.sales

import androidx.room.ColumnInfo
import androidx.room.Entity
import android.os.Parcel
import android.os.Parcelable

import com.ixvonia.sdk.client.bss.entity.response.Attr
import com.ixvonia.sdk.client.bss.entity.response.BillingInfos
import com.ixvonia.sdk.client.bss.entity.response.Deduction
import com.ixvonia.sdk.client.bss.entity.response.ExtendValVos
import com.ixvonia.sdk.client.bss.entity.response.IconInfos

/**
 * The composite key lets one goodsId be stored once for each language and country pair. goodsId,
 * lang and iso are therefore non-null, and a second row with the same three values collides with
 * the first.
 */
@Entity(tableName = "sales_data", primaryKeys = ["goodsId", "lang_type", "country_iso2"])
data class SalesBean(
    /**
     * 套餐唯一标识，不可能为空
     */
    val goodsId: String,

    /**
     * 语种:  en,zh
     */
    @ColumnInfo(name = "lang_type") val lang: String,

    /**
     * 国家代码（iso2)
     */
    @ColumnInfo(name = "country_iso2") val iso: String,

    /**
     * 商品子类ID
     */
    val goodsCode: String?,

    /**
     * 套餐myPackage和history里才有的东西，paidorder里是goodsContentName
     */
    val goodsName: String?,

    /**
     * 套餐购买金额,单位:美元
     */
    var goodsPrice: Double?,

    /**
     * 运营商mcc
     */
    val mccList: List<String>?,

    /**
     * Iso2 转国家名称
     */
    var iso2List: List<String>?,

    /**
     * 是否有默认mcc
     * true显示
     * */
    val mccFlag: String?,

    /**
     * 购买时间
     * 套餐列表才有的东西
     */
    val createTime: Long?,

    /**
     * 现在唯一有的是setmeal里的。包含所有的类型
     *  套餐商品流量大小，单位为byte  ，
     * payType为2、3、5、6时，入参可以为空
     */
    var flowByte: Double?,

    /**
     * 套餐生命周期的时长，单位和periodUnitCode相关的
     */
    val period: String?,

    /**
     * 是否显示 取消自动领取按钮,传1显示按钮
     * 非自动续费套餐，默认false.  所以 为true的时候 cancelFlag为 1
     */
    val cancelFlag: String?,

    /**
     * 周期单位:日/月/年/无限 0:小时 1:日 2:月 3:年  4:无限 S
     * 取period字段
     */
    val periodUnit: String?,

    /**
     * DATA / VOICE 等
     */
    val goodsType: String?,

    /**
     * 货币符号
     * USD MVR 等货币符号
     */
    val currencyType: String?,

    /**
     * 商品类目ID（一级品类）
     * 若一级品类被删除，则客户端要跟随后台修改
     */
    val categoryCode: String?,

    /**
     * 显示客户端接口，不要传
     * 包括：国家名称、图标、限时优惠的状态等等
     */
    val attrMap: Attr?,

    /**
     * 特惠标志
     */
    val promotionFlag: Boolean?,

    /**
     * 特惠活动code
     */
    val promotionActivityCode: String?,

    /**
     * 折扣价
     */
    val discountPrice: Double?,

    /**
     * 是否可以叠加: 0 不可以 , 1 可以
     */
    val consecutive: String?,

    /**
     * 用于过滤H5指定终端类型下架套餐 0,普通用户 2,AWS用户  比如说 清单里的有0 2，  vip的1 2。
     */
    val terminalType: String?,

    /**
     * 此外客户端再自行区分处理那种商品类型
     * 套餐有可能是1,2,3,4各种情况 20.
     */
    var type: Int?,

    /*
    * 套餐有的话，那这个字段也会返回。
    * 用于买完套餐后，页面上的套餐名字显示
    */
    var title: String?,

    /**
     * 是否免协议支付
     */
    val payAgreeFlag: String?,

    /**
     * 代扣信息
     */
    val deductionInfo: Deduction?,

    /**
     * 角标信息
     * cornerMarkName:角标名称
     * cornerMarkCode:角标码值，用于国际化使用
     */
    val cornerMark: Map<String, String>?,

    /**
     * 营销活动的标签
     */
    val actTags: Map<String, String>?,

    /**
     * vip标签角标，只有用了brandCode这个参数后才有的东西。
     */
    val vipAct: String?,

    val billingInfos: List<BillingInfos>?,

    /**
     * 显示的图标
     */
    val iconInfos: List<IconInfos>?,

    val extendValVos: List<ExtendValVos>?,

    /**
     * 如果是首页的，会有这部分
     */
    val streamNo: String? = null,
    val section_id: String? = null,
    val sensorsMap: Map<String, String>? = null

) : Parcelable {

    // Flags the offer queries in SalesDao filter on; not part of the parcel.
    @ColumnInfo(name = "is_multi_region") var isMultiRegion: Boolean = false
    /**
     * Because these flags are declared in the class body, equals, hashCode, toString and copy
     * ignore them. Two beans that differ only here compare equal, and a copy resets the flags to
     * false. A bean rebuilt from a parcel also starts with all three set to false.
     */
    @ColumnInfo(name = "is_login_buy") var isLoginBuy: Boolean = false
    @ColumnInfo(name = "is_back_iso_service") var isBackIsoService: Boolean = false

    // 不带 type 和 title 的构造，两者均为 null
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
        cornerMark: Map<String, String>?,
        actTags: Map<String, String>?,
        vipAct: String?,
        billingInfos: List<BillingInfos>?,
        iconInfos: List<IconInfos>?,
        extendValVos: List<ExtendValVos>?,
        streamNo: String? = null,
        section_id: String? = null,
        sensorsMap: Map<String, String>? = null
    ) : this(
        goodsId, lang, iso, goodsCode, goodsName, goodsPrice, mccList, iso2List, mccFlag, createTime, flowByte,
        period, cancelFlag, periodUnit, goodsType, currencyType, categoryCode, attrMap, promotionFlag,
        promotionActivityCode, discountPrice, consecutive, terminalType, null, null, payAgreeFlag,
        deductionInfo, cornerMark, actTags, vipAct, billingInfos, iconInfos, extendValVos, streamNo, section_id,
        sensorsMap
    )

    /**
     * Naming the companion object CREATOR gives the class the static CREATOR field that Android
     * looks up when it unparcels a SalesBean.
     */
    companion object CREATOR : Parcelable.Creator<SalesBean> {
        //反序列化
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): SalesBean {
            // Each read fills the primary-constructor parameter at the same position, so the order
            // of the reads decides which field gets which value. The first three reads use !!
            // because writeToParcel always writes the non-null key fields first.
            return SalesBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    // A 0 marker means goodsPrice was null and no double follows. For example, a
                    // price of 9.99 arrives as the int 1 followed by the double 9.99.
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // createTime uses the same marker scheme, but a long follows the marker.
                    parcel.readLong()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This value is flowByte; it is stored as a double behind its own marker.
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Attr>(SalesBean::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // A present promotionFlag takes two ints: the marker 1, then 1 for true or 0
                    // for false. So null is the single int 0, and false is 1 followed by 0.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // This int is type, placed right after terminalType. The next two strings are
                    // title and payAgreeFlag, which matches the primary constructor rather than
                    // the secondary one.
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable<Deduction>(SalesBean::class.java.classLoader),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // After the marker for cornerMark come the entry count and then that many key
                    // and value strings. A map with two entries reads as 1, 2, k1, v1, k2, v2. A
                    // count of 0 gives an empty map, not null.
                    mutableMapOf<String?, String?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as Map<String, String>

                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // actTags uses the same marker, count, key and value layout as cornerMark.
                    mutableMapOf<String?, String?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as Map<String, String>
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // For billingInfos, the count is followed by one readParcelable per element,
                    // and this class's loader resolves each element class. An empty list arrives
                    // as marker 1 and count 0, so it comes back empty rather than null.
                    mutableListOf<BillingInfos?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            add(parcel.readParcelable(SalesBean::class.java.classLoader))
                        }
                    } as List<BillingInfos>
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // iconInfos follows the same marker, count and element layout as billingInfos.
                    mutableListOf<IconInfos?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            add(parcel.readParcelable(SalesBean::class.java.classLoader))
                        }
                    } as List<IconInfos>
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // extendValVos follows the same layout. It comes just before the streamNo and
                    // section_id strings.
                    mutableListOf<ExtendValVos?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            add(parcel.readParcelable(SalesBean::class.java.classLoader))
                        }
                    } as List<ExtendValVos>
                },
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // sensorsMap is the final field, matching the last block of writeToParcel. Any
                    // field added after it must be read here in the same position.
                    mutableMapOf<String?, String?>().apply {
                        val length = parcel.readInt()
                        for (index in 0 until length) {
                            put(parcel.readString(), parcel.readString())
                        }
                    } as Map<String, String>
                }
            )
        }

        //创建指定长度的数组
        override fun newArray(size: Int): Array<SalesBean?> {
            // Parcelable array creation uses this method; each slot starts as null until it is
            // filled.
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int {
        // Returning 0 reports that the parcel holds no file descriptors.
        return 0
    }

    //序列化
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            it.writeString(goodsId)
            it.writeString(lang)
            it.writeString(iso)
            it.writeString(goodsCode)
            it.writeString(goodsName)
            // writeDouble cannot record null, so the 1 or 0 prefix tells the reader whether a
            // double follows.
            if (goodsPrice != null) {
                it.writeInt(1)
                it.writeDouble(goodsPrice!!)
            } else it.writeInt(0)

            // No marker is needed here. writeStringList records a null list itself, and
            // createStringArrayList on the reading side returns null for it.
            it.writeStringList(mccList)
            it.writeStringList(iso2List)
            it.writeString(mccFlag)

            if (createTime != null) {
                it.writeInt(1)
                it.writeLong((createTime)!!)
            } else it.writeInt(0)

            if (flowByte != null) {
                it.writeInt(1)
                it.writeDouble((flowByte)!!)
            } else it.writeInt(0)

            it.writeString(period)
            it.writeString(cancelFlag)
            it.writeString(periodUnit)
            it.writeString(goodsType)
            it.writeString(currencyType)
            it.writeString(categoryCode)
            // writeParcelable records a null value on its own, and readParcelable returns null for
            // it, so attrMap needs no marker. The flags are passed through to the nested object.
            it.writeParcelable(attrMap, flags)
            if (promotionFlag != null) {
                it.writeInt(1)
                // The boolean is stored as an int because readInt on the other side compares it
                // with 0.
                it.writeInt(if ((promotionFlag)!!) 1 else 0)
            } else it.writeInt(0)
            it.writeString(promotionActivityCode)
            if (discountPrice != null) {
                it.writeInt(1)
                it.writeDouble(discountPrice)
            } else it.writeInt(0)
            it.writeString(consecutive)
            it.writeString(terminalType)
            // type and title are written between terminalType and payAgreeFlag, the position where
            // createFromParcel expects them.
            if (type != null) {
                it.writeInt(1)
                it.writeInt((type)!!)
            } else it.writeInt(0)
            it.writeString(title)
            it.writeString(payAgreeFlag)
            it.writeParcelable(deductionInfo, flags)
            // Each map is written as marker, size, then one key and one value per entry, in the
            // map's iteration order. The reader rebuilds it with mutableMapOf, which keeps that
            // order.
            if (cornerMark != null) {
                it.writeInt(1)
                it.writeInt(cornerMark.size)
                cornerMark.entries.forEach { item ->
                    it.writeString(item.key)
                    it.writeString(item.value)
                }
            } else it.writeInt(0)

            if (actTags != null) {
                it.writeInt(1)
                it.writeInt(actTags.size)
                actTags.entries.forEach { item ->
                    it.writeString(item.key)
                    it.writeString(item.value)
                }
            } else it.writeInt(0)
            it.writeString(vipAct)
            // Each element goes through writeParcelable, which stores the element's class name
            // ahead of its data. createFromParcel then rebuilds it with the class loader it passes
            // in.
            if (billingInfos != null) {
                it.writeInt(1)
                it.writeInt(billingInfos.size)
                billingInfos.forEach { item ->
                    it.writeParcelable(item, flags)
                }
            } else it.writeInt(0)
            if (iconInfos != null) {
                it.writeInt(1)
                it.writeInt(iconInfos.size)
                iconInfos.forEach { item ->
                    it.writeParcelable(item, flags)
                }
            } else it.writeInt(0)
            if (extendValVos != null) {
                it.writeInt(1)
                it.writeInt(extendValVos.size)
                extendValVos.forEach { item ->
                    it.writeParcelable(item, flags)
                }
            } else it.writeInt(0)
            // streamNo and section_id default to null, and writeString records null directly.
            it.writeString(streamNo)
            it.writeString(section_id)
            // sensorsMap ends the layout. A new field must be written after it here and read after
            // it in createFromParcel so that earlier positions stay aligned.
            if (sensorsMap != null) {
                it.writeInt(1)
                it.writeInt(sensorsMap.size)
                sensorsMap.entries.forEach { item ->
                    it.writeString(item.key)
                    it.writeString(item.value)
                }
            } else it.writeInt(0)

        }
    }
}
