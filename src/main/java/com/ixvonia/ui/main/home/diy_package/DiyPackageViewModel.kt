/*
 * Backs a DIY package screen by loading DIY offers, pre-calculating an order, fetching rate info
 * and goods images, and tracking which countries the user selected. Every result reaches the UI
 * through LiveData via postValue. showLoading and dismissLoading bracket each request except the
 * image query. Country selection state lives in countryGroupListData, which is parsed from JSON,
 * and in the flat selectedCountryList derived from it. parseSelectedCountryData must run before
 * removeCountryItem, because removal indexes selectedCountryList and edits the parsed groups.
 */
package com.ixvonia.ui.main.home.diy_package

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.client.bss.entity.request.OrderItemVo
import com.ixvonia.sdk.client.bss.entity.response.DiyPackageVo
import com.ixvonia.sdk.client.bss.entity.response.IconInfos
import com.ixvonia.sdk.client.bss.entity.response.calc_order.CalcOrder
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.home.diy_package.bean.CountryChildData
import com.ixvonia.ui.main.home.diy_package.bean.CountryGroupListData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DiyPackageViewModel: BaseViewModel() {
    private val selectedCountryList = ArrayList<CountryChildData>()
    /**
     * Accumulates offers from both chained queries; it is only appended to here and nothing clears
     * it.
     */
    private val diyPackList = ArrayList<SalesBean>()
    private val salesRepository = SalesRepository()
    var payInfoData: MutableLiveData<CalcOrder> = MutableLiveData()
    var diyPackageVo: MutableLiveData<DiyPackageVo> = MutableLiveData()
    var selectedCountryListLiveData: MutableLiveData<ArrayList<CountryChildData>> = MutableLiveData()
    var diyPackLiveData: MutableLiveData<ArrayList<SalesBean>> = MutableLiveData()
    var iconInfoLiveData: MutableLiveData<List<IconInfos>> = MutableLiveData()
    /**
     * Holds the full group tree from the last parse; removeCountryItem changes its isChecked flags
     * in place.
     */
    var countryGroupListData: ArrayList<CountryGroupListData>? = null

    override fun start() {
        queryDiyPackList()
    }

    private fun queryDiyPackList(){
        showLoading()
        // The PKAG query starts only inside this query's success callback, so GDIY items always
        // come before PKAG items in the list.
        salesRepository.queryDiyOfferList(
            "",
            "GDIY",
            { list ->
                if (list != null) {
                    GoodsUtil.filterOutDiyGoodsListData(list)
                    diyPackList?.addAll(list)
                }
                // If this second query fails, the GDIY items loaded so far are posted and the
                // error is reported.
                salesRepository.queryDiyOfferList(
                    "PKAG",
                    "",
                    { listPKAG ->
                        if (listPKAG != null) {
                            GoodsUtil.filterOutDiyGoodsListData(listPKAG)
                            // Of the PKAG results, only items whose attrMap.pkType equals "DIY"
                            // are kept; an item with a null attrMap is dropped because null never
                            // equals "DIY".
                            val pkAGList = listPKAG.filter{
                                it.attrMap?.pkType == "DIY"
                            }
                            diyPackList?.addAll(pkAGList)
                        }
                        // Posts the same ArrayList instance that this view model keeps mutating,
                        // not a copy.
                        diyPackLiveData.postValue(diyPackList)
                        dismissLoading()
                    },
                    error = {
                        diyPackLiveData.postValue(diyPackList)
                        dismissLoading()
                        commonProcessError(it)
                    }
                )
            },
            error = {
                dismissLoading()
                commonProcessError(it)
            }
        )
    }

    fun preCalcOrder(goodsList: List<OrderItemVo>) {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // When the stored user or its currencyType is null, the let block is skipped and the
            // elvis branch only dismisses loading, without sending a request.
            UserRepository().user()?.currencyType?.let { currencyType ->
                salesRepository.preCalcOrder(
                    goodsList,
                    currencyType,
                    "",
                    "",
                    "0",
                    null,
                    null,
                    success = { order ->
                        order?.let {
                            // A null order posts nothing, but loading is still dismissed.
                            payInfoData.postValue(it)
                        }
                        dismissLoading()
                    },
                    error = {
                        dismissLoading()
                        commonProcessError(it)
                    }
                )
            } ?: dismissLoading()
        }
    }

    fun getRateInfoByGoodsId(goodsId: String) {
        showLoading()
        salesRepository.queryGoodsRateInfo(
            goodsId,
            { vo: DiyPackageVo? ->
                diyPackageVo.postValue(vo)
                dismissLoading()
            },
            { error ->
                commonProcessError(error)
                dismissLoading()
            }
        )
    }

    fun parseSelectedCountryData(countryData: String?){
        // Clears the previous selection so that each parse rebuilds it from scratch.
        if(!selectedCountryList.isNullOrEmpty())
            selectedCountryList.clear()
        // Replaces the whole group tree with the one parsed from the JSON string.
        countryGroupListData = GsonUtils.fromJson(countryData, GsonUtils.getListType(
            CountryGroupListData::class.java)) as ArrayList<CountryGroupListData>?
        for(country in countryGroupListData?.indices!!){
            countryGroupListData?.get(country)?.countryList!!.indices.forEach {
                // Collects checked children in group order, then child order; for example, groups
                // A{x checked, y} and B{z checked} give [x, z].
                if(countryGroupListData!![country].countryList?.get(it)?.isChecked!!){
                    countryGroupListData!![country].countryList?.get(it)?.let { countryData->
                        selectedCountryList.add(countryData)
                    }
                }
            }
        }
        selectedCountryListLiveData.postValue(selectedCountryList)
    }

    fun removeCountryItem(position: Int) {
        // The position indexes selectedCountryList as it was posted to the UI.
        val removeCountryName = selectedCountryList[position].country
        if(!countryGroupListData.isNullOrEmpty()) {
            for (country in countryGroupListData?.indices!!) {
                var selectedCount = 0
                for (item in 0 until (countryGroupListData!![country].countryList?.size ?: 0)) {
//                    For multiple countries with same name
                    if (countryGroupListData!![country].countryList?.get(item)?.country == removeCountryName) {
                        // Unchecks every child in every group whose name matches, not just the one
                        // at the position.
                        countryGroupListData!![country].countryList?.get(item)?.isChecked = false
                    }
                    if (countryGroupListData!![country].countryList?.get(item)?.isChecked!!) {
                        selectedCount++
                    }
                }
                // A group stays checked only when all its children remain checked; for example, 2
                // checked out of 3 gives false.
                countryGroupListData!![country].isChecked = selectedCount == countryGroupListData!![country].countryList?.size
            }
            // Removal happens only inside this branch, so with no parsed groups the selection is
            // left unchanged.
            selectedCountryList.removeAt(position)
            selectedCountryListLiveData.postValue(selectedCountryList)
        }
    }

    fun queryGoodsImageFromBss(goodsId:String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the stored user from the Room database on the IO dispatcher; the user may be
            // null and is passed on as is.
            val roomDao = UiDataBase.getInstance().userDao()
            val user: UserBean? = roomDao.query()
            // No loading indicator is shown, and the error callback is empty, so a failure leaves
            // iconInfoLiveData unchanged.
            salesRepository.queryGoodsImage(goodsId, user,
                success = { iconInfos ->
                    iconInfos.let {
                        iconInfoLiveData.postValue(iconInfos)
                    }
                }, { error ->
                })

        }
    }
}
