/*
 * Loads the goods for a promotion code, drops goods whose buy terminal types match none of the
 * locally stored device types, and publishes them as a grouped list for display. getPromotionList
 * stores the filtered goods in salesList, and filterSelectCountry and refreshData work only from
 * that stored list, so they show nothing until a load has succeeded. mapData builds every
 * published list: single-country sections, each headed by a placeholder title item, then one
 * cross-region section sorted by price. mapData also adds to iso2List, acrossIso2List and
 * countryList, which the shown code only ever grows. querySalesState reports whether the load
 * succeeded, came back empty or failed.
 */
package com.ixvonia.ui.main.promotion_goods

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.promotion_goods.country.PromotionCountryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PromotionGoodsViewModel : BaseViewModel() {

    private val salesRepository = SalesRepository()
    private val deviceRepository = DeviceRepository()

    val salesDataList = MediatorLiveData<List<SalesBean>>()

    val iso2List = HashSet<String>()

    val acrossIso2List = HashSet<String>()

    private val countryList = HashSet<String>()

    private var salesList: List<SalesBean>? = arrayListOf()

    var querySalesState : MutableLiveData<NetworkState> = MutableLiveData()

    override fun start() {

    }

    fun getPromotionList(promotionCode: String) {
        showLoading()
        salesRepository.queryGoodsListByPromotionCode(promotionCode, { list ->
            dismissLoading()
            // Device entries with a null type are dropped, and a null repository result gives an
            // empty list, which turns terminal filtering off entirely.
            val deviceList : List<String> = (deviceRepository.queryLocalDeviceList())?.mapNotNull {
                it.type
            } ?: emptyList()

            val filteredList = if (deviceList.isEmpty()) list else {
                list?.filter { salesBean ->
                    val terminalTypes = salesBean.attrMap?.buyTerminalType
                        ?.split(",")
                        ?.map { it.trim() }
                    // A good with no terminal types is always kept; otherwise the comma-separated
                    // value is trimmed per entry, so "A, B" becomes A and B, and the good stays if
                    // either is a local device type.
                    terminalTypes.isNullOrEmpty() || terminalTypes.any { deviceList.contains(it) }
                }
            }

            // salesList is replaced only by a non-empty result, so an empty load leaves the
            // previous goods available to country filtering.
            if (!filteredList.isNullOrEmpty()) {
                querySalesState.postValue(NetworkState.success())
                salesList = filteredList
                salesDataList.postValue(
                    mapData(
                        filteredList
                    )
                )
            } else
                querySalesState.postValue(NetworkState.empty())
        }, {
            dismissLoading()
            querySalesState.postValue(NetworkState.error(it?.msg, it))
        })
    }

    fun filterSelectCountry(selectItem: PromotionCountryBean) {
        viewModelScope.launch {
            kotlin.run {
                val tempList: MutableList<SalesBean> = ArrayList()
                salesList?.forEach {
                    val list = it.iso2List
                    // In group mode only multi-country or "ALL" goods are candidates, and each is
                    // checked by a continent lookup on the IO dispatcher; single-country goods
                    // never match a group.
                    if (selectItem.isGroup!!) {
                        val size = list?.size ?: 0
                        if (size > 1 || size == 1 && list?.get(0) == "ALL") {
                            val result = withContext(Dispatchers.IO) {
                                matchContinentByIso2List(list, selectItem.iso2!!)
                            }
                            if (result) tempList.add(it)
                        }
                    } else {
                        // A one-entry list matches when it is "ALL" or equals the selected code; a
                        // longer list matches when it contains it, so ["US","CA"] is kept for
                        // "CA".
                        if (list != null && list.size == 1) {
                            if ("ALL" != list[0]) {
                                if (selectItem.iso2 == list[0]) tempList.add(it)
                            } else tempList.add(it)
                        } else if (list?.contains(selectItem.iso2) == true) tempList.add(it)
                    }
                }
                salesDataList.postValue(mapData(tempList))
            }
        }
    }

    fun refreshData() {
        salesDataList.postValue(salesList?.let { mapData(it) })
    }

    //country and continent channel
    private fun getEmptySalesBean(type: Int?, title: String?): SalesBean {
        // Placeholder used as a section header: it carries only the given type and title, with
        // "null" strings and null elsewhere.
        return SalesBean("null", "null", "null", null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null,
            null, null, type, title, null, null, null, null, null, null, null, null)
    }

    private fun mapData(data: List<SalesBean>): List<SalesBean> {
        val orderList = mutableListOf<SalesBean>()
        val separateList = mutableListOf<MutableList<SalesBean>>()
        GoodsUtil.filterOutGoodsListData(data)
        val acrossList = mutableListOf<SalesBean>()
        data?.let {
            for (item in data) {
                item?.mccList?.let {
                    countryList.addAll(it)
                }
                item?.iso2List?.let {
                    iso2List.addAll(it)
                }
                // An item counts as cross-region when it has more than one iso2 entry or its first
                // entry is "ALL", for example ["DE","FR"] or ["ALL"].
                if (item.iso2List?.size ?: 0 > 1 || item.iso2List?.firstOrNull() == "ALL") {
                    acrossList.add(item)
                    item.iso2List?.let { acrossIso2List.addAll(it) }
                }
            }
        }
        // Sections follow HashSet iteration order over every mcc value collected so far, and a
        // single-country item joins the section equal to its first mcc entry.
        countryList.forEach { countryIso ->
            val tempList = mutableListOf<SalesBean>()
            data?.let {
                for (item in data) {
                    item.iso2List?.let { iso2List ->
                        if (iso2List.size == 1 && iso2List[0] != "ALL") {
                            if (item.mccList?.get(0) == countryIso) tempList.add(item)
                        }
                    }
                }
            }
            if (tempList.isNotEmpty()) {
                tempList.add(0, getEmptySalesBean(0, countryIso))
                separateList.add(tempList)
            }
        }
        separateList.forEach {
            orderList.addAll(it)
        }
        if (acrossList.isNotEmpty()) {
            if (acrossList.size > 1) {
                // Sorts cheapest first before the header is inserted, so the title stays at index
                // 0.
                acrossList.sortBy { it.goodsPrice }
            }
            acrossList.add(0,
                getEmptySalesBean(0, MyApplication.instance.resources.getString(R.string.ui_main_across_region_title)))
            orderList.addAll(acrossList)
        }
        return orderList
    }

    /**
     * Looks up the country records for the codes in the current request language and returns true
     * if any belongs to the continent; a null list gives false.
     */
    suspend fun matchContinentByIso2List(iso2List: List<String>?, continent: String): Boolean {
        return iso2List?.let {
            val repository = CountryRepository()
            repository.queryCountryByIso2List(RequestUtil.langType, it)
        }?.any {
            it.continent == continent
        } == true
    }

}
