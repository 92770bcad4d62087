/*
 * Adds DIY offer loading to the store view model: two chained offer queries collect DIY goods and
 * DIY-typed packages into diyPackList, which is then published as one home entry. refresh starts
 * this, along with a VIP info query, only when the session is not a guest login.
 */
package com.ixvonia.ui.main.store

import com.ixvonia.log.ULog
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.GoodsUtil
import com.ixvonia.ui.main.home.bean.HomeDiyBean

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LansatraStoreViewModel : StoreViewModel() {

    override fun refresh() {
        super.refresh()
        if (!MyApplication.instance.backgroundManager.isGuestLogin()) {
            queryDiyPackList()
            UserRepository().queryUserVipInfo()
        }
    }

    override suspend fun getLocationIso(): String? {
        // Uses the first stored device's iso2, uppercased in the English locale so "us" gives
        // "US"; when there is no device or no iso2, it falls back to RequestUtil's country ISO.
        return with(DeviceRepository().queryFirstDevice()?.iso2?.uppercase(Locale.ENGLISH) ?: RequestUtil.getCountryIso()) {
            ULog.i("locationIso:$this")
            this
        }
    }

    private val diyPackList = ArrayList<SalesBean>()

    private fun queryDiyPackList(){
        if (diyPackList.isNotEmpty()) {
            diyPackList.clear()
        }
        val list = diyPackList
        salesRepository.queryDiyOfferList( "", "GDIY", {
            it?.let {
                GoodsUtil.filterOutDiyGoodsListData(it)
                list.addAll(it)
            }
            // Packages only count when their attributes mark them as DIY
            salesRepository.queryDiyOfferList( "PKAG", "", {
                it?.let {
                    GoodsUtil.filterOutDiyGoodsListData(it)
                    list.addAll(it.filter { bean -> bean.attrMap?.pkType == "DIY" })
                }
                // Runs whether or not either query returned data; an empty list publishes nothing.
                mapDiyPackageData(list)
            }, null)
        }, null)
    }
    private fun mapDiyPackageData(it: List<SalesBean>){
        if (it.isNotEmpty()){
            val bean = HomeDiyBean(5)
            bean.salesList = ArrayList(it)
            GlobalScope.launch {
                withContext(Dispatchers.Main){
                    // The value is set on Dispatchers.Main, whichever thread the callback ran on.
                    homeData?.value = bean
                }
            }
        }
    }
}
