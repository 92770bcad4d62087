/*
 * Drives manual device binding. checkOrgCode first checks connectivity, then either binds directly
 * for users registered in "AE" or queries the device's org code and binds only when that flag is
 * false. bindDevice calls the repository's addGroup and sends the outcome to one shared Result
 * published through getBindStatus, to a dialog parameter map published through
 * showForceBindDialog, to toasts and to "BindDevice" tracking events. forceBindDevice repeats the
 * bind with the force flag set. refreshDeviceList reloads the device list and reports through
 * finishLiveData.
 */
package com.ixvonia.ui.personal.device

import android.text.TextUtils
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.Scene
import com.ixvonia.sdk.client.mid.entity.OrgCodeEntity
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.BindSuccessManager
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.socket.OldLocalSocketSender
import com.ixvonia.ui.common.socket.SocketClientWrap
import com.ixvonia.ui.common.util.WifiUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class ManualBindingViewModel : BaseViewModel() {

    /**
     * Created lazily by getBindStatus. handleBindSuccess and handleBindFailed write through a safe
     * call, so results are dropped until a screen has asked for this LiveData.
     */
    private var bindSuccess: MutableLiveData<Result>? = null
    /**
     * Same lazy pattern: conflict dialog parameters are lost if showForceBindDialog has not been
     * called yet.
     */
    private var showForceBindDialog: MutableLiveData<HashMap<String, String>>? = null
    private val userRepository = UserRepository()
    private val deviceRepository = DeviceRepository()
    val state = MediatorLiveData<Int>()
    val finishLiveData = MutableLiveData<Boolean>()

    /**
     * One mutable instance is reused for every outcome. Each update mutates it and sets the same
     * object again, so observers must read its fields when notified rather than compare
     * references.
     */
    val result = Result(false)

    override fun start() {

    }

    fun getBindStatus(): MutableLiveData<Result> {
        if (bindSuccess == null) {
            // Seeded with the shared result, so the first observer immediately receives its
            // current state (initially bindResult false).
            bindSuccess = MutableLiveData(result)
        }
        return bindSuccess!!
    }

    fun showForceBindDialog(): MutableLiveData<HashMap<String, String>> {
        if (showForceBindDialog == null) {
            showForceBindDialog = MutableLiveData()
        }
        return showForceBindDialog!!
    }

    /**
     * Returns at once with a toast when offline. Otherwise the work runs in GlobalScope, so it is
     * not cancelled when the ViewModel is cleared.
     */
    fun checkOrgCode(imei: String, pwd: String, sceneType: String? = null) {
        if (!WifiUtil.isNetworkConnected(MyApplication.getInstance())) {
            showToast(R.string.ui_personal_network_error)
            return
        }
        GlobalScope.launch {
            val bean = userRepository.user()
            // TextUtils.equals treats a null user or null country as not equal, so those users go
            // through the org code query.
            if (TextUtils.equals(bean?.registerCountry, "AE")) {
                bindDevice(imei, pwd, sceneType)
            } else {
                showLoading()
                deviceRepository.queryOrgCode(imei, {
                    dismissLoading()
                    val deviceOrgCode = (it as OrgCodeEntity).deviceOrgCode
                    if (deviceOrgCode) {//在阿联酋的设备
                        showToast(R.string.ui_personal_device_in_ae)
                    } else {//不再阿联酋的设备可以绑定
                        bindDevice(imei, pwd, sceneType)
                    }
                }, {
                    dismissLoading()
                    // The error may be null, which makes errorCode null and falls through to the
                    // message toast.
                    val errorCode = it?.code
                    if (errorCode == 1001) {
                        showToast(R.string.ui_personal_device_not_exist)
                    } else {
                        showToast(it?.msg)
                    }
                    // Every org code failure is tracked with the imei and a reason: a fixed string
                    // for code 1001, otherwise the server message.
                    val jsonObject = JSONObject()
                    jsonObject.put("device_imei", imei)
                    jsonObject.put("fail_reason", if (errorCode == 1001) "终端不存在" else it?.msg)
                    StatisticsManagerImpl().track("BindDevice", jsonObject)
                })
            }
        }
    }

    /**
     * forceFlag only changes the log tag, the flag passed to addGroup and the failure handling
     * below.
     */
    private fun bindDevice(
        imei: String,
        password: String,
        sceneType: String? = null,
        forceFlag: Boolean = false
    ) {
        if (forceFlag) {
            ULog.i("forceBindDevice")
        } else {
            ULog.i("bindDevice")
        }
        showLoading()

        viewModelScope.launch {
            val bean = userRepository.user()
            // Without a user, nothing is sent and neither callback runs.
            if (bean != null) {
                deviceRepository.addGroup(bean.userId,
                    imei,
                    password,
                    forceFlag,
                    "${bean.accessToken}",
                    sceneType,
                    {
                        val jsonObject = JSONObject()
                        jsonObject.put("device_imei", imei)
                        jsonObject.put("fail_reason", "绑定成功")
                        StatisticsManagerImpl().track("BindDevice", jsonObject)
                        dismissLoading()
                        // The reboot check runs before the result is published.
                        rebootDevice(imei)
                        handleBindSuccess(it)
                    },
                    {
                        dismissLoading()
                        // Runs before any branching, so every failure publishes bindResult false
                        // with supportScene cleared.
                        handleBindFailed()
                        if (forceFlag) {
                            // On a forced bind, failures other than code 1006 are neither toasted
                            // nor tracked.
                            if (it?.code != 1006) {
                                return@addGroup
                            }
                            showToast(it?.msg)
                            val jsonObject = JSONObject()
                            jsonObject.put("device_imei", imei)
                            jsonObject.put("fail_reason", it?.msg)
                            StatisticsManagerImpl().track("BindDevice", jsonObject)
                        } else {
                            val jsonObject = JSONObject()
                            jsonObject.put("device_imei", imei)
                            // Only code 1006 carries a result code to inspect. For any other code,
                            // the event below is tracked with the imei and no fail_reason.
                            if (it?.code == 1006) {
                                val exception = it.cause as ServiceException
                                when (exception.resultCode) {
                                    "01080009" -> {
                                        // Carries the imei, the password and forceBind "true"
                                        // along with the texts. msg prefers the server's
                                        // resultDesc and falls back to a string resource when that
                                        // is null.
                                        val errorParams = HashMap<String, String>()
                                        errorParams["msg"] =
                                            exception.resultDesc ?: MyApplication.getInstance()
                                                .getString(R.string.ui_personal_device_force_bind)
                                        errorParams["title"] = MyApplication
                                            .getInstance().getString(R.string.ui_personal_device_binded)
                                        errorParams["imei"] = imei
                                        errorParams["password"] = password
                                        errorParams["forceBind"] = true.toString()
                                        showForceBindDialog?.value = errorParams
                                        jsonObject.put("fail_reason", "设备已经被另一用户绑定")
                                    }
                                    "01020131" -> {
                                        showToast(R.string.ui_personal_device_password_error)
                                        jsonObject.put("fail_reason", "终端密码不正确")
                                    }
                                    "01080008" -> {
                                        showToast(R.string.ui_personal_device_binded)
                                        jsonObject.put("fail_reason", "设备已绑定")
                                    }
                                    else -> {
                                        // Result codes not listed above toast and track the server
                                        // description unchanged.
                                        showToast(exception.resultDesc)
                                        jsonObject.put("fail_reason", exception.resultDesc)
                                    }
                                }
                            }
                            StatisticsManagerImpl().track("BindDevice", jsonObject)
                        }
                    })
            }
        }
    }

    /**
     * Same as bindDevice with forceFlag true, so only the failure branch behaves differently.
     */
    fun forceBindDevice(
        imei: String,
        password: String,
        sceneType: String? = null
    ) {
        bindDevice(imei, password, sceneType, true)
    }

    private fun handleBindFailed() {
        result.bindResult = false
        result.supportScene = null
        bindSuccess?.value = result
    }

    private fun handleBindSuccess(any: Any?) {
        // Cleared first so that a success payload that is not a Scene leaves supportScene null
        // rather than a value from an earlier bind.
        result.supportScene = null
        if (any is Scene) {
            result.supportScene = any.scene
        }
        result.bindResult = true
        bindSuccess?.value = result
    }

    fun refreshDeviceList() {
        // Results are sent with postValue, which, unlike the setValue used for bind results, may
        // be called from any thread, as this GlobalScope coroutine requires.
        GlobalScope.launch {
            val bean = userRepository.user()
            // With no user, finishLiveData is never posted.
            if (bean == null) {
                return@launch
            }
            deviceRepository.queryDeviceGroupList(
                bean.userId, true, bean.accessToken!!, false, {
                    // Success records the bind status in BindSuccessManager before signalling
                    // true.
                    BindSuccessManager.instance.putBindDeviceStatus(true)
                    finishLiveData.postValue(true)
                }, {
                    finishLiveData.postValue(false)
                })
        }
    }

    private fun rebootDevice(imei: String) {
        val deviceId = SocketClientWrap.getDeviceId("SOCKET_CHANNEL_LOCAL")
        ULog.d("imei = $imei deviceId = $deviceId")
        // If the local socket channel reports a device id equal to the bound imei, the local
        // sender is told to reboot. Any other id, or none, skips the reboot.
        if (deviceId == imei) {
            OldLocalSocketSender.rebootDevice()
        }
    }

}
