/*
 * Backs the device list screen by exposing the stored device list, banners and several LiveData
 * results, and by running binding, unbinding and related server calls through the repositories.
 * Most actions launch in viewModelScope, read the logged-in user from UserRepository, and call a
 * repository with success and error callbacks. Those callbacks dismiss loading, show toasts, track
 * a "BindDevice" event or post to a LiveData. Binding goes from checkOrgCode to bindDevice. When
 * the server says another user holds the device, bindDevice posts a map carrying the arguments
 * forceBindDevice takes. Guest logins skip the device-list and offer queries.
 */
package com.ixvonia.ui.personal.device

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.SimpleCustomerEntity
import com.ixvonia.sdk.client.bss.entity.response.TerminalActivationEntity
import com.ixvonia.sdk.client.device.entity.GoodsCheckUnbinding
import com.ixvonia.sdk.client.mid.entity.OrgCodeEntity
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.goods.UsingGoodsBean
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale

open class DeviceListViewModel : BaseViewModel() {
    /**
     * Set to true once deleteGroup succeeds in unbind.
     */
    private var isUnbind = false
    private val deviceRepository = DeviceRepository()
    private val userRepository = UserRepository()
    private val usingGoodsRepository = UsingGoodsRepository()
    private val bannerRepository = BannerRepository()
    /**
     * Filled only by usingGoodsLiveData; a null result or an error leaves the previous value in
     * place.
     */
    private val usingGoodsBean = MediatorLiveData<UsingGoodsBean>()
    /**
     * Posted true after every device-group query, on success and on error alike, so observers
     * learn the query has ended either way.
     */
    val refresh = MediatorLiveData<Boolean>()
    val unbindPayLiveData = MutableLiveData<Boolean>()
    val unbindCheckLiveData = MutableLiveData<GoodsCheckUnbinding>()
    /**
     * Holds the getByImei result, or null after an error.
     */
    val terminalActivationLiveData = MutableLiveData<TerminalActivationEntity?>()
    /**
     * Holds the getSimpleCustomer result, or null after an error.
     */
    val simpleCustomerLiveData = MutableLiveData<SimpleCustomerEntity?>()
    /**
     * Used only by getByImei and getSimpleCustomer.
     */
    private val deviceListRepository = DeviceListRepository()

    /**
     * Created only by showForceBindDialog(); bindDevice writes through a safe call, so the
     * force-bind map is dropped if nobody has called the accessor before the bind fails.
     */
    private var showForceBindDialog: MutableLiveData<HashMap<String, String>>? = null

    /**
     * Creates the LiveData on first call and returns that same instance on every later call.
     */
    fun showForceBindDialog(): MutableLiveData<HashMap<String, String>> {
        if (showForceBindDialog == null) {
            showForceBindDialog = MutableLiveData()
        }
        return showForceBindDialog!!
    }

    /**
     * Like showForceBindDialog, this stays null until getBindStatus() is called, and the bind
     * methods skip posting while it is null.
     */
    private var bindSuccess: MutableLiveData<Boolean>? = null

    /**
     * Assigned by start(); stays null if the repository returns no LiveData.
     */
    var deviceLiveData: LiveData<List<DeviceBean>>? = null

    /**
     * Runs start() during construction, so deviceLiveData is set before any observer reads it.
     */
    init {
        start()
    }

    fun getBindStatus(): MutableLiveData<Boolean> {
        if (bindSuccess == null) {
            bindSuccess = MutableLiveData()
        }
        return bindSuccess!!
    }


    override fun start() {
        // Wraps the repository's device list in a mapped LiveData that drops the "all" entry
        // before the list reaches observers.
        deviceLiveData = deviceRepository.deviceLiveData()
            ?.map {
                // The cast lets the iterator remove items from the repository's own list in place;
                // a list that is not an ArrayList makes it throw.
                it as ArrayList<DeviceBean>
                //设备列表不显示 APP_ALL
                val iterator = it.iterator()
                // Only the first entry is inspected: [all, A, B] becomes [A, B], while [A, all]
                // passes through unchanged.
                if (iterator.hasNext()) {
                    val deviceBean = iterator.next()
                    if (deviceBean.imei == "all") {
                        iterator.remove()
                    }
                }
                it
            }
    }

    /**
     * Errors are ignored, and a null result posts nothing.
     */
    fun usingGoodsLiveData(imei: String) {
        usingGoodsRepository.queryUsingGoodsInfoWithoutDb(imei,
            success = { usingGoods ->
                usingGoods?.let {
                    usingGoodsBean.postValue(it)
                }
            }, error = { _ ->
            })
    }


    fun getBanner(): LiveData<List<BannerBean>> = bannerRepository.createDeviceBannerLiveData()

    /**
     * The same key is passed both as the banner position and as section_id.
     */
    fun refreshBanner() {
        bannerRepository.queryBanner(
            "banner_device_detail",
            section_id = "banner_device_detail"
        )
    }

    fun getMifiDeviceInfo() {
        OldLocalSocketSender.getDeviceInfo()
    }

    /**
     * 设备列表
     */
    fun queryDeviceGroupList() {
        // Guest sessions have no server account, so no request is sent and refresh is not posted.
        if (MyApplication.instance.backgroundManager.isGuestLogin()) return
        viewModelScope.launch {
            // A missing user turns into empty customer id and token strings rather than stopping
            // the request.
            val user = UserRepository().user()
            DeviceRepository().queryDeviceGroupList(
                loginCustomerId = user?.userId ?: "",
                onlineFlag = true,
                accessToken = user?.accessToken ?: "",
                writeToRoom = true,
                success = {
                    refresh.postValue(true)
                },
                error = { it ->
                    refresh.postValue(true)
                    commonProcessError(it)
                }
            )
        }
    }

    fun queryUserOfferList(imei: String) {
        // Skipped for guests, like the device-group query.
        if (MyApplication.instance.backgroundManager.isGuestLogin()) return
        viewModelScope.launch {
            DeviceRepository().queryGoods(imei)
        }
    }

    /**
     * 跳转设备商城
     */
    fun toDeviceMall() {
        viewModelScope.launch(Dispatchers.IO) {
            // Guests use the ISO2 code stored in KVUtils, and signed-in users use their
            // registration country.
            val countryCode = if (MyApplication.instance.backgroundManager.isGuestLogin()) {
                KVUtils.getInstance().getString("GUEST_STATE_ISO2")
            } else {
                userRepository.user()?.registerCountry
            }
            // Uppercasing with Locale.US keeps the comparison independent of the device locale.
            // For example, "cn" becomes "CN" and picks the first URL, while "US" or a null code
            // falls to the else branch.
            val url = when (countryCode?.uppercase(Locale.US)) {
                "CN" -> {
                    "https://cn.mall.example"
                }

                else -> {
                    "https://www.mall.example/"
                }
            }
            // Called from the IO coroutine, so startActivity runs off the main thread.
            gotoActivity(url)
        }
    }

    private fun gotoActivity(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // Starting an Activity from the application context rather than an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // If no installed app handles this ACTION_VIEW URL, the exception is caught and nothing is
        // shown.
        try {
            MyApplication.app!!.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    fun updateDevice(device: DeviceBean) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceRepository.updateDevice(device)
        }
    }

    fun checkUnBind(imei: String) {
        // Loading is shown before the user lookup, and only the repository callbacks dismiss it.
        showLoading()
        viewModelScope.launch {
            val user = userRepository.user()
            if (user != null) {
                // The false argument is passed as given to checkDeviceUnbinding; the token is
                // force-unwrapped, so a user without an access token throws here.
                deviceRepository.checkDeviceUnbinding(
                    user.userId, imei, user.accessToken!!, false,
                    success = {
                        dismissLoading()
                        if (it is GoodsCheckUnbinding) {
                            ULog.d("checkUnBind disconnectSocket")
                            // The local channel is disconnected before observers receive the check
                            // result, so any unbind flow they start runs without that socket.
                            SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")

                            unbindCheckLiveData.postValue(it)
                        }
                    }, error = {
                        dismissLoading()
                        commonProcessError(it)
                    })
            }
        }
    }

    fun unbindPayAgreement(payIds: Array<String>) {
        showLoading()
        viewModelScope.launch {
            val user = userRepository.user()
            if (user != null) {
                // Observers get true on success and false on failure, with the shared error
                // handling also applied on failure.
                userRepository.unbindAgreement(
                    user.userId,
                    payIds,
                    null,
                    user.accessToken!!,
                    true,
                    success = {
                        dismissLoading()
                        unbindPayLiveData.postValue(true)
                    }, error = {
                        dismissLoading()
                        unbindPayLiveData.postValue(false)
                        commonProcessError(it)
                    })
            }
        }
    }

    fun unbind(imei: String) {
        showLoading()
        viewModelScope.launch {
            val user = userRepository.user()
            if (user != null) {
                // On success this re-runs queryDeviceGroupList, which reloads the list into the
                // database and then posts refresh.
                deviceRepository.deleteGroup(
                    user.userId, imei, user.accessToken!!,
                    success = {
                        dismissLoading()
                        isUnbind = true
                        queryDeviceGroupList()
                    },
                    error = {
                        dismissLoading()
                        commonProcessError(it)
                    })
            }
        }
    }

    fun getByImei(imei: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val user = userRepository.user()
            if (user != null) {
                // The call is made only when a user exists; without one,
                // terminalActivationLiveData is left untouched.
                deviceListRepository.getByImei(
                    user.accessToken, imei,
                    success = {
                        terminalActivationLiveData.value = it
                    },
                    error = {
                        terminalActivationLiveData.value = null
                    }
                )
            }
        }
    }

    fun getSimpleCustomer(loginCustomerId: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            deviceListRepository.getSimpleCustomer(
                loginCustomerId,
                success = {
                    simpleCustomerLiveData.value = it
                },
                error = {
                    simpleCustomerLiveData.value = null
                }
            )
        }
    }

    fun checkOrgCode(imei: String, pwd: String) {
        // Without a network connection the user sees a toast and no server call or bind is made.
        if (!WifiUtil.isNetworkConnected(MyApplication.instance)) {
            showToast(R.string.ui_personal_network_error)
            return
        }
        viewModelScope.launch {
            // A user registered in "AE" binds straight away; a null user or any other country
            // makes TextUtils.equals return false and goes through the org-code query.
            val user = userRepository.user()
            //注册国家为 AE 时直接绑定
            if (TextUtils.equals(user?.registerCountry, "AE")
            ) {
                bindDevice(imei, pwd)
            } else {
                showLoading()
                // If deviceOrgCode is true, the device belongs to the AE organisation and the bind
                // is refused with a toast; if false, bindDevice runs. Only the error path here
                // records a statistics event, and the success path leaves that to bindDevice.
                deviceRepository.queryOrgCode(
                    imei,
                    success = {
                        dismissLoading()
                        if ((it as OrgCodeEntity).deviceOrgCode) {
                            showToast(R.string.ui_personal_device_in_ae)
                        } else {
                            bindDevice(imei, pwd)
                        }
                    }, error = {
                        dismissLoading()
                        if (it?.code == 1001) {
                            showToast(R.string.ui_personal_device_not_exist)
                        } else {
                            showToast(it?.msg)
                        }

                        // 点完绑定按钮（包括绑定失败）均需统计
                        val jsonObject = JSONObject()
                        jsonObject.put("device_imei", imei)
                        jsonObject.put("fail_reason", if (it?.code == 1001) "终端不存在" else it?.msg)
                        StatisticsManagerImpl().track("BindDevice", jsonObject)

                    }
                )
            }
        }
    }

    /**
     * Sends a normal bind (forceBind false) and reports the outcome through toasts,
     * getBindStatus(), showForceBindDialog() and one "BindDevice" event per attempt.
     */
    private fun bindDevice(imei: String, pwd: String) {
        ULog.i("bindDevice")
        showLoading()
        viewModelScope.launch {
            userRepository.user()?.let {
                // On success the event is tracked with a success reason, loading is dismissed, a
                // reboot is sent over the local socket sender, and then bindSuccess is set to
                // true.
                deviceRepository.addGroup(it.userId, imei, pwd, false, it.accessToken.toString(),
                    success = {
                        val jsonObject = JSONObject()
                        jsonObject.put("device_imei", imei)
                        jsonObject.put("fail_reason", "绑定成功")
                        StatisticsManagerImpl().track("BindDevice", jsonObject)

                        dismissLoading()
                        OldLocalSocketSender.rebootDevice()
                        bindSuccess?.value = true
                    },
                    error = {
                        dismissLoading()
                        val jsonObject = JSONObject()
                        jsonObject.put("device_imei", imei)

                        bindSuccess?.value = false
                        if (it?.code == 1006) {
                            // Code 1006 is the only case that reads the cause, and the cast
                            // assumes it is a ServiceException. Any other error code skips the
                            // toast and is tracked with only the IMEI.
                            val serviceException = it.cause as ServiceException
                            when (serviceException.resultCode) {
                                "01080008" -> {
                                    showToast(MyApplication.instance.getString(R.string.ui_personal_device_binded))
                                    jsonObject.put("fail_reason", "设备已绑定")
                                }

                                "01080009" -> {
                                    // For resultCode "01080009" the map carries msg, title, imei,
                                    // password and forceBind = "true", which is everything
                                    // forceBindDevice needs to retry the same device.
                                    val map = HashMap<String, String>()
                                    // A null resultDesc falls back to the default force-bind
                                    // string resource.
                                    val message =
                                        serviceException.resultDesc
                                            ?: MyApplication.instance.getString(R.string.ui_personal_device_force_bind)
                                    map["msg"] = message
                                    map["title"] =
                                        MyApplication.instance.getString(R.string.ui_personal_device_binded)
                                    map["imei"] = imei
                                    map["password"] = pwd
                                    map["forceBind"] = "true"

                                    // No toast is shown in this branch; the dialog data is the
                                    // only feedback, and it is dropped if the LiveData was never
                                    // created.
                                    showForceBindDialog?.value = map
                                    jsonObject.put(
                                        "fail_reason",
                                        "设备已经被另一用户绑定"
                                    )
                                }

                                "01020131" -> {
                                    showToast(MyApplication.instance.getString(R.string.ui_personal_device_password_error))
                                    jsonObject.put("fail_reason", "终端密码不正确")
                                }

                                else -> {
                                    // Unknown result codes show the server description and record
                                    // it as the fail reason.
                                    showToast(serviceException.resultDesc)
                                    jsonObject.put(
                                        "fail_reason",
                                        serviceException.resultDesc
                                    )
                                }
                            }

                        }
                        StatisticsManagerImpl().track("BindDevice", jsonObject)
                    }
                )
            }
        }
    }

    /**
     * 强制绑定
     */
    fun forceBindDevice(imei: String, password: String) {
        // Repeats bindDevice with forceBind set to true and no branching on result codes.
        ULog.i("forceBindDevice")
        showLoading()
        viewModelScope.launch {
            userRepository.user()?.let {
                // On success, bindSuccess is set before the reboot is sent, the reverse of the
                // order in bindDevice.
                deviceRepository.addGroup(
                    it.userId, imei, password, true, it.accessToken.toString(),
                    success = {
                        dismissLoading()

                        // 点完绑定按钮（包括绑定失败）均需统计
                        val jsonObject = JSONObject()
                        jsonObject.put("device_imei", imei)
                        jsonObject.put("fail_reason", "绑定成功")
                        StatisticsManagerImpl().track("BindDevice", jsonObject)

                        bindSuccess?.value = true
                        OldLocalSocketSender.rebootDevice()
                    },
                    error = {
                        dismissLoading()
                        bindSuccess?.value = false
                        if (it?.code == 1006) {
                            // Only code 1006 shows a toast and tracks a "BindDevice" event; other
                            // errors just post false to bindSuccess.
                            showToast(it.msg)

                            // 点完绑定按钮（包括绑定失败）均需统计
                            val jsonObject = JSONObject()
                            jsonObject.put("device_imei", imei)
                            jsonObject.put("fail_reason", it.msg)
                            StatisticsManagerImpl().track(
                                "BindDevice",
                                jsonObject
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Writes the power-save switch only when needed.
     */
    fun updateCurDevicePowerSaveSwitch(open: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val currentDevice = deviceRepository.queryCurrentDevice()
            // With no current device the update is still sent. If the stored state already equals
            // open, for example true and true, the write is skipped.
            if (currentDevice == null || currentDevice.powerSaveSwitchState != open) {
                deviceRepository.updateCurDevicePowerSaveSwitch(open)
            }
        }
    }

}
