/*
 * Drives a screen that shows and toggles a tracker's emergency network. It reads the server-side
 * emergency record and the device properties, merges them into one observable state, and sends
 * on/off commands. Server records enter mEmergencyNet and the device-reported on/off flag enters
 * mEmergencyNetOnState; start() wires both into mEmergencyNetState, so it must run before either
 * is set. controlEmergencyNet writes property "15" and then restarts both queries, while
 * queryDeviceState polls every three seconds until property "15" reports a settled state. Failures
 * from most calls pass through dealNetThrowable, which can show a toast, set mOperateFail, publish
 * a NetworkState error or restart device polling.
 */
package com.ixvonia.ui.personal.tracker.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.emergency.CheckBuyEmergencyEntity
import com.ixvonia.sdk.client.bss.entity.response.emergency.EmergencyNetEntity
import com.ixvonia.sdk.client.device.entity.FunctionListEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.StringUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.pet_track.http.ApiService
import com.ixvonia.ui.pet_track.http.RetrofitClient
import com.ixvonia.ui.pet_track.http.utils.HttpsUtils
import com.ixvonia.ui.pet_track.utils.RxUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmergencyNetViewModel : BaseViewModel() {

    /**
     * In-flight guard for controlEmergencyNet: a non-null, undisposed value makes a new call
     * return early. It is set to an empty Disposable before the request and reset to null when the
     * request finishes.
     */
    private var mControlEmergencyNetDisposable: Disposable? = null
    /**
     * Request body for updateDeviceProps, reused across calls; only key "15" is written, so each
     * call overwrites the previous command.
     */
    private var mParams: MutableMap<String, Any> = mutableMapOf()
    private val mTrackerRepository by lazy {
        TrackerRepository()
    }
    /**
     * Latest server record from queryEmergencyOnlineTime; it feeds mEmergencyNetState through
     * start().
     */
    private val mEmergencyNet: MutableLiveData<EmergencyNetEntity> by lazy {
        MutableLiveData(null)
    }
    /**
     * On/off flag read from device property "15": true for the started response, false for the
     * stopped or empty one.
     */
    private val mEmergencyNetOnState: MutableLiveData<Boolean> by lazy {
        MutableLiveData(null)
    }
    /**
     * Merged state the UI observes; its emergencyFlag comes from the device poll, while the other
     * fields come from the server record.
     */
    val mEmergencyNetState: MediatorLiveData<EmergencyNetEntity> by lazy {
        MediatorLiveData()
    }
    var mImei: String? = "3089D33C6B46"

    private val mApiService: ApiService by lazy {
        RetrofitClient.setBaseUrl(ServiceEnvironment.BASE_URL).create(ApiService::class.java)
    }

    /**
     * Receives an error state for failures that carry no ServiceException, when showException is
     * true.
     */
    var mNetworkState: MutableLiveData<NetworkState> = MutableLiveData()
    val mDeviceIsConnect: MutableLiveData<Boolean> by lazy {
        MutableLiveData(null)
    }
    /**
     * Cleared to null at the start of queryEmergencyNetState and set to true when dealNetThrowable
     * shows the operation-failure toast.
     */
    val mOperateFail: MutableLiveData<Boolean> by lazy {
        MutableLiveData(null)
    }
    val mWifiLiveData: MutableLiveData<WifiInfo> by lazy {
        MutableLiveData<WifiInfo>()
    }
    val mSwitchFlowSceneLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData(null)
    }
    val mSceneSwitchResultLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val mCheckBuyEmergencyEntity: MutableLiveData<CheckBuyEmergencyEntity> = MutableLiveData()

    override fun start() {
        // Example: if the first poll reports "2" before any server record arrives, this creates
        // EmergencyNetEntity(null, true, null). Later reports only change the flag of the existing
        // entity, and a null flag with no entity leaves the value null.
        mEmergencyNetState.addSource(mEmergencyNetOnState) {
            var result = mEmergencyNetState.value
            if (result == null && it != null) {
                result = EmergencyNetEntity(
                    null, it, null
                )
            } else if (result != null) {
                result.emergencyFlag = it
            }
            mEmergencyNetState.value = result
        }

        mEmergencyNetState.addSource(mEmergencyNet) {
            // Keep the on/off flag from the previous state when the entity is refreshed
            val oldResult = mEmergencyNetState.value
            // A fresh record takes the old flag even when that flag is null, so the flag only
            // changes through the device poll.
            it?.emergencyFlag = oldResult?.emergencyFlag
            mEmergencyNetState.value = it
        }
    }

    /**
     * Polls the device properties every 3 seconds until the emergency net state is confirmed.
     */
    private var mQueryDeviceStateDisposable: Disposable? = null
    fun queryDeviceState() {
        // Disposing first keeps a single poll running when this is called again, e.g. from refresh
        // and again after a control request.
        mQueryDeviceStateDisposable?.dispose()
        // The token is read once here and reused by every tick of this poll.
        val token = TrackTokenManager.instance.getToken(mImei ?: "") ?: ""
        // The first tick fires at once, then every three seconds; each tick launches one property
        // query on the IO dispatcher.
        Observable.interval(0, 3, TimeUnit.SECONDS)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mQueryDeviceStateDisposable = d
                }

                override fun onNext(response: Any) {
                    viewModelScope.launch(Dispatchers.IO) {
                        mImei?.let {
                            mTrackerRepository.queryDeviceProps(token, it, {
                                if (it == null || it !is MutableMap<*, *>) {
                                    return@queryDeviceProps
                                }
                                val map = it as MutableMap<String, Any?>
                                // Property "15" holds the emergency net state
                                var v = map["15"]
                                // A started ("2") or stopped ("3") report, or a value that prints
                                // as empty, counts as settled: it sets the flag, ends the poll and
                                // hides the loading shown by controlEmergencyNet. Any other value
                                // keeps polling.
                                if (v == STARTED_EMERGENCY_NET_RESPONSE || v == STOP_EMERGENCY_NET_RESPONSE || (v != null && v.toString().isEmpty())) {
                                    mEmergencyNetOnState.value =
                                        v == STARTED_EMERGENCY_NET_RESPONSE
                                    mQueryDeviceStateDisposable?.dispose()
                                    dismissLoading()
                                }
                                // Property "11" holds the connection state
                                v = map["11"]
                                // Only the exact value "1" counts as connected; a missing property
                                // gives false.
                                mDeviceIsConnect.value = (v == "1")

                                parseWIfiInfo(map)
                                ULog.i("queryDeviceState：${GsonUtils.toJson(response)}]}")
                            }, {
                                ULog.i("queryDeviceState error：$it")
                                // Uses dealNetThrowable's defaults, so errors are shown but
                                // polling is not restarted from here.
                                dealNetThrowable(it?.let { throwable ->
                                    ResponseThrowable.handleThrowable(
                                        throwable
                                    )
                                })
                            })
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    ULog.i("queryDeviceState error：$e")
                    dealNetThrowable(ResponseThrowable.handleThrowable(e))
                }

                override fun onComplete() {
                }
            })
    }

    inner class WifiInfo(val ssid: String, val pwd: String)

    /**
     * Property "13" holds "ssid,pwd".
     */
    private fun parseWIfiInfo(map: MutableMap<String, Any?>?) {
        val ssidAndPwd = map?.get("13")
        if (ssidAndPwd is String) {
            // Example: "home,abc123" gives ssid "home" and pwd "abc123"; for "a,b,c" the "c" is
            // dropped; "home," has an empty password and publishes nothing.
            val list = ssidAndPwd.split(",")
            if (list.size < 2) {
                return
            }
            val ssid = list[0]
            val pwd = list[1]
            if (ssid.isNotEmpty() && pwd.isNotEmpty()) {
                mWifiLiveData.value = WifiInfo(ssid, pwd)
            }
        }
    }

    /**
     * showException controls toasts and error states; queryDeviceStateWhenError restarts device
     * polling when the operation-failure code comes back.
     */
    fun queryEmergencyNetState(
        showException: Boolean = true, queryDeviceStateWhenError: Boolean = false
    ) {
        mOperateFail.value = null
        viewModelScope.launch {
            mTrackerRepository.queryEmergencyOnlineTime(mImei, success = {
                ULog.i("queryEmergencyNetState：$it")
                mEmergencyNet.value = it
            }, error = {
                ULog.i("queryEmergencyNetState error：$it")
                dealNetThrowable(
                    it, showException, queryDeviceStateWhenError
                )
            })
        }
    }

    /**
     * Only a ServiceException with the result code checked here triggers a reaction, and other
     * codes from a ServiceException are ignored. Any other failure becomes a NetworkState error.
     */
    private fun dealNetThrowable(
        it: ResponseThrowable?,
        showException: Boolean = true,
        queryDeviceStateWhenError: Boolean = false
    ) {
        if (it?.cause is ServiceException) {
            val e = it?.cause as ServiceException
            if (e.resultCode == "99999999") {
                if (showException) {
                    showErrorMsgToast(StringUtils.getString(R.string.gy_opr_fail))
                    mOperateFail.value = true
                }
                if (queryDeviceStateWhenError) {
                    queryDeviceState()
                }
            }
        } else if (showException) {
            mNetworkState.value = NetworkState.error(it?.msg, it)
        }
    }

    /**
     * Switches the emergency net on or off, depending on the current state.
     */
    fun controlEmergencyNet() {
        // A request is in flight while the guard holds an undisposed value, so a second tap is
        // logged and dropped.
        if (mControlEmergencyNetDisposable?.isDisposed == false) {
            ULog.i("controlEmergencyNet：正在请求应急上网 params:$mParams")
            return
        }

        showLoading()
        // Sends the opposite of the current flag: on gives "1" (STOP_EMERGENCY_NET), while off or
        // unknown gives "0" (STARTED_EMERGENCY_NET).
        mParams.put("15", mEmergencyNetState.value?.emergencyFlag.let { if (it == true) "1" else "0" })
        val token = TrackTokenManager.instance.getToken(mImei ?: "") ?: ""
        // Marks the request as in flight; Disposables.empty() is not disposed, so the check above
        // sees it.
        mControlEmergencyNetDisposable = Disposables.empty()
        viewModelScope.launch(Dispatchers.IO) {
            mImei?.let {
                // On success the record is reloaded and device polling restarts. The poll, not
                // this callback, hides the loading once property "15" settles.
                mTrackerRepository.updateDeviceProps(mParams, imei = it, token = token, success = {
                    ULog.i("controlEmergencyNet:$it")
                    mControlEmergencyNetDisposable = null
                    queryEmergencyNetState()
                    queryDeviceState()
                }, error = {
                    if (it != null && it.cause is ServiceException) {
                        mControlEmergencyNetDisposable = null
                        try {

                            val e = it.cause as ServiceException
                            // A non-numeric result code gives null, so no toast is shown.
                            val resultCode = e.resultCode?.toIntOrNull()
                            // Code 11011 maps to the generic operation message, and other numeric
                            // codes go through HttpsUtils.parseErrorCode.
                            var errMsg =
                                if (resultCode == 11011) StringUtils.getString(R.string.gy_opr) else if (resultCode != null) HttpsUtils.parseErrorCode(
                                    MyApplication.instance, resultCode
                                ) else ""
                            if (errMsg.isNotEmpty()) {
                                showErrorMsgToast(errMsg)
                            }
                            dismissLoading()
                        } catch (e: Exception) {

                        }
                    } else {
                        // Failures without a ServiceException clear the guard, hide loading and
                        // show the generic message.
                        ULog.d("setDeviceProps 请求异常：" + it)
                        mControlEmergencyNetDisposable = null
                        dismissLoading()
                        val string = StringUtils.getString(R.string.gy_opr)
                        showErrorMsgToast(string)
                    }
                })
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        cancelControlEmergencyNet()
        // Stops the device poll along with the ViewModel; the control guard is cleared by
        // cancelControlEmergencyNet.
        if (mQueryDeviceStateDisposable?.isDisposed == false) {
            mQueryDeviceStateDisposable?.dispose()
            mQueryDeviceStateDisposable = null
        }
    }

    private fun cancelControlEmergencyNet() {
        if (mControlEmergencyNetDisposable != null && mControlEmergencyNetDisposable?.isDisposed != true) {
            mControlEmergencyNetDisposable?.dispose()
            mControlEmergencyNetDisposable = null
        }
    }

    private fun showErrorMsgToast(errMsg: String) {
        errMsg?.showToast()
    }

    /**
     * Starts both queries together; they run independently and each updates its own source of
     * mEmergencyNetState.
     */
    fun refresh() {
        queryDeviceState()
        queryEmergencyNetState()
    }

    private var mLoopEmergencyNetTime: Disposable? = null
    fun startLoopEmergencyNetTime() {
        ULog.i("startLoopEmergencyNetTime")
        cancelLoopEmergencyNetTime()
        // The first tick comes after one minute. Each tick reloads the record without error
        // messages and restarts device polling only on the operation-failure code; calling again
        // cancels the previous loop first.
        Observable.interval(1, 1, TimeUnit.MINUTES)
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.exceptionTransformer())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {
                    mLoopEmergencyNetTime = d
                }

                override fun onNext(t: Any) {
                    queryEmergencyNetState(false, true)
                }

                override fun onError(e: Throwable) {
                }

                override fun onComplete() {
                }

            })
    }

    fun cancelLoopEmergencyNetTime() {
        if (mLoopEmergencyNetTime != null) {
            ULog.i("cancelLoopEmergencyNetTime")
        }
        mLoopEmergencyNetTime?.dispose()
        mLoopEmergencyNetTime = null
    }

    fun queryFunctionList() {
        // With no imei, publishes false so the observer is not left waiting, then returns.
        if (mImei == null) {
            mSwitchFlowSceneLiveData.value = false
        }
        val imei = mImei ?: return
        showLoading()

        viewModelScope.launch(Dispatchers.IO) {
            // The flag is true only if the entity's sceneList contains "FLOW"; a null list gives
            // null, and any other result type gives false.
            mTrackerRepository.queryFunctionList(
                imei, success = {
                    ULog.i("queryFunctionList success ${imei}")
                    val flag = if (it is FunctionListEntity) it.sceneList?.contains("FLOW")
                    else false
                    mSwitchFlowSceneLiveData.value = flag
                    dismissLoading()
                }, error = {
                    ULog.i("queryFunctionList error $it")
                    dismissLoading()
                    dealNetThrowable(it)
                }
            )
        }
    }

    /**
     * Requests the FLOW scene for this device using the stored user's id and token; on success,
     * the device group list is refreshed before the result is published.
     */
    fun updateScene() {
        val imei = mImei ?: return
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val user: UserBean? = mTrackerRepository.userRepository.user()
            user?.run {
                mTrackerRepository.deviceRepository.updateScene(
                    user.userId,
                    imei,
                    arrayListOf("FLOW"),
                    accessToken!!,
                    {
                        queryDeviceGroupList()
                        ULog.i("updateScene success")
                    },
                    {
                        dismissLoading()
                        mSceneSwitchResultLiveData.postValue(false)
                        ULog.i("updateScene error $it")
                    })
            }

        }
    }

    /**
     * Guests get true at once with no refresh. Otherwise the list is reloaded into Room, and true
     * is published whether the reload succeeds or fails, because the scene switch has already
     * succeeded by then.
     */
    private fun queryDeviceGroupList() {
        if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            mSceneSwitchResultLiveData.postValue(true)
            return
        }
        viewModelScope.launch {
            val user = UserRepository().user()
            DeviceRepository().queryDeviceGroupList(
                user?.userId ?: "",
                true, accessToken = user?.accessToken ?: "",
                writeToRoom = true,
                {
                    dismissLoading()
                    mSceneSwitchResultLiveData.postValue(true)
                },
                {
                    dismissLoading()
                    mSceneSwitchResultLiveData.postValue(true)
                }
            )
        }

    }

    fun checkBuyAgain() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            // On failure the error body can still carry a CheckBuyEmergencyEntity; if it does, it
            // is published like a success, and otherwise nothing is published after loading is
            // hidden.
            mTrackerRepository.checkBuyEmergency(mImei, success = {
                ULog.i("checkBuyEmergency：$it")
                mCheckBuyEmergencyEntity.value = it
                dismissLoading()
            }, error = {
                ULog.i("checkBuyEmergency error：$it")
                dismissLoading()
                if (it?.cause is ServiceException) {
                    (it?.cause as ServiceException).let { e ->
                        val data = e.data
                        ULog.i("checkBuyEmergency error data: ${data}")
                        if (data is CheckBuyEmergencyEntity) {
                            mCheckBuyEmergencyEntity.value = data
                        }
                    }

                }
            })
        }

    }

    /**
     * "2" and "3" are the values read back from property "15"; "0" and "1" match the values
     * controlEmergencyNet writes to it.
     */
    companion object {
        const val STARTED_EMERGENCY_NET = "0"
        const val STOP_EMERGENCY_NET = "1"
        const val STARTED_EMERGENCY_NET_RESPONSE = "2"
        const val STOP_EMERGENCY_NET_RESPONSE = "3"
    }
}
