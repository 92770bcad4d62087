/*
 * Backs the OTA SIM detail screen: it loads the card's info, the packages it already holds and the
 * packages for sale through repositories, and publishes each result through LiveData. It also
 * copies text to the clipboard, unbinds the card and starts activation. The shared state ties the
 * calls together: iccid must be set before any query, and queryOtaSimInfo stores otaSimInfo, which
 * queryOfferList and checkESimEnable then read. Failed requests post an empty list or null, plus
 * an error state on refreshState.
 */
package com.ixvonia.ui.personal.card.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.QueryOtaSimSalesVO
import com.ixvonia.sdk.client.sim.entity.OtaSimBean
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.card.OtaSimActivity
import com.ixvonia.ui.personal.card.manager.ActivateType
import com.ixvonia.ui.personal.card.manager.MainCardType
import com.ixvonia.ui.personal.card.manager.SimManager
import com.ixvonia.ui.personal.card.manager.StkSimType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OtaSimDetailViewModel : BaseViewModel() {

    val userRepository: UserRepository = UserRepository()
    val goodsRepository = GoodsRepository()
    val salesRepository = SalesRepository()
    val simRepository: SimRepository = SimRepository()

    /**
     * Offers for sale, each wrapped with view type 2; an empty list is posted when the request
     * fails.
     */
    val simSalesBeanLiveData = MutableLiveData<List<OtaSimGoodsBean>>()

    /**
     * Packages the card already holds; an empty list is posted when there are none or the request
     * fails.
     */
    val myPacketDataLiveData = MutableLiveData<List<QueryOtaSimSalesVO>>()

    /**
     * Only error states are posted here by this class.
     */
    val refreshState = MutableLiveData<NetworkState>()

    val simInfoLiveData = MutableLiveData<OtaSimBean>()

    /**
     * Passed as-is to the query calls even when null; unLinkOtaSim does nothing while it is null.
     */
    var iccid: String? = null
    var otaSimNotDetailPage = false

    /**
     * Copy of the last successful package list, cleared on every successful response.
     */
    val showQueryOtaSimSalesVO: MutableList<QueryOtaSimSalesVO> = mutableListOf()
    var otaSimInfo: OtaSimBean? = null
    /**
     * One-shot guard that is never reset, so the eSIM check runs at most once per view model.
     */
    var isCheckESimEnable: Boolean = false

    init {
        start()
    }
    override fun start() {
    }

    /**
     * 查询商品列表
     */
    fun queryOfferList() {
        showLoading()
        // If queryOtaSimInfo has not stored otaSimInfo yet, stkSimType is null and
        // mainCardType is sent as null. Any type other than the three listed is also sent as
        // null.
        val stkSimType = otaSimInfo?.stkSimType
        val mainProduct: String? = when (stkSimType) {
            StkSimType.type_OTA -> {
                MainCardType.OTA
            }
            StkSimType.type_OTA_ESIM -> {
                MainCardType.OTA_ESIM
            }
            StkSimType.type_OTA_ESIM_BLESIM -> {
                MainCardType.OTA_ESIM_BLESIM
            }
            else -> {
                null
            }
        }
        // Asks for page 1 with up to 1000 entries so that every offer arrives in a single page.
        salesRepository.queryOfferList(
            categoryCode = "OTASIM_PACKAGE",
            currentPage = 1,
            perPageCount = 1000,
            goodsExtendAttrs = arrayOf(
                "detailRemark", //详情描述
                "listImage", //图片列表
                "hideMccList",
                "hideFlowSize", //是否隐藏流量规格
                "serviceType" //套餐类型
            ),
            sortFlag = 1,
            mainCardType = mainProduct,
            success = { simSalesBeanList ->
                val tempList = mutableListOf<OtaSimGoodsBean>()
                simSalesBeanList?.forEach {
                    // A null offer list leaves tempList empty, so an empty list is still posted.
                    tempList.add(OtaSimGoodsBean(2, it))
                }
                simSalesBeanLiveData.postValue(tempList)
            },
            error = {
                ULog.i("queryOfferList error,message = ${it?.msg}")
                simSalesBeanLiveData.postValue(emptyList())
                refreshState.postValue(NetworkState.error(it?.msg, it))
            }
        )
    }

    /**
     * 复制到剪切板
     */
    fun clipboard(str: String) {
        // 将ClipDate写到系统剪切板
        val cmb = MyApplication.getInstance()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever primary clip the system clipboard held before.
        cmb.setPrimaryClip(ClipData.newPlainText("Label", str))
        showToast(R.string.ui_common_ota_sim_detail_copy_number_success)
    }

    /**
     * 解绑OtaSim
     */
    fun unLinkOtaSim() {
        iccid?.let {
            // On success the OTA SIM route opens with CLEAR_TASK and NEW_TASK, which starts a
            // fresh task in place of the current back stack. On error only refreshState is
            // updated.
            simRepository.unLinkOtaSim(iccid = it, success = {
                ARouter.getInstance()
                    .build(MyApplication.getInstance().routeManager.otaSimActivity)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .navigation()
                ActivityUtils.finishToActivity(
                    OtaSimActivity::class.java,
                    true
                )
            }, error = {
                ULog.i("unLinkOtaSim error,message = ${it?.msg}")
                refreshState.postValue(NetworkState.error(it?.msg, it))
            })
        }
    }

    /**
     * 查询 ota卡包列表
     */
    fun queryMyPkgList() {
        // Runs on the IO dispatcher. When there is no user, it returns without posting anything,
        // so observers keep their old value.
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()

            if (user == null) {
                ULog.d("refresh ,but user is null")
                return@launch //如果没有用户信息进行跳过
            }
            simRepository.queryOtaSimOfferList(
                iccid,
                success = { offerList ->
                    ULog.d("queryOtaSimOfferList size = ${offerList?.size}")
                    showQueryOtaSimSalesVO.clear()
                    if (offerList.isNullOrEmpty()) {
                        myPacketDataLiveData.postValue(ArrayList())
                    } else {
                        // Reads otaSimInfo, so queryOtaSimInfo should already have succeeded. The
                        // guard is set even when otaSimInfo is still null, so a later call will
                        // not retry.
                        checkESimEnable()
                        showQueryOtaSimSalesVO.addAll(offerList)
                        myPacketDataLiveData.postValue(offerList)
                    }
                },
                error = {
                    ULog.i("queryOtaSimOfferList error,message = ${it?.msg}")
                    myPacketDataLiveData.postValue(emptyList())
                    refreshState.postValue(NetworkState.error(it?.msg, it))
                }
            )
        }
    }

    /**
     * 判断套餐是否有效
     */
    fun isPkgValid(bean: QueryOtaSimSalesVO): Boolean {
        // Exact, case-sensitive match: any other status, including null, counts as invalid.
        return bean.status == "VALID"
    }

    /**
     * 查询ota sim 详细信息
     */
    fun queryOtaSimInfo() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // Only the first entry of dataList is used. A null response or an empty list posts
            // nothing, and an error posts null.
            SimRepository().queryOtaSimList(
                iccid,
                success = {
                    if (it != null) {
                        val dataList = it.dataList
                        if (!dataList.isNullOrEmpty()) {
                            val otaSimBean = dataList[0]
                            otaSimInfo = otaSimBean
                            simInfoLiveData.postValue(otaSimBean)
                        }
                    }
                },
                error = {
                    simInfoLiveData.postValue(null)
                }
            )
        }
    }

    fun checkESimEnable() {
        if(isCheckESimEnable == true){
            return
        }
        isCheckESimEnable = true
        // Only type_OTA_ESIM with a non-null iccid triggers the background check. The other two
        // types, a null type and any other value do nothing.
        otaSimInfo?.stkSimType.apply {
            when (this) {
                StkSimType.type_OTA_ESIM -> {
                    iccid?.let {
                        SimManager.instance.checkESimEnable(it,ActivateType.TYPE_DETAIL_BACKGROUND)
                    }
                }
                StkSimType.type_OTA_ESIM_BLESIM -> {
                }
                StkSimType.type_OTA -> {
                }
            }
        }
    }

    /**
     * 激活Sim卡
     */
    fun activateSim(iccid: String, relationId: String) {
        // Tagged as a manual-click activation, unlike the background type used by checkESimEnable.
        SimManager.instance
                .activateSim(iccid, relationId, ActivateType.TYPE_MANUAL_CLICK_ACTIVATION);
    }
}
