/*
 * Backs the device settings screen: it loads a device's details and name into LiveData, renames or
 * removes a device through the repositories, and zips and uploads local UI logs over FTP. Results
 * reach the screen through mDevDetailLiveData and mDevNameLiveData, while loading indicators and
 * toasts come from BaseViewModel helpers. Log uploads share one flag, mIsUploadingLog, so only one
 * upload runs at a time. Rename and remove read the signed-in user from the local database first
 * and stop if none is stored.
 */
package com.ixvonia.ui.pet_track.ui.main.activity.dev_setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showLongToast
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.device.entity.DeviceDetail
import com.ixvonia.sdk.ftp.FtpManager
import com.ixvonia.sdk.utils.ActivityUtils
import com.ixvonia.sdk.utils.FileUtils
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.TrackerRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.common.util.TimeUtil
import com.ixvonia.ui.common.util.ZipUtils
import com.ixvonia.ui.personal.tracker.activity.PerTrackerActivity
import com.ixvonia.ui.pet_track.bean.request.UpdateDeviceNameRequest
import com.ixvonia.ui.pet_track.http.ApiService
import com.ixvonia.ui.pet_track.http.RetrofitClient
import com.ixvonia.ui.pet_track.utils.RxUtils
import io.reactivex.observers.DisposableObserver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DevSettingViewModel : BaseViewModel() {

    /**
     * Created on first use, so the SDK's FTP manager is only requested when a log upload actually
     * starts.
     */
    private val mFtpManager: FtpManager by lazy { LansatraSDKManager.getFtpManager() }
    /**
     * Volatile because the flag is read on the caller's thread, written on an IO coroutine, and
     * cleared from the FTP callbacks.
     */
    @Volatile
    private var mIsUploadingLog = false

    private val mUserRepository: UserRepository by lazy { UserRepository() }
    /**
     * The base URL is set just before the service is created, so later calls go to the current
     * ServiceEnvironment host.
     */
    private val apiService: ApiService by lazy {
        RetrofitClient.setBaseUrl(ServiceEnvironment.BASE_URL)
            .create(ApiService::class.java)
    }

    override fun start() {

    }

    val mDevDetailLiveData: MutableLiveData<DeviceDetail> = MutableLiveData()
    val mDevNameLiveData: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    internal val mTrackerRepository: TrackerRepository by lazy {
        TrackerRepository()
    }

    internal val mDeviceRepository: DeviceRepository by lazy {
        DeviceRepository()
    }

    /**
     * 调用接口获取设备详情
     */
    fun getDeviceDetail(mac: String?) {
        // A null mac returns before showLoading, so no loading indicator is left open.
        if (mac == null) {
            return
        }
        showLoading()
        val token = TrackTokenManager.instance.getToken(mac ?: "") ?: ""
        viewModelScope.launch(Dispatchers.IO) {
            // Both callbacks close the loading indicator; a success result is published only if it
            // is a DeviceDetail.
            mac?.let { mTrackerRepository.getdeviceDetail(it, token, {
                dismissLoading()
                it?.let {
                    if (it is DeviceDetail) {
                        mDevDetailLiveData.value = it
                    }
                }
            }, {
                showLongToast(R.string.gy_network_error)
                dismissLoading()
            }) }
        }
    }

    fun updateName(mac: String, name:String) {
        val request = UpdateDeviceNameRequest()
        request.deviceNickName = name
        request.mac = mac
        val token = TrackTokenManager.instance.getToken(mac)?:""
        // The request is scheduled through RxUtils and its errors pass through
        // exceptionTransformer; the observer ignores every result and error.
        apiService.updateDevName(token, request)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .compose(RxUtils.exceptionTransformer())
            .doOnSubscribe { }
            .subscribe(object : DisposableObserver<Any>() {
                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                }

                override fun onNext(result: Any) {
                }
            })
    }

    fun uploadLog() {
        // A quick check so a second tap just logs; the real claim on the flag is made later under
        // the lock.
        if (mIsUploadingLog) {
            ULog.d("waiting upload log")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val logPath = DirPath.DIR_LOG_UI
            if (!FileUtils.isFileExists(logPath)) {
                ULog.d("log dir not exist")
                return@launch
            }

            // The log path must be an existing directory; a plain file at that path ends the
            // upload.
            var todayFile = FileUtils.getFileByPath(logPath)
            if (null == todayFile || todayFile.isFile) {
                ULog.d("file path not exist or file is not directory")
                return@launch
            }

            val user = mUserRepository.user()
            val uploadName = user?.userCode
            // 只取排序后的前3个日志文件用于压缩
            var filesList = FileUtils.getFileSort(todayFile.absolutePath, ".log").take(3)
            if (filesList.isEmpty()) {
                return@launch
            }

            // With userCode "u1", the name is "u1_" + dateNow + ".zip"; a null user gives a name
            // starting with "null_".
            val thisZipName = uploadName + "_" + TimeUtil.dateNow + ".zip"
            // No separator is added, so the zip is written inside the log directory only if
            // DIR_LOG_UI ends with one.
            val thisZipPath = "$logPath$thisZipName"
            // A zip exception counts as failure and ends the run before the upload flag is
            // claimed.
            val isZipLog = try {
                ZipUtils.zipFiles(filesList, File(thisZipPath))
            } catch (e: Exception) {
                false
            }

            if (!isZipLog) {
                return@launch
            }

            // Checking and setting the flag under the ViewModel's lock lets only one coroutine
            // claim the upload; a later one gets true.
            val isOtherUploading = synchronized(this@DevSettingViewModel) {
                if (mIsUploadingLog) true else { mIsUploadingLog = true; false }
            }
            if (isOtherUploading) {
                // The losing run removes its own zip so no stray archives build up in the log
                // directory.
                deleteZipLog(thisZipPath)
                return@launch
            }
            showLoading()

            // Both the success and failure callbacks go through handleUploadResult, so the flag is
            // always cleared and the zip deleted once the transfer reports back.
            mFtpManager.upload(
                com.ixvonia.sdk.env.HostSetting.of("203.0.113.10"),
                21,
                "YOUR_FTP_USER",
                "YOUR_FTP_PASSWORD",
                thisZipPath,
                thisZipName,
                "/lansatra/iotapp/android", {
                    handleUploadResult(thisZipPath)
                    // Toasts are posted on the main dispatcher because the callbacks may run on
                    // another thread.
                    viewModelScope.launch(Dispatchers.Main) {
                        showToast(R.string.ui_track_upload_log_success)
                    }
                }, {

                    ULog.d("upload log file fail $it")
                    handleUploadResult(thisZipPath)
                    viewModelScope.launch(Dispatchers.Main) {
                        showToast(R.string.ui_track_upload_log_fail)
                    }
                }
            )
        }
    }

    /**
     * Deletes the zip, releases the upload flag and hides the loading indicator, in that order.
     */
    private fun handleUploadResult(zipPath: String) {
        deleteZipLog(zipPath)
        mIsUploadingLog = false
        dismissLoading()

    }

    /**
     * A failed delete is only logged, so cleanup never stops the flag from being cleared.
     */
    private fun deleteZipLog(zipPath: String) {
        try {
            FileUtils.delete(zipPath)
        } catch (e: Exception) {
            ULog.e("delete log zip failed")
        }
    }

    fun modifyDevName(mac: String?, newName: String?) {
        if (mac == null || newName == null) {
            return
        }

        showLoading()
        // The stored user provides both the userId and the access token for the rename call; an
        // empty string stands in for a null token.
        viewModelScope.launch {
            val userDao = UiDataBase.getInstance().userDao()
            val user = userDao.query()
            if (user != null) {
                mDeviceRepository.modifyGroupName(
                    user.userId,
                    mac,
                    newName,
                    user.accessToken ?: "",
                    {
                        ULog.d("onChangeDevName onSuccess  newName=" + newName)
                        // After a rename the device group list is refreshed from the server; its
                        // result is not awaited before the new name is shown.
                        mDeviceRepository.queryDeviceGroupList(
                            user.userId,
                            true,
                            user.accessToken ?: "",
                            success = {

                            },
                            error = {
                            })
                        dismissLoading()
                        // The screen sees the new name only after the server accepts the rename.
                        mDevNameLiveData.value = newName
                    },
                    {
                        ULog.d("onChangeDevName onFail  newName=" + newName + " error=" + it)
                        dismissLoading()
                        showLongToast(R.string.gy_del_rename_fail)
                    })
            } else {
                dismissLoading()
                showLongToast(R.string.gy_del_rename_fail)
            }
        }
    }

    fun removeTerminal(mac: String?) {
        mac?.let {
            viewModelScope.launch {
                // On success the group list is refreshed on an IO coroutine while both screens are
                // closed straight away.
                mTrackerRepository.removeTerminal(it, {
                    ULog.d("GranwinAgent remove terminal response=" + it)
                    viewModelScope.launch(Dispatchers.IO) {
                        val userDao = UiDataBase.getInstance().userDao()
                        val user = userDao.query()
                        if (user != null) {
                            DeviceRepository().queryDeviceGroupList(
                                user.userId,
                                true,
                                user.accessToken ?: "",
                                true,
                                {

                                },
                                {
                                })
                        }
                    }
                    // The tracker screen and this settings screen are both finished, so the user
                    // does not return to a removed device.
                    ActivityUtils.finishActivity(PerTrackerActivity::class.java)
                    ActivityUtils.finishActivity(DevSettingActivity::class.java)
                }, {
                    ULog.d("GranwinAgent remove terminal fail=" + it)
                    showLongToast(R.string.gy_del_dev_fail)

                })
            }
        }
    }

    /**
     * Reads from the local device record only; nothing is posted when no user is stored.
     */
    fun queryDevName(mac: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            val userDao = UiDataBase.getInstance().userDao()
            val user = userDao.query()
            if (user != null) {
                val terminal = mac?.let { mDeviceRepository.queryLocalDeviceInfo(it) }
                if (terminal != null) {
                    // Prefers the nickname, then displayType, then ""; a null nickname with
                    // displayType "T" gives "T".
                    val name : String = terminal.nickname?.let { it } ?: terminal.displayType ?: ""
                    ULog.d("onQueryDevName onSuccess name=" + name)
                    mDevNameLiveData.postValue(name)
                } else {
                    ULog.d("onQueryDevName onFail mac=" + mac)
                    // An empty name is posted when no local record matches, so observers still get
                    // a value.
                    mDevNameLiveData.postValue("")
                }
            }
        }
    }


}
