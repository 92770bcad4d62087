/*
 * Supports the screen shown after a device is bound. Creating the view model refreshes the
 * device-type config; the screen then calls refreshDeviceList, queryCoupons and queryDeviceVerify.
 * queryCoupons looks for an available coupon. If there is none, or the request fails, it falls
 * back to queryGoods, which picks the first data package that passes filter. Both paths post to
 * the "package_coupon_tip" event bus channel: a map with type 0 for a coupon, a map with type 1
 * for a package, or null when there is nothing to show. queryDeviceVerify posts device details
 * into deviceInfo.
 */
package com.ixvonia.ui.personal.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.sdk.client.device.entity.TerminalGroupVO
import com.ixvonia.sdk.utils.Language2BUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeviceBindSuccessViewModel: BaseViewModel() {
    private val deviceRepository = DeviceRepository()
    private val userRepository = UserRepository()
    private val goodsRepository = GoodsRepository()
    private val personalRepository = PersonalRepository()

    //新绑定的设备
    val deviceInfo = MutableLiveData<TerminalGroupVO>()

    /**
     * Calling start here runs the config update once for each view model instance, before any
     * query method is called.
     */
    init {
        start()
    }

    override fun start() {
        MConfigManager.instance.updateDeviceTypeConfig()
    }

    /**
     * 刷新列表
     */
    fun refreshDeviceList(imei: String?) {
        viewModelScope.launch {
            val user = userRepository.user()
            user?.let {
                val userId = it.userId
                // The selected device is only updated after the list query succeeds. Errors are
                // ignored, so a failed refresh leaves the previous selection in place.
                deviceRepository.queryDeviceGroupList(userId, true, user.accessToken!!, success = {
                    //请求成功，查找已选择设备
                    imei?.let { imei ->
                        viewModelScope.launch(Dispatchers.IO) {
                            // The update runs in its own coroutine on the IO dispatcher, separate
                            // from the coroutine that started the query.
                            deviceRepository.updateSelectByImei(imei)
                        }
                    }
                }, error = {

                })
            }
        }
    }

    /**
     * 查询有无可用优惠券
     */
    fun queryCoupons(imei:String?) {
        viewModelScope.launch {
            val user = userRepository.user()
            // If the IMEI is missing or there is no user, the method returns without posting any
            // event, so listeners on "package_coupon_tip" get nothing at all.
            if (imei.isNullOrEmpty() || user == null) {
                ULog.d("DeviceBindSuccessViewModel imei = $imei  user = $user")
                return@launch
            }
            val userId = user.userId
            val accessToken = user.accessToken?:""
            val filterStatus = "AVAILABLE"
            personalRepository.queryPromotionInst(userId, accessToken, couponStatus = filterStatus, success = {
                ULog.d("DeviceBindSuccessViewModel queryCoupons success: ${it?.size}")
                if (it.isNullOrEmpty()) {
                    // A null or empty coupon list is treated like an error: it falls back to the
                    // package query.
                    queryGoods(user, imei)
                } else {
                    // Only the first coupon's name is used, converted to the current request
                    // language.
                    val promotionName = Language2BUtils.convertLanguage(RequestUtil.langType, it[0].promotionName)
                    ULog.d("DeviceBindSuccessViewModel queryCoupons promotionName = ${it[0].promotionName}")

                    val couponMap = mutableMapOf<String,Any?>()
                    // Type 0 tells the listener the message is a coupon name; queryGoods uses type
                    // 1 for a package name.
                    couponMap["type"] = 0
                    couponMap["message"] = promotionName
                    LiveEventBus.get("package_coupon_tip",MutableMap::class.java).post(couponMap)
                }
            }, error = {
                ULog.d("DeviceBindSuccessViewModel queryCoupons error: $it")
                queryGoods(user, imei)
            })
        }
    }

    /**
     * It is reached only from queryCoupons, after the user and IMEI have been checked as non-null.
     * It runs on the IO dispatcher.
     */
    private fun queryGoods(user: UserBean, imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val mvnoCode = user.registerCountry
            val userId = user.userId
            val accessToken = user.accessToken?:""
            val filterOption = mutableMapOf<String,String>().apply {
                put("filterServiceType", "1")
                put("filterEmergency", "1")
            }
            goodsRepository.queryGoods(registerCountry = mvnoCode, loginCustomerId = userId,
                accessToken = accessToken, imei = imei, goodsExtendAttrs = arrayOf(
                    "hideMccList",
                    "hideFlowSize",
                    "serviceType"),
                filterValueMap = filterOption, success = {
                    ULog.d("DeviceBindSuccessViewModel goodsEntity.dataList = ${it?.dataList?.size}")
                    val list = it?.dataList?.filter { goods ->
                        //只展示普通流量类型并且是可用状态的流量包
                        return@filter filter(goods)
                    }
                    ULog.d("DeviceBindSuccessViewModel filterList = ${list?.size}")

                    var goodsData:GoodsData?=null
                    if (list.isNullOrEmpty()) {
                        // Posting null tells the listener there is no coupon and no usable
                        // package. The error callback does the same.
                        LiveEventBus.get("package_coupon_tip",MutableMap::class.java).post(null)
                    } else {
                        // The first package that survives filter wins, in the order the repository
                        // returned them.
                        goodsData = list[0]
                        ULog.d("DeviceBindSuccessViewModel goodsName = ${goodsData.goodsName}  goodsData = $goodsData")
                        val couponMap = mutableMapOf<String,Any?>()
                        couponMap["type"] = 1
                        couponMap["message"] = goodsData.goodsName
                        LiveEventBus.get("package_coupon_tip",MutableMap::class.java).post(couponMap)
                    }
                },
                error = {
                    ULog.i("DeviceBindSuccessViewModel goodsRepository.queryGoods error,"+"message = "+it?.msg)
                    LiveEventBus.get("package_coupon_tip",MutableMap::class.java).post(null)
                }
            )
        }
    }

    /**
     * 查询设备详情
     */
    fun queryDeviceVerify(imei:String?) {
        viewModelScope.launch {
            val user = userRepository.user()
            // With no user or no IMEI the method returns silently, and deviceInfo keeps its
            // previous value.
            user?:run { return@launch }
            imei?:run {
                return@launch
            }
            // postValue is used because it can set LiveData from any thread.
            deviceRepository.QueryVerify(customerId = user.userId,imei,user.mvnoCode!!,user.accessToken!!,success = {
                deviceInfo.postValue(it)
            }, error = {

            })
        }
    }

    /**
     * Returns true only if the package passes all three checks. For example, mccFlag "BLACK" is
     * rejected, and terminalType "dsds" is rejected because that comparison ignores case.
     */
    private fun filter(goods: GoodsData): Boolean {
        if (goods.mccFlag == "BLACK") {
            //过滤阻断的流量包
            return false
        }

        //DSDS类型的不支持show
        if ( goods.terminalType.equals("DSDS", true)) {
            return false
        }

        // Status values are compared exactly. A package whose status is outside these five values
        // is kept.
        if (goods.status == "USE_END"
            || goods.status == "EXPIRE"
            || goods.status == "TRANSFER"
            || goods.status == "UNSUBSCRIBE"
            || goods.status == "INVALID"
        ) {
            return false
        }
        return true
    }
}
