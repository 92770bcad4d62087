/*
 * Holds the SIM, its iccid and the selected offer for the extension screen, and loads the offers
 * of category "OTASIM_DELAY". queryOfferList asks for page 1 with up to 1000 entries and wraps
 * each entry in OtaSimExtensionSalesBean. It stores the first offer in salesBean before posting,
 * so observers see a selection right away. An error posts nothing and leaves all state unchanged.
 */
package com.ixvonia.ui.personal.card.extension

import androidx.lifecycle.MutableLiveData
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository

class OtaSimExtensionViewModel : BaseViewModel() {
    val userRepository = UserRepository()
    val goodsRepository = GoodsRepository()
    val salesRepository = SalesRepository()

    var iccid: String? = null
    var otaSimInfo: OtaSimBean? = null
    var salesBean: SalesBean? = null

    /**
     * The list is posted with postValue, which works from any thread the success callback might
     * run on.
     */
    val salesBeanLiveData: MutableLiveData<List<OtaSimExtensionSalesBean>> = MutableLiveData()
    /**
     * Starts at "BUYPKG", and nothing in this class changes it.
     */
    var orderType: String = "BUYPKG"

    init {
        start()
    }

    override fun start() {

    }

    fun queryOfferList() {
        salesRepository.queryOfferList(
            categoryCode = "OTASIM_DELAY",
            currentPage = 1,
            perPageCount = 1000,
            success = {
                val offerList = it
                val salesBeanList = arrayListOf<OtaSimExtensionSalesBean>()
                if (offerList != null) {
                    // A null offer list posts an empty list and keeps the previous salesBean;
                    // otherwise only index 0 is checked, so exactly one row starts selected.
                    for (i in offerList.indices) {
                        // the first offer is selected by default
                        val isChecked = i == 0
                        if (isChecked) {
                            salesBean = offerList[i]
                        }
                        salesBeanList.add(
                            OtaSimExtensionSalesBean(
                                isChecked,
                                offerList[i]
                            )
                        )
                    }
                }
                salesBeanLiveData.postValue(salesBeanList)
            }, error = {

            })

    }
}
