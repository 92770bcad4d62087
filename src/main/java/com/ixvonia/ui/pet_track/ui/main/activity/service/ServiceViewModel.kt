/*
 * Loads service packages for one device, identified by mImei and a scene, and exposes the results
 * through LiveData for a screen to observe. refresh starts two independent IO coroutines: one
 * fetches the packages offered for the scene, and the other fetches the user's current services.
 * Upgrade offers and the cancelling of a pending upgrade order are started separately by their own
 * public methods. Set mImei, and mScene for scene filtering, before calling the queries, because
 * the three package queries make no request while mImei is null. Repository callbacks deliver
 * results by setting LiveData values and by hiding the loading indicator.
 */
package com.ixvonia.ui.pet_track.ui.main.activity.service

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.UserServiceListEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.OrderRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.SectionRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.pet_track.utils.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServiceViewModel : BaseViewModel() {

    /**
     * Device identifier used by every query in this class.
     */
    var mImei: String? = null
    /**
     * Only "PET", "ITEM" and "HUMAN" select a section id and an extend map; any other value, or
     * null, gives null for both.
     */
    var mScene: String? = null

    private val mTrackerRepository = TrackerRepository()

    private val mSalesRepository = SalesRepository()

    private val mOrderRepository: OrderRepository by lazy {
        OrderRepository()
    }

    //服务包
    val mSalesList by lazy {
        MutableLiveData<List<SalesBean>>()
    }

    //升级服务包
    val mUpgradeSalesList by lazy {
        MutableLiveData<List<SalesBean>>()
    }

    //当前服务包列表
    val mCurrentUserServiceList = MutableLiveData<UserServiceListEntity>()

    /**
     * Only dealNetThrowable writes this, so it carries errors from queryServicePackage alone.
     */
    var mNetworkState: MutableLiveData<NetworkState> = MutableLiveData()

    //升级服务
    val mUpgradeGoods = MutableLiveData<SalesBean>()


    override fun start() {

    }

    /**
     * The two queries run in separate coroutines, so their results may arrive in either order.
     */
    fun refresh() {
        queryServicePackage()
        queryUserServiceList()
    }

    private fun queryServicePackage() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val extendKeyValueMap = getTrackerPackageExtendValueMap(mScene)
            mImei?.also { imei ->
                val sectionId = getSectionId()
                mTrackerRepository.queryTrackerPackageList(imei,
                    extendKeyValueMap, sectionId, { result ->
                        mSalesList.value = result
                        dismissLoading()

                    }, { throwable ->
                        dismissLoading()
                        dealNetThrowable(throwable)
                    })
            }
        }
    }

    /**
     * Maps the scene to a section key and looks that key up. For example, mScene "ITEM" gives the
     * key "item_device_scene_page", whose id is then fetched. An unknown scene returns null
     * without any lookup.
     */
    private fun getSectionId() = when (mScene) {
        "PET" -> {
            "pet_device_scene_page"
        }
        "ITEM" -> {
            "item_device_scene_page"
        }
        "HUMAN" -> {
            "human_device_scene_page"
        }
        else -> {
            null
        }
    }?.let { key ->
        if (key.isNotEmpty()) {
            SectionRepository().getSectionId(key)
        } else {
            null
        }
    }

    /**
     * Fetches upgrade offers for the device using the user, guest org info, the user's country
     * code and the locally stored device type. A failure shows its message as a toast and leaves
     * mNetworkState unchanged.
     */
    fun queryUpgradeServicePackage() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {

            val user: UserBean? = UserRepository().user()
            val imei = mImei ?: return@launch
            // No local record gives a null deviceBean, so a null type is sent.
            val deviceBean = DeviceRepository().queryLocalDeviceInfo(imei)
            val guestOrgInfo = MyApplication.instance.backgroundManager.getGuestOrgInfo()
            mSalesRepository.queryUpgradeOffer(
                user,
                guestOrgInfo,
                imei,
                UserRepository().currentUserISO2(),
                null,
                null,
                false,
                false,
                null,
                null,
                deviceBean?.type,
                arrayOf(
                    "detailRemark",
                    "listImage",
                    "hideMccList",
                    "hideFlowSize",
                    "serviceType"
                ),
                // with its params: the repository's handler reads the request's langType and mcc from them
                true,
                { result ->
                    mUpgradeSalesList.value = result
                    dismissLoading()
                }
            ) { throwable ->
                dismissLoading()
                throwable?.msg?.also {
                    showToast(it)
                }
            }
        }


    }

    /**
     * 查询用户的服务包列表
     */
    fun queryUserServiceList() {
        // This query never calls showLoading itself, yet both of its callbacks call
        // dismissLoading.
        viewModelScope.launch(Dispatchers.IO) {

            val user: UserBean? = UserRepository().user()
            mImei?.also { imei ->
                mSalesRepository.queryUserServiceList(
                    user?.userId,
                    imei,
                    null,
                    null,
                    null,
                    arrayOf(
                        "detailRemark",
                        "listImage",
                        "hideMccList",
                        "hideFlowSize",
                        "serviceType"
                    ),
                    user?.accessToken,
                    null,
                    { result ->
                        mCurrentUserServiceList.value = result
                        dismissLoading()
                    }) {
                    dismissLoading()
                    it?.msg?.also {msg->
                        showToast(msg)
                    }
                }
            }
        }
    }

    /**
     * Each known scene enables one service flag. For example, "PET" gives a map of "petService" to
     * "1".
     */
    private fun getTrackerPackageExtendValueMap(scene: String?): Map<String, String>? {
        return when (scene) {
            "PET" -> {
                mapOf("petService" to "1")
            }
            "ITEM" -> {
                mapOf("locationService" to "1")
            }
            "HUMAN" -> {
                mapOf("humanService" to "1")
            }
            else -> null
        }
    }
    private fun dealNetThrowable(throwable: ResponseThrowable?) {
        // Failures caused by a ServiceException are skipped here. Every other failure, including a
        // null throwable, becomes an error state with its message.
        if (throwable?.cause !is ServiceException) {
            mNetworkState.value = NetworkState.error((throwable?.msg), throwable)
        }
    }

    /**
     * 检查并取消升级订单，成功后更新待升级的服务包
     * */
    fun checkAndCancelUpgradeOrder(salesBean: SalesBean) {
        // On success the chosen salesBean is published through mUpgradeGoods so observers can
        // continue the upgrade.
        viewModelScope.launch(Dispatchers.IO) {
            val user: UserBean? = UserRepository().user()
            mOrderRepository.checkAndCancelUpgradeOrder(user?.userId, mImei, "1", user?.accessToken, {
                mUpgradeGoods.value = salesBean
             }) { throwable: ResponseThrowable? ->

                ULog.i("checkAndCancelUpgradeOrder error:" + throwable)

                (if (throwable?.cause is ServiceException) {
                     throwable.cause?.message
                } else {
                    throwable?.msg
                })?.also {
                    ToastUtils.showShort(it)
                }
            }
        }
    }


}
