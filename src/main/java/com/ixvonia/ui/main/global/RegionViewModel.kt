/*
 * Supplies the cross-region list to the paging UI through a repository listing built for the
 * current area. Each list the repository loads runs through mapData, which keeps only
 * multi-country goods, sorts them by price and puts one title row in front. refresh has an effect
 * only after getPagingListing has run with area set.
 */
package com.ixvonia.ui.main.global

import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.goods.RecommendGoodsBean
import com.ixvonia.ui.common.repository.PagingListing
import com.ixvonia.ui.common.repository.RecommendGoodsRepository
import com.ixvonia.ui.common.source.SourceTransform
import com.ixvonia.ui.common.util.GoodsUtil
import java.util.ArrayList

/**
 * 跨区域 ViewModel
 */
open class RegionViewModel : BaseGlobalViewModel() {

    /**
     * Built once, on the first call where area is non-null. Until then each call tries again
     * and returns null.
     */
    private var pagingList: PagingListing<RecommendGoodsBean>? = null


    override fun getPagingListing(): PagingListing<*>? {
        if (pagingList == null) {
            area?.let {
                pagingList = RecommendGoodsRepository().pagingListing(
                    it,
                    object :
                        SourceTransform<List<RecommendGoodsBean>> {
                        // A list with no multi-country goods comes back empty rather than null.
                        override fun map(t: List<RecommendGoodsBean>): List<RecommendGoodsBean> {
                            return mapData(t) ?: emptyList()
                        }
                    }
                )
            }
        }
        return pagingList
    }

    /**
     * Does nothing until getPagingListing has built the listing.
     */
    override fun refresh() {
        pagingList?.refresh?.invoke()
    }

    private fun mapData(data: List<RecommendGoodsBean>): List<RecommendGoodsBean>? {
        GoodsUtil.filterOutRecommendGoodsListData(data)
        var crossRegionList: ArrayList<RecommendGoodsBean>? = null
        //跨区域
        data.forEach {
            val iso2List = it.iso2List
            val isMultiCountryGoods = (iso2List?.size ?: 0) > 1 ||
                    (iso2List != null && iso2List.size == 1 && iso2List[0] == "ALL")

            // This is the same multi-country test the adapter uses for its cards: more than one
            // ISO2 code, or only "ALL".
            if (isMultiCountryGoods) {
                if (crossRegionList == null) {
                    crossRegionList = ArrayList()
                }
                crossRegionList?.add(it)
            }
        }
        // Returning null here makes map return an empty list, so no title row is added when there
        // are no cross-region goods.
        if (crossRegionList == null) {
            return null
        }
        val list = ArrayList<RecommendGoodsBean>()

        val titleDatas = crossRegionList!!
        // Sorts ascending by goodsPrice, and sortBy puts null prices first. Prices 3000, null and
        // 1000 become null, 1000, 3000, and then the title goes in front.
        if (titleDatas.size > 1) {
            titleDatas.sortBy {
                it.goodsPrice
            }
        }
        // The title bean has type 0, which the adapter renders with TitleHolder; every non-empty
        // list passed to map gets its own title row.
        titleDatas.add(
            0,
            getEmptySalesBean(
                0,
                MyApplication.getInstance().resources.getString(R.string.ui_main_across_region_package)
            )
        )

        list.addAll(crossRegionList!!)

        return list
    }

    /**
     * Builds a row that carries only a view type and a title: the string "null" fills the first
     * two fields and every other field is null.
     */
    private fun getEmptySalesBean(type: Int?, title: String): RecommendGoodsBean {
        return RecommendGoodsBean(
            "null", "null",
            null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            type, title,
            null, null, null, null, null, null, null
        )
    }


    override fun start() {
    }

    /**
     * Publishes the given title as the country name, with the second GlobalNameInfo field left
     * null.
     */
    override fun getNameInfo(title: String) {
        updateCountryName.postValue(GlobalNameInfo(title, null))
    }
}
