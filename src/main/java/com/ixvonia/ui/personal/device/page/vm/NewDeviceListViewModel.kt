/*
 * Builds per-device rows for a list screen, fills in each row's data-flow figures from network
 * queries, and reloads device groups and a product configuration. getDeviceLiveData must be
 * observed first, because its map transform is what fills deviceInfoList. refreshDeviceInfo then
 * copies that list on the main thread and runs one async task per row. Once every task has
 * finished it emits true on updateFLow. refreshData runs the group query and then the
 * configuration request, whose result reaches observers through configProductLiveData.
 */
package com.ixvonia.ui.personal.device.page.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.UrlPath
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.device.page.bean.ConfigProduct
import com.ixvonia.ui.personal.device.page.bean.DataItem
import com.ixvonia.ui.personal.device.page.bean.DeviceInfo
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.resume

class NewDeviceListViewModel : BaseViewModel() {

    private val deviceRepository = DeviceRepository()
    private val goodsRepository = GoodsRepository()

    private val usingGoodsRepository = UsingGoodsRepository()


    /**
     * Cleared and rebuilt on every emission of getDeviceLiveData's mapped LiveData;
     * refreshDeviceInfo later writes totalFlow and usedFlow into these same objects.
     */
    val deviceInfoList = mutableListOf<DeviceInfo>()

    /**
     * replay = 1 lets a collector that subscribes after a refresh has finished still receive the
     * last emitted value.
     */
    val updateFLow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Holds the first configuration item, or null when there is nothing to show or the request or
     * parsing failed.
     */
    var configProductLiveData = MutableLiveData<DataItem?>()

    override fun start() {

    }


    /**
     * Returns null when the repository has no LiveData, and otherwise passes the device list
     * through unchanged while rebuilding deviceInfoList. A device is kept if its sceneList
     * contains sceneType or sceneType is "NONE"; a null sceneList counts as not containing it. For
     * example, with sceneType "X", a device whose list is ["X"] is kept, one whose list is null is
     * dropped, and the "all" entry is always skipped.
     */
    fun getDeviceLiveData(sceneType: String): LiveData<List<DeviceBean>>? {
        return deviceRepository.deviceLiveData()?.let { it ->
            it.map { deviceInfos ->
                deviceInfoList.clear()

                // An empty list leaves deviceInfoList empty, because it was cleared just above.
                if (deviceInfos.isEmpty()) return@map deviceInfos

                deviceInfos.forEach { deviceBean ->
                    if (deviceBean.imei == "all") return@forEach

                    val flag = deviceBean.sceneList?.contains(sceneType) ?: false
                    if (flag || sceneType == "NONE") {

                        // A null goods list is stored as a package count of 0.
                        val goodsList = goodsRepository.goodsList(deviceBean.imei.toString())

                        ULog.d("NewDeviceListViewModel goodsList = ${goodsList?.size}")

                        deviceInfoList.add(
                            DeviceInfo(
                                imei = deviceBean.imei,
                                type = deviceBean.type,
                                isOnline = deviceBean.online == true,
                                deviceName = deviceBean.nickname ?: deviceBean.displayType,
                                iso2 = deviceBean.iso2,
                                numberOfDataPackages = goodsList?.size ?: 0,
                                sceneList = deviceBean.sceneList,
                            )
                        )
                    }
                }

                ULog.d("NewDeviceListViewModel getDeviceLiveData changed")

                deviceInfos
            }
        }


    }

    fun getCurrentDevice(imei: String): DeviceBean? {
        return deviceRepository.queryLocalDeviceInfo(imei)
    }

    suspend fun updateDevice(deviceBean: DeviceBean) {
        deviceRepository.updateDevice(deviceBean)
    }


    fun refreshDeviceInfo() {

        viewModelScope.launch(Dispatchers.IO) {

            // The copy is taken on the main thread, where the map transform also clears and
            // refills the list, so the IO work never iterates the list while it is being rebuilt.
            withContext(Dispatchers.Main) { deviceInfoList.toList() }.map {
                async {
                    ULog.d("NewDeviceListViewModel numberOfDataPackages = ${it.numberOfDataPackages}")

                    // Rows without packages only trigger a goods query, and their flow fields are
                    // left as they were.
                    if (it.numberOfDataPackages <= 0) {
                        ULog.d("NewDeviceListViewModel imei = ${it.imei} type = ${it.type}")
                        deviceRepository.queryGoods(imei = it.imei.toString())


                    } else {

                        // Turns the callback API into a suspension. The error path resumes with
                        // null so that awaitAll still completes and the update is still emitted.
                        val data = suspendCancellableCoroutine<UsingGoodsBean?> { continuation ->

                            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(
                                it.imei.toString(),
                                success = {
                                    ULog.d("NewDeviceListViewModel data = $it")
                                    continuation.resume(it)
                                },
                                error = {
                                    continuation.resume(null)
                                    ULog.d("NewDeviceListViewModel error = $it")
                                },
                                iso2 = it.iso2
                            )
                        }

                        // The first accumulated entry's totalFlow is used when present; otherwise
                        // flowSize is divided by 1024*1024, so 3145728 becomes 3.0. Null data
                        // gives 0.0.
                        val allFlowSize = data?.accumulatedFlowList?.getOrNull(0)?.totalFlow ?: data?.attrMap?.flowSize?.div(
                            (1024 * 1024)) ?: 0.0

                        // Truncated, not rounded, to two decimals: 1.239 becomes 1.23.
                        it.totalFlow = BigDecimal.valueOf(allFlowSize)
                            .setScale(2, RoundingMode.DOWN)
                            .toDouble()

                        // For "DISC" goods the used amount is taken directly; otherwise it is the
                        // total minus surplusFlowbyte, so a total of 5.0 with a surplus of 1.256
                        // gives 3.744, truncated to 3.74.
                        if (data?.goodsType == "DISC"){
                            it.usedFlow = data?.accumulatedFlowList?.getOrNull(0)?.accumulatedFlow ?: 0.0
                        }else{
                            it.usedFlow = BigDecimal.valueOf(allFlowSize - (data?.surplusFlowbyte ?: 0.0))
                                .setScale(2, RoundingMode.DOWN)
                                .toDouble()
                        }

                        ULog.d("NewDeviceListViewModel 总流量totalFlow = ${it.totalFlow}, 已用usedFlow = ${it.usedFlow}")
                    }
                }

            }.awaitAll()


            // Runs only after awaitAll, once every row has been processed.
            updateFLow.emit(true)
        }
    }


    fun getNumberOfDataPackages(imei: String): Int {
        val goodsList = goodsRepository.goodsList(imei)

        return goodsList?.size ?: 0

    }

    /**
     * The two steps run one after the other on IO; getConfigProduct only starts its request and
     * returns without waiting for the response.
     */
    fun refreshData(){
        viewModelScope.launch(Dispatchers.IO) {


            queryDeviceGroupList()
            getConfigProduct()

        }
    }

    /**
     * Results are delivered with postValue, so the success and error callbacks can run on any
     * thread.
     */
    fun getConfigProduct() {
        val url = ServiceEnvironment.MP_BASE_URL + UrlPath.MidServer.GET_CONFIG_PRODUCT_FILE
        ULog.i("NewDeviceListViewModel getConfigProduct url = $url")
        NetClient
            .builder()
            .url(url)
            .success { res ->

                ULog.i("NewDeviceListViewModel getConfigProduct success = $res")
                try {
                    val configProduct = GsonUtils.fromJson(res.toString(), ConfigProduct::class.java)
                    val firstValue = configProduct.data.firstOrNull()
                    val title = firstValue?.title?.text
                    val product = firstValue?.product
                    val product0 = product?.getOrNull(0)?.name?.text
                    val product1 = product?.getOrNull(1)?.name?.text

                    // The net effect of these branches is that the first item is posted when its
                    // title is non-empty or either of the first two product names is non-empty;
                    // otherwise null is posted. For example, an empty title with product names ""
                    // and "B" still posts the item.
                    when{
                        title.isNullOrEmpty() -> {
                            when{
                                product.isNullOrEmpty() -> {
                                    configProductLiveData.postValue(null)
                                }

                                product0.isNullOrEmpty() -> {
                                    when{
                                        product1.isNullOrEmpty() -> {
                                            configProductLiveData.postValue(null)
                                        }
                                        else -> {
                                            configProductLiveData.postValue(configProduct.data.firstOrNull())
                                        }
                                    }
                                }

                                else -> {
                                    configProductLiveData.postValue(configProduct.data.firstOrNull())
                                }
                            }

                        }

                        else -> {
                            configProductLiveData.postValue(configProduct.data.firstOrNull())
                        }
                    }
                } catch (e: Exception) {
                    // A parse failure is printed and null is posted, so observers still receive a
                    // value.
                    e.printStackTrace()
                    configProductLiveData.postValue(null)
                }

            }.error {
                ULog.e("NewDeviceListViewModel getConfigProduct error = $it")
                configProductLiveData.postValue(null)
            }
            .build()
            .get()
    }


    /**
     * When no user is logged in, empty strings are passed for the user id and token. Both
     * callbacks are empty, so the result is not read here.
     */
    suspend fun queryDeviceGroupList(){
        val userRepository = UserRepository()

        val loginUser = userRepository.user()
        deviceRepository.queryDeviceGroupList(loginUser?.userId ?: "",
            true,
            loginUser?.accessToken ?: "",
            true,
            { data ->


            },
            {

            })
    }
}
