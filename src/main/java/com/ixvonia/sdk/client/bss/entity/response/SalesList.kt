/*
 * Holds one page of a goods listing: paging counters plus the goods records on that page. Every
 * property is nullable, so any value may be absent and callers must null-check.
 */
package com.ixvonia.sdk.client.bss.entity.response


/**
 * No code ties totalCount or totalPageCount to the size of dataList; each value is kept exactly as
 * given.
 */
data class SalesList(
    val perPageCount: Int?,
    val currentPage: Int?,
    val totalCount: Int?,
    val totalPageCount: Int?,
    val dataList: List<GoodsVo>?,
)
{
    /**
     * Because GoodsVo sits inside the companion object, code outside SalesList must name it
     * SalesList.Companion.GoodsVo.
     */
    companion object {
        /**
         * None of the 30 parameters has a default, so every constructor call must supply all of
         * them, even when the value is null.
         */
        data class GoodsVo(
            val goodsId: String?,
            val goodsCode: String?,
            val goodsName: String?,
            val goodsPrice: Double?,
            val mccList: List<String>?,
            val iso2List: List<String>?,
            val mccFlag: String?,
            val createTime: Long?,
            val flowByte: Double?,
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
            val payAgreeFlag: String?,
            val deductionInfo: Deduction?,
            val cornerMark: Map<String, String>?,
            val actTags: Map<String, String>?,
            val vipAct: String?,
            val billingInfos: List<BillingInfos>?,
            val iconInfos: List<IconInfos>?,
            val extendValVos: List<ExtendValVos>?,
            val sensorsMap: Map<String, String>?)
    }
}
