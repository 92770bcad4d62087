package com.ixvonia.ui.main.main

import com.ixvonia.ui.common.data.user.UserBean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseMessageViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.SalesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home card page (MainFragment): top banners and the "home center" banner from Room, the
 * device list with the mall-selected device, the unread message count, and the hot-recommend
 * goods of the selected device's country.
 */
class MainViewModel : BaseMessageViewModel() {
    private val salesRepository = SalesRepository()
    private val deviceRepository = DeviceRepository()

    /**
     * The device whose goods are shown; set by MainFragment when the selected device changes.
     */
    var mCurrentDevice: DeviceBean? = null

    val banner: LiveData<List<BannerBean>> = BannerRepository().createBannerLiveData()
    val homeCenterBannerBanner: LiveData<List<BannerBean>> =
        BannerRepository().createHomeCenterBannerLiveData()
    val deviceLiveData: LiveData<List<DeviceBean>>? = deviceRepository.deviceLiveData()

    /**
     * Re-queries the unread message count each time the user changes.
     */
    val homeMessageRedPoint: LiveData<Int> = userRepository.userLiveData().switchMap { user: UserBean? ->
        messageRepository.queryUnReadMessageCount(user)
    }

    /**
     * null when the goods query failed, so the page shows its empty state.
     */
    val mSaleList = MutableLiveData<List<SalesBean>?>()

    /**
     * true when a refresh finished with goods, false when it failed.
     */
    val refreshLiveData = MutableLiveData<Boolean>()

    override fun start() {
        refreshBanner()
    }

    fun refresh() {
        refreshBanner()
        refreshHotRecommendList(false)
    }

    private fun refreshBanner() {
        val bannerRepository = BannerRepository()
        bannerRepository.queryBanner(BannerRepository.POSITION_CODE_HOME)
        bannerRepository.queryBanner(BannerRepository.POSITION_CODE_HOME_CENTER_BANNER)
    }

    /**
     * Loads the goods of the current device's country. showLoading is true when the page is the
     * one shown, so the loading dialog is only seen there.
     */
    fun refreshHotRecommendList(showLoading: Boolean) {
        if (showLoading) showLoading()
        salesRepository.queryOfferList(
            iso2 = mCurrentDevice?.iso2,
            currentPage = 1,
            success = {
                ULog.d("MainViewModel hot recommend size = ${it.size}")
                if (showLoading) dismissLoading()
                mSaleList.postValue(it)
                refreshLiveData.postValue(true)
            },
            error = {
                ULog.d("MainViewModel hot recommend error = ${it?.msg}")
                if (showLoading) dismissLoading()
                mSaleList.postValue(null)
                refreshLiveData.postValue(false)
            }
        )
    }

    /**
     * Makes device the mall-selected one (its mallSelect is true); the device list LiveData then
     * emits it.
     */
    fun updateDevice(device: DeviceBean) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceRepository.updateDevice(device)
        }
    }

    fun click2GoodDetail(sales: SalesBean) {
        ARouter.getInstance()
            .build(MyApplication.instance.routeManager.goodsDetailActivity)
            .withParcelable("sales", sales)
            .navigation()
    }
}
