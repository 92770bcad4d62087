/*
 * Backs the empty-device screen with four jobs. It starts a banner query and exposes the
 * repository's device banner LiveData. It fetches the product configuration and posts either its
 * first data item or null to configProductLiveData. It opens a shop URL chosen by the guest's or
 * user's country, and it refreshes the device group list. The config and shop work runs on
 * Dispatchers.IO, which is why results are posted with postValue instead of being set directly.
 */
package com.ixvonia.ui.personal.device.page.vm

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.UrlPath
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.personal.device.page.bean.ConfigProduct
import com.ixvonia.ui.personal.device.page.bean.DataItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

class DeviceEmptyViewModel  : BaseViewModel(){
    private val bannerRepository=BannerRepository()

    private val userRepository=UserRepository()

    private val deviceRepository: DeviceRepository by lazy { DeviceRepository() }

    /**
     * Observers receive either a usable DataItem or null, and null covers a missing item, empty
     * content, a request error and a parse failure alike.
     */
    var configProductLiveData : MutableLiveData<DataItem> = MutableLiveData()

    fun refreshBanner() {
        bannerRepository.queryBanner(
            "banner_device_detail",null,false,
            "banner_device_detail",null,null)
    }

    fun getBanner() :LiveData<List<BannerBean>>{
       return bannerRepository.createDeviceBannerLiveData()
    }

    fun getConfigProduct(){
        viewModelScope.launch(Dispatchers.IO){
            val workUrl= ServiceEnvironment.MP_BASE_URL+ UrlPath.MidServer.GET_CONFIG_PRODUCT_FILE
            ULog.i("getConfigProduct url = $workUrl")
            NetClient.builder().url(workUrl).success{response: Any ->
                ULog.i("getConfigProduct success = $response")
                try {
                    var json = response.toString()
                    var configProduct = GsonUtils.fromJson(json, ConfigProduct::class.java)
                    val firstProduct = configProduct.data.firstOrNull()
                    val  title = firstProduct?.title?.text
                    val product = firstProduct?.product
                    // Null is posted when there is no first data item, or when that item has
                    // neither title text nor any products.
                    if(title.isNullOrEmpty() && product.isNullOrEmpty()){
                        configProductLiveData.postValue(null)
                    } else if(title.isNullOrEmpty() && product?.get(0)?.name?.text.isNullOrEmpty() && product?.get(1)?.name?.text.isNullOrEmpty()){
                        configProductLiveData.postValue(null)
                    } else {
                        configProductLiveData.postValue(configProduct.data.firstOrNull())
                    }
                } catch (e : Exception) {
                    e.printStackTrace()
                    configProductLiveData.postValue(null)
                }
            }.error{error ->
                ULog.e("getConfigProduct error = $error")
                configProductLiveData.postValue(null)
            }.build().get()
        }
    }

    fun toDeviceMall(){
        viewModelScope.launch(Dispatchers.IO){
            // Guests use the code stored under GUEST_STATE_ISO2, while signed-in users use
            // registerCountry from the stored user; either one can be null.
            val iso2 = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                KVUtils.getInstance().getString("GUEST_STATE_ISO2")
            } else {
                val userInfo = userRepository.user()
                userInfo?.registerCountry
            }
            var deviceShopUrl = "https://www.shop.example/"
            // The value is uppercased with Locale.US, so "cn" and "CN" both pick the second shop;
            // a null or empty code keeps the default URL.
            if (!iso2.isNullOrEmpty() && iso2.uppercase(Locale.US) == "CN") {
                deviceShopUrl = "https://cn-mall.example"
            }
            gotoActivity(deviceShopUrl)
        }
    }

    /**
     * The activity is started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. If
     * no app can handle the URL, the exception is swallowed and nothing opens.
     */
    private fun gotoActivity(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            MyApplication.app!!.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * With no stored user, an empty id and token are sent. Success is ignored, and errors go only
     * to commonProcessError.
     */
    fun queryDeviceGroupList() {
        viewModelScope.launch {
            val userBean: UserBean? = UserRepository().user()
            deviceRepository.queryDeviceGroupList(
                userBean?.userId ?: "",
                true,
                userBean?.accessToken ?: "",
                true,
                success = { },
                error = { error -> commonProcessError(error) }
            )
        }
    }

    override fun start() {

    }

}
