/*
 * Builds the paged list of sales items for the current area and a localized note naming related
 * countries. getPagingListing creates one SalesRepository listing whose transform passes each
 * loaded page through mapData. mapData drops unmatched beans and regroups the rest into up to
 * three sorted sections, each headed by a bean from getEmptySalesBean. getNameInfo maps area to
 * companion country codes, looks up their names through CountryRepository inside a coroutine, and
 * posts the result to updateCountryName.
 */
package com.ixvonia.ui.main.global

import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.util.GoodsUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GlobalViewModel : BaseGlobalViewModel() {
    private var pagingList: PagingListing<SalesBean>? = null
    private val countryRepository = CountryRepository()
    override fun getPagingListing(): PagingListing<SalesBean>? {
        // The listing is built once and reused. If area is null, it stays null and is retried
        // on the next call.
        if (pagingList == null) {
            area?.let { area ->
                pagingList = SalesRepository().pagingListing(area, null, 1000, object:
                    SourceTransform<List<SalesBean>> {
                    override fun map(t: List<SalesBean>): List<SalesBean> {
                        // mapData returns null when no bean fell into any section, and the page
                        // then becomes an empty list instead of null.
                        return mapData(t) ?: emptyList()
                    }

                    })
            }
        }
        return pagingList
    }

    override fun refresh() {
        // Does nothing until getPagingListing has built a listing, which needs a non-null area.
        pagingList?.refresh?.invoke()
    }

    override fun getNameInfo(title: String) {
        // Separator between joined country names: the ideographic comma for the three Chinese
        // language types, a plain comma otherwise.
        val str = when(RequestUtil.getLangType()) {
            "zh-CN", "zh-TW", "zh-HK" -> "、"
            else -> ","
        }

        // Companion codes for the current area are written as a comma-separated string and then
        // split. For example, area IT gives [VA, SM]. Any unlisted area yields null, so no lookup
        // runs.
        val countries = when (area) {
            "AX" -> "FI"
            "CH" -> "LI"
            "EH" -> "MA"
            "FI" -> "AX"
            "FR" -> "MC"
            "GU" -> "MP"
            "IT" -> "VA,SM"
            "LI" -> "CH"
            "MA" -> "EH"
            "MC" -> "FR"
            "MP" -> "GU"
            "SM" -> "IT,VA"
            "US" -> "GU,MP"
            "VA" -> "IT,SM"
            else -> null
        }?.split(",")
        if(!countries.isNullOrEmpty()) {
            GlobalScope.launch {
                val builder = StringBuilder()
                // Names are joined in list order with str between them. With area IT in zh-CN this
                // gives the VA name, then 、, then the SM name.
                countries.forEachIndexed { index, country ->
                    if(index == 0) {
                        builder.append(countryRepository.countryByIso(country)?.countryName)
                    }
                    else {
                        builder.append(str).append(countryRepository.countryByIso(country)?.countryName)
                    }
                }
                // US is the only mapped area that uses the excluding wording. Every other mapped
                // area uses the including wording.
                val id = if(area == "US") {
                    R.string.ui_main_excluding_country
                }
                else {
                    R.string.ui_main_incloud_country
                }
                val countryName = MyApplication.getInstance().resources.getString(id, builder.toString())
                updateCountryName.postValue(GlobalNameInfo(title, countryName))
            }
            // The return keeps the null-name post below for areas with no companion countries. The
            // coroutine posts its own result when its lookups finish.
            return
        }
        updateCountryName.postValue(GlobalNameInfo(title, null))
    }

    override fun start() {
    }

    private fun mapData(list: List<SalesBean>) : List<SalesBean>?{
        GoodsUtil.filterOutGoodsListData(list)
        var acrossList: ArrayList<SalesBean>? = null
        //过滤所有类型的beanList
        var gprsList: ArrayList<SalesBean>? = null
        var packageList: ArrayList<SalesBean>? = null
        // Check order matters. A bean with more than one code in iso2List, or exactly [ALL], goes
        // to the cross-region group whatever its goodsType, so [FR, MC] lands there. DISC beans
        // with other category codes are dropped, as are beans of any type other than DISC or PKAG.
        list.forEach { bean ->
            val isALL = (bean.iso2List?.size == 1 && bean.iso2List!![0] == "ALL")
            if ((bean.iso2List?.size?:0) > 1 || isALL) {
                if (acrossList == null) {
                    acrossList = ArrayList()
                }
                acrossList!!.add(bean)
            } else if (bean.goodsType == "DISC") {
                if (bean.categoryCode == "BYTC"
                    || bean.categoryCode == "SWBY"
                    || bean.categoryCode == "BTTC"
                    || bean.categoryCode == "LXCX"
                ) {
                    if (gprsList == null) {
                        gprsList = ArrayList()
                    }
                    gprsList!!.add(bean)
                }
            } else if (bean.goodsType == "PKAG") {
                if (packageList == null) {
                    packageList = ArrayList()
                }
                packageList!!.add(bean)
            }
        }
        // null tells the caller that no bean matched any group. A group that exists always holds
        // at least one bean.
        if (gprsList == null && packageList == null && acrossList == null) {
            return null
        }
        //---排序
        val resultList = ArrayList<SalesBean>()
        // Sections are appended in this order: data packs, then general packages, then
        // cross-region. Each group is sorted before its header is inserted at index 0, so the
        // header stays first and is not sorted.
        if (!gprsList.isNullOrEmpty()) {
            //流量包按，包类型排，流量大小，价格
            gprsList!!.sortWith(
                compareBy(
                    { GoodsUtil.getCxPackagePriority(it) },
                    { it.flowByte },
                    { it.goodsPrice },
                )
            )

            gprsList!!.add(
                0,
                getEmptySalesBean(
                    commoditySubcategoriesId = 0,
                    commoditySubcategoriesName = MyApplication.getInstance().resources.getString(R.string.ui_main_unlimited_package)
                )
            )
            resultList.addAll(gprsList!!)
        }
        if (!packageList.isNullOrEmpty()) {
            //通用套餐：按照流量大小排，流量大小相同，按价格从低到高
            packageList!!.sortWith(
                compareBy(
                    { it.flowByte },
                    { it.goodsPrice },
                )
            )
            packageList!!.add(
                0,
                getEmptySalesBean(
                    commoditySubcategoriesId = 0,
                    commoditySubcategoriesName = MyApplication.getInstance().resources.getString(R.string.ui_main_common_package)
                )
            )
            resultList.addAll(packageList!!)
        }
        if (acrossList != null) {
            //跨区域套餐：按照价格从低到高
            if ((acrossList?.size ?: 0) > 1) {
                acrossList!!.sortBy {
                    it.goodsPrice
                }
            }
            acrossList!!.add(
                0,
                getEmptySalesBean(
                    commoditySubcategoriesId = 0,
                    commoditySubcategoriesName = MyApplication.getInstance().resources.getString(R.string.ui_main_across_region_package)
                )
            )
            resultList.addAll(acrossList!!)
        }
        return resultList
    }

    private fun getEmptySalesBean(
        commoditySubcategoriesId: Int? = null,
        commoditySubcategoriesName: String? = null
    ): SalesBean {
        // Only the subcategory id and name arguments are set. The first three arguments are the
        // text null and every other argument is null. mapData passes id 0 and a localized section
        // title.
        return SalesBean(
            "null",
            "null",
            "null",
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            commoditySubcategoriesId,
            commoditySubcategoriesName,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null
        )
    }
}
