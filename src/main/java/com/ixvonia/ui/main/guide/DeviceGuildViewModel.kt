/*
 * Loads the device guide banners for the position code "home_device_guide" and publishes them
 * through floatBtnData. A successful query posts the list, and an error posts null, so observers
 * can tell a failure from an empty result. postValue lets the repository callbacks run on any
 * thread.
 */
package com.ixvonia.ui.main.guide

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.repository.BannerRepository

open class DeviceGuildViewModel : BaseViewModel() {

    private val bannerRepository = BannerRepository()
    val floatBtnData: MutableLiveData<List<BannerBean>?> = MutableLiveData()

    override fun start() {
        getDeviceGuideData()
    }

    open fun refresh() {
        bannerRepository.queryBanner(
            "home_device_guide",
            success = {
                ULog.d(" queryBanner POSITION_CODE_DEVICE_GUIDE it=$it")
                floatBtnData.postValue(it)
            },
            error = {
                floatBtnData.postValue(null)
            }
        )
    }

    /**
     * Returns the same LiveData instance as floatBtnData.
     */
    fun getBannerFloatBtn(): MutableLiveData<List<BannerBean>?> {
        return floatBtnData
    }

    fun getDeviceGuideData(): LiveData<List<BannerBean>> {
        return BannerRepository().creatBannerDeviceGuide()
    }
}
