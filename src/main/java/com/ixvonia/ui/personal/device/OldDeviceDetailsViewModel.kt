/*
 * Backs a device detail screen: it holds the selected DeviceBean, turns the goods currently in use
 * into a display code, and gates a VPN sales list behind device-type and organisation checks.
 * initData should run first, because the VPN checks, renaming and the pay-as-you-go page all read
 * the stored bean. The VPN path is a chain of callbacks: queryParameterInfo, observerDeviceType,
 * queryParameterInfoOrgId, observerOrg, queryUserSales and then observerVpnSales. Any failed check
 * along the chain posts null to vpnUserSalesLiveData. Device commands such as Wi-Fi, reboot or VPN
 * toggling go straight to OldLocalSocketSender, and most other results reach the UI through the
 * MediatorLiveData fields.
 */
package com.ixvonia.ui.personal.device

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.data.vpn.UserVPNBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.QueryParaInfoRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.common.socket.BleHelper
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.personal.device.vpn.user_sales.UserSalesVPNRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OldDeviceDetailsViewModel : DeviceListViewModel() {
    /**
     * Selected device, set by initData and null until then. While it is null, the VPN type check
     * posts null, renaming does nothing and the pay-as-you-go page gets a null IMEI.
     */
    private var deviceBean: DeviceBean? = null
    private val deviceRepository = DeviceRepository()
    private val userRepository = UserRepository()
    private val usingGoodsRepository = UsingGoodsRepository()
    private val userSalesVPNRepository = UserSalesVPNRepository()
    private val queryParaInfoRepository = QueryParaInfoRepository()

    /**
     * Receives SHOW_PRICE from initData when no goods are in use and the stored personal record
     * has basePayFlag set.
     */
    internal val state = MediatorLiveData<Int>()
    val refreshPowerSaveSwitchState = MediatorLiveData<Boolean>()
    /**
     * Result of the VPN chain: the valid sales list for this device, or null whenever the device
     * type or user organisation check fails.
     */
    var vpnUserSalesLiveData = MediatorLiveData<List<UserVPNBean>>()
    val queryDeviceFAQ = MediatorLiveData<String>()

    /**
     * Display code from the companion constants, set by checkGoodsInfo from the goods in use, or
     * SHOW_EMPTY from initData.
     */
    val goodsState = MediatorLiveData<Int>()
    /**
     * Gets the new name only after a rename succeeded and the following device list reload ended,
     * whether that reload succeeded or failed.
     */
    val deviceName = MediatorLiveData<String>()

    /**
     * Stores the bean and, if it is non-null, queries the goods in use for its IMEI without the
     * database. A returned goods object goes to checkGoodsInfo, and a null one falls back to the
     * local personal record, read on the IO dispatcher. The error callback is empty, so a failed
     * query leaves both state fields untouched.
     */
    fun initData(bean: DeviceBean?, refresh: Boolean = false) {
        deviceBean = bean
        ULog.i("initData deviceBean=$deviceBean")
        bean?.let { it ->
            if (refresh) {
                // Posted only when refresh is true; the goods query below runs either way.
                LiveEventBus.get("refresh_device_detail", Boolean::class.java).post(true)
            }
            // 查询正在使用的商品
            usingGoodsRepository.queryUsingGoodsInfoWithoutDb(it.imei, { usingGoods ->
                usingGoods?.let {
                    checkGoodsInfo(it)
                } ?: run {
                    viewModelScope.launch(Dispatchers.IO) {
                        val personalInfoBean = UiDataBase.getInstance().PersonalDao().query()
                        // Comparing with true treats a null record and a null flag alike as false,
                        // which leads to SHOW_EMPTY.
                        if (true == personalInfoBean?.basePayFlag) {
                            state.postValue(SHOW_PRICE)
                            ULog.i("usingGoods is Empty,pay go")
                        } else {
                            goodsState.postValue(SHOW_EMPTY)
                        }
                    }
                }
            }, { _ -> })
        }
    }

    /**
     * Last VPN step: asks for VALID sales of this IMEI, using an empty string when it is null. On
     * success and failure alike it attaches the repository's stored list through observerVpnSales.
     */
    private fun queryUserSales(imei: String?) {
        userSalesVPNRepository.queryUserSales("COMM", "ZZCP", imei ?: "", arrayOf("VALID"), {
            observerVpnSales()
        }, {
            observerVpnSales()
        })
    }

    /**
     * Entry to the VPN chain. Both callbacks continue to observerDeviceType, so the check runs on
     * whatever terminal-type parameter is stored even if the fetch failed.
     */
    fun queryParameterInfo() {
        queryParaInfoRepository.queryParameterInfo("VPN_TERMINAL_TYPE", {
            observerDeviceType()
        }, {
            observerDeviceType()
        })
    }

    /**
     * Same pattern for the organisation parameter: observerOrg runs after either success or
     * failure.
     */
    private fun queryParameterInfoOrgId() {
        queryParaInfoRepository.queryParameterInfo("vpn_org", {
            observerOrg()
        }, {
            observerOrg()
        })
    }

    private fun observerDeviceType() {
        viewModelScope.launch(Dispatchers.IO) {
            // A null stored parameter stops the chain without posting anything, unlike an empty
            // value, which posts null.
            queryParaInfoRepository.queryVPNDeviceTypeLiveData("VPN_TERMINAL_TYPE")?.let {
                ULog.d("DeviceDetailsFragment----queryVPNDeviceTypeLiveData observer:$it")
                val paramValue = it.paramValue
                ULog.d("DeviceDetailsFragment----queryVPNDeviceTypeLiveData observer1:${it.paramValue}")
                // The value is a comma list matched exactly, with no trimming. With "A,B", a
                // device of type "B" moves on to the organisation check, while type "C" or a null
                // type posts null. "A, B" would split into "A" and " B" and so would not match
                // "B".
                if (paramValue.isNullOrEmpty() || !paramValue.split(",").contains(deviceBean?.type)) {
                    vpnUserSalesLiveData.postValue(null)
                } else {
                    queryParameterInfoOrgId()
                }
            }
        }
    }

    private fun observerVpnSales() {
        deviceBean?.imei?.let {
            // Nothing is observed when the IMEI is null or the repository returns no LiveData for
            // it.
            userSalesVPNRepository.userVpnLiveData(it)?.let { saleLiveData ->
                viewModelScope.launch(Dispatchers.IO) {
                    // MediatorLiveData.addSource must be called on the main thread, hence the
                    // switch from IO.
                    withContext(Dispatchers.Main) {
                        ULog.d("DeviceDetailsFragment----userVpnLiveData observer:$saleLiveData")
                        // Removing first lets repeated calls re-attach the same source; adding it
                        // again with a new observer lambda would otherwise throw
                        // IllegalArgumentException.
                        vpnUserSalesLiveData.removeSource(saleLiveData)
                        vpnUserSalesLiveData.addSource(saleLiveData) {
                            vpnUserSalesLiveData.postValue(it)
                        }
                    }
                }
            }
        }
    }

    private fun observerOrg() {
        viewModelScope.launch(Dispatchers.IO) {
            queryParaInfoRepository.queryVPNORGLiveData("vpn_org")?.let { bean ->
                ULog.d("DeviceDetailsFragment----queryVPNORGLiveData observer:$bean")
                val paramValue = bean.paramValue
                ULog.d("DeviceDetailsFragment----queryVPNORGLiveData observer1:${bean.paramValue}")
                if (paramValue.isNullOrEmpty()) {
                    vpnUserSalesLiveData.postValue(null)
                } else {
                    val user = UiDataBase.getInstance().userDao().query()
                    val orgIds = paramValue.split(",")

                    ULog.d("DeviceDetailsFragment----queryVPNORGLiveData ---user?.orgCode:${user?.orgCode}")
                    // The user's orgCode must be an exact entry of the comma list; a null user or
                    // orgCode fails the check and posts null.
                    if (orgIds.contains(user?.orgCode)) {
                        queryUserSales(deviceBean?.imei)
                    } else {
                        vpnUserSalesLiveData.postValue(null)
                    }
                }
            }
        }
    }

    /**
     * 根据商品类型更新 goodsState
     */
    private fun checkGoodsInfo(goods: UsingGoodsBean) {
        goods.goodsType?.let {
            when (it) {
                "DISC" -> {//检查流量包的限量标记
                    // For DISC, one accumulated-flow item with limitFlag true is enough. Flags
                    // false, null, true stop at the third item and give SHOW_LIMIT. A null or
                    // empty list, or flags that are only false or null, give SHOW_PACKAGE.
                    var hasLimitFlag = false
                    goods.accumulatedFlowList?.let {
                        for (item in it) {
                            if (item.limitFlag == true) {
                                hasLimitFlag = true
                                break
                            }
                        }
                        if (hasLimitFlag) {
                            goodsState.postValue(SHOW_LIMIT)
                        } else {
                            goodsState.postValue(SHOW_PACKAGE)
                        }
                    } ?: run {
                        goodsState.postValue(SHOW_PACKAGE)
                    }
                }
                "BASE" -> {
                    goodsState.postValue(SHOW_PRICE)
                }
                "DDTC" -> {
                    goodsState.postValue(SHOW_BASIC)
                }
                else -> {
                    goodsState.postValue(SHOW_PACKAGE)
                }
            }
        } ?: run {
            // A null goodsType means nothing to show, unlike an unknown type, which falls through
            // to SHOW_PACKAGE.
            goodsState.postValue(SHOW_EMPTY)
        }
    }

    fun getDeviceSupportInfo() {
        OldLocalSocketSender.getSupportInfo()
    }

    fun getStaticDeviceInfo() {
        OldLocalSocketSender.getStaticDeviceInfo()
    }

    fun getDeviceWifiInfo() {
        OldLocalSocketSender.getWifiInfo()
    }

    /**
     * 重置wifi信息
     */
    fun resetDeviceWifi(ssid: String, password: String) {
        OldLocalSocketSender.setWifi(ssid, password)
    }

    fun networkOptimization(action: Int) {
        // Action 1 is sent after a 3-second delay inside viewModelScope, so it is dropped if the
        // ViewModel is cleared first. Other actions go out at once.
        if (action == 1) {
            viewModelScope.launch {
                delay(3000)
                OldLocalSocketSender.networkOptimization(action)
            }
        } else {
            OldLocalSocketSender.networkOptimization(action)
        }
    }

    fun restartDevice() {
        OldLocalSocketSender.rebootDevice()
    }

    fun shutDownDevice() {
        OldLocalSocketSender.shutdownDevice()
    }

    fun resetFactor() {
        OldLocalSocketSender.recoveryFactory()
    }

    fun getVPNStatus() {
        OldLocalSocketSender.getVPNStatus()
    }

    fun openVpn(zoneCode: String) {
        OldLocalSocketSender.openVPN(zoneCode)
    }

    fun closeVpn() {
        OldLocalSocketSender.closeVPN()
    }

    fun connectedDeviceInfo() {
        OldLocalSocketSender.getConnectedDeviceInfo()
    }

    fun getLocalDeviceBean(): DeviceBean? {
        ULog.i("getLocalDeviceBean deviceBean=$deviceBean")
        return deviceBean
    }

    /**
     * Runs only with a known IMEI and a stored user, and accessToken!! throws if the token is
     * null. The loading indicator is dismissed here on failure, or by refreshDeviceList after
     * success, so it stays visible through the list reload.
     */
    fun modifyGroupName(name: String) {
        deviceBean?.imei?.let { imei ->
            showLoading()
            viewModelScope.launch {
                userRepository.user()?.let { user ->
                    deviceRepository.modifyGroupName(user.userId, imei, name, user.accessToken!!, {
                        refreshDeviceList(name)
                    }, {
                        dismissLoading()
                    })
                }
            }
        }
    }

    /**
     * Reloads the group list on IO. Both outcomes dismiss loading and publish the name, so a
     * failed reload still reports the rename.
     */
    private fun refreshDeviceList(nickName: String? = null) {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.user()?.let { user ->
                deviceRepository.queryDeviceGroupList(user.userId, true, user.accessToken!!, false,
                    {
                        dismissLoading()
                        nickName?.let {
                            deviceName.postValue(it)
                        }
                    }, {
                        dismissLoading()
                        nickName?.let {
                            deviceName.postValue(it)
                        }
                    })
            }
        }
    }

    fun toPayAsYouGoWebView() {
        // The IMEI passed to the web page is null when initData was not given a bean.
        ARouter.getInstance().build(MyApplication.getInstance().routeManager.getCommonWebActivity()).withInt("url_type", 6).withString("device_imei", deviceBean?.imei).navigation()
    }

    /**
     * Queries the device client through the given gateway. A non-null result is posted as its
     * string form, and no error handler is passed, so failures post nothing.
     */
    fun queryDeviceFAQ(gateway: String = "192.168.43.1") {
        LansatraSDKManager.clientManager.deviceClient.queryDeviceFAQ(gateway, {
            ULog.d("queryDeviceFAQ gateway = $gateway")
            it?.let {
                queryDeviceFAQ.postValue(it.toString())
            }
        }, null)
    }

    fun showBleService() {
        // Runs only when Bluetooth is on, location services are enabled and all BLE permissions
        // are granted; otherwise nothing is posted.
        if (BleHelper.isBluetoothEnabled() && BleHelper.isLocServiceEnable() && BleHelper.hasAllBlePermissions()) {
            viewModelScope.launch(Dispatchers.IO) {
                OldLocalSocketSender.queryPowerSaveState()

                val deviceBean = deviceRepository.queryCurrentDevice()
                ULog.d("showBleService BleForegroundService.powerSaveSwitchState = ${deviceBean?.powerSaveSwitchState}")
                // Posts the power-save flag of the current device record, or false when the record
                // or the flag is null.
                refreshPowerSaveSwitchState.postValue(deviceBean?.powerSaveSwitchState ?: false)
            }
        }
    }

    fun isBleConnected(): Boolean = SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")

    fun setLocalSocketDeviceId(deviceId: String?) {
        // A null id is ignored.
        deviceId?.let {
            SocketClientWrap.setDeviceId(it, "SOCKET_CHANNEL_LOCAL")
        }
    }

    suspend fun isTagDevice(): Boolean {
        return deviceRepository.isTagDevice()
    }

    /**
     * Display codes posted to goodsState and state.
     */
    companion object {
        const val SHOW_PRICE = 1
        const val SHOW_LIMIT = 2
        const val SHOW_PACKAGE = 3
        const val SHOW_BASIC = 4
        const val UNBIND = 5
        const val SHOW_EMPTY = 6
    }
}
