/*
 * Zips recent UI log files and uploads them to an FTP server, builds the grouped rows that the
 * settings page observes, and opens the app's store listing. uploadLog works on the IO dispatcher.
 * It checks the log directory, zips up to three .log files named after the user code and time, and
 * claims the isUploading flag. It then hands the zip to FtpManager, whose two callbacks both end
 * in handleUploadResult. initAdapterData collects the SettingProvider groups and posts the
 * non-empty ones to adapterData. toMarket runs getDIntent, then judge, before starting the
 * activity.
 */
package com.ixvonia.ui.main.setting_page

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.recycleview.data.Group
import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.ftp.FtpManager
import com.ixvonia.sdk.utils.FileUtils
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.constants.DirPath
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.LoginRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.TimeUtil
import com.ixvonia.ui.common.util.ZipUtils
import com.ixvonia.ui.main.setting_page.data.SettingItem
import com.ixvonia.ui.main.setting_page.provider.SettingProvider
import com.ixvonia.ui.main.settings.SettingCommonViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel(), SettingCommonViewModel {
    private val loginRepository: LoginRepository by lazy { LoginRepository() }
    private val userRepository by lazy { UserRepository() }
    private val ftpManager: FtpManager by lazy { LansatraSDKManager.getFtpManager() }
    /**
     * Read and written from different threads, so Volatile keeps the quick check in uploadLog
     * current. It stays true from the claim in the synchronized block until handleUploadResult
     * runs.
     */
    @Volatile
    private var isUploading = false

    /**
     * Holds the groups in display order. It is written only through postValue, so it can be set
     * from any dispatcher.
     */
    private val _adapterData = MutableLiveData<ArrayList<Group<SettingItem>>>()
    val adapterData: LiveData<ArrayList<Group<SettingItem>>> = _adapterData

    /**
     * These overrides are left empty.
     */
    override fun start() {}
    override fun updateUService(value: String) {}
    override fun saveState(value: String) {}

    // 上传日志
    fun uploadLog() {
        // This unlocked read only skips work early. The real claim on the flag happens later,
        // under the lock.
        if (isUploading) {
            ULog.d("waiting upload log")
            return
        }

        viewModelScope.launch(Dispatchers.IO) {

            // 创建压缩zip文件
            val filePath = DirPath.DIR_LOG_UI
            if (!FileUtils.isFileExists(filePath)) {
                ULog.d("log dir not exist")
                return@launch
            }
            // 文件路径下文件不能为空并且所有文件
            val file = FileUtils.getFileByPath(filePath)
            // Only a directory can be listed for log files, so a null result or a plain file ends
            // the job.
            if (file == null || file.isFile) {
                ULog.d("file path not exist or file is not directory")
                return@launch
            }
            // 获取登录名作为zip文件名称
            val userBean: UserBean? = userRepository.user()
            val userCode = userBean?.userCode
            // 压缩的文件过滤后缀".log"
            val unFilterFiles = FileUtils.getFileSort(file.absolutePath, ".log")
            // 取前几个文件
            val compressFiles = unFilterFiles.take(3) // 最多结果为3
            if (compressFiles.isEmpty()) {
                return@launch
            }
            // 创建压缩文件
            val zipName = "${userCode}_${TimeUtil.dateNow}.zip"
            // The path is plain concatenation, so DIR_LOG_UI must end with a separator for the zip
            // to be placed inside the log directory.
            val destFilePath = filePath + zipName
            // Any exception thrown while zipping counts as a failure and ends the job.
            val compressSuccess: Boolean = try {
                ZipUtils.zipFiles(compressFiles, File(destFilePath))
            } catch (e: Exception) {
                false
            }
            if (!compressSuccess) {
                return@launch
            }
            // Checks and sets the flag under the view model's lock, so two coroutines that both
            // passed the early check cannot both upload. The one that loses deletes its own zip.
            val canUpload = synchronized(this@SettingViewModel) {
                if (isUploading) false else { isUploading = true; true }
            }
            if (!canUpload) {
                // 再次判断是否可以上传
                deleteZipLog(destFilePath)
                return@launch
            }

            // 调ftp sdk上传
            ftpManager.upload(
                HostSetting.of(FTP_HOST),
                FTP_PORT, FTP_USER_NAME, FTP_PASSWORD, destFilePath, zipName,
                LOG_SERVER_PATH, {
                    handleUploadResult(destFilePath)
                }, {
                    handleUploadResult(destFilePath)
                })
        }
    }

    /**
     * Clearing isUploading here is what lets the next uploadLog call go ahead.
     */
    private fun handleUploadResult(destFilePath: String) {
        deleteZipLog(destFilePath)
        isUploading = false
    }

    // 删除日志压缩文件
    private fun deleteZipLog(destFilePath: String) {
        // Delete errors are logged and swallowed, so handleUploadResult still reaches the line
        // that clears isUploading.
        try {
            FileUtils.delete(destFilePath)
        } catch (e: Exception) {
            ULog.e("delete log zip failed")
        }
    }

    /**
     * isNewVersion only affects the about group.
     */
    fun initAdapterData(isNewVersion: Boolean = false) {
        viewModelScope.launch {
            val loginBean: LoginBean? = loginRepository.login()
            // This is false only when a login record exists with loginType 2. No record, or any
            // other type, gives true, and the account group is built from that value.
            val isUcloudLogin = !(loginBean != null && loginBean.loginType == 2)
            val dataList = ArrayList<Group<SettingItem>>()
            val netSettingGroup = SettingProvider.initNetSettingGroup()
            val permissionManageGroup = SettingProvider.initPermissionManageGroup()
            val accountSettingGroup = SettingProvider.initAccountSettingGroup(isUcloudLogin)
            val helpSettingGroup = SettingProvider.initHelpSettingGroup()
            val messageSettingGroup = SettingProvider.initMessageSettingGroup()
            val aboutSettingGroup = SettingProvider.initAboutSettingGroup(isNewVersion)
            val loginActionGroup = SettingProvider.initLoginActionGroup()
            // Groups with no items are skipped, and the order of these checks is the order of the
            // posted list.
            if (netSettingGroup.list.isNotEmpty()) {
                dataList.add(netSettingGroup)
            }
            if (permissionManageGroup.list.isNotEmpty()) {
                dataList.add(permissionManageGroup)
            }
            if (accountSettingGroup.list.isNotEmpty()) {
                // 不需要显示的项删去
                val iterator = accountSettingGroup.list
                // Walks backward so removeAt never shifts an index not yet visited. For [A
                // visible, B hidden, C hidden], C is removed, then B. The group is still added
                // even if every item is removed.
                for (i in iterator.indices.reversed()) {
                    val item = iterator[i]
                    if (!item.visible) {
                        iterator.removeAt(i)
                    }
                }
                dataList.add(accountSettingGroup)
            }
            if (helpSettingGroup.list.isNotEmpty()) {
                dataList.add(helpSettingGroup)
            }
            if (messageSettingGroup.list.isNotEmpty()) {
                dataList.add(messageSettingGroup)
            }
            if (aboutSettingGroup.list.isNotEmpty()) {
                dataList.add(aboutSettingGroup)
            }
            if (loginActionGroup.list.isNotEmpty()) {
                dataList.add(loginActionGroup)
            }
            _adapterData.postValue(dataList)
        }

    }

    // 跳转到应用市场详情页
    fun getDIntent(context: Context): Intent {
        val uri: Uri = Uri.parse("market://details?id=" + context.packageName)
        return Intent(Intent.ACTION_VIEW, uri)
    }

    fun judge(context: Context, marketIntent: Intent): Boolean {
        var isGoogleMarketExist = true
        // Below API 30 the method checks whether any activity resolves the intent. On API 30 and
        // above, package visibility limits this query, so it returns true and toMarket relies on
        // catching ActivityNotFoundException.
        if (Build.VERSION.SDK_INT < 30) {
            val manager = context.packageManager
            val array = manager.queryIntentActivities(marketIntent, PackageManager.GET_RESOLVED_FILTER)
            isGoogleMarketExist = array.size > 0
        } else {
            //无法判断google市场是否存在，始终返回true
        }
        return isGoogleMarketExist
    }

    /**
     * If no activity accepts the intent, the exception is ignored and nothing opens.
     */
    fun toMarket(activity: Activity) {
        val dIntent = getDIntent(activity)
        val result = judge(activity, dIntent)
        if (result) {
            activity.run {
                try {
                    startActivity(dIntent)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }
}

// FTP配置信息
const val FTP_HOST = "203.0.113.10"
const val FTP_PORT = 21
const val FTP_USER_NAME = "FTP_USER_NAME_PLACEHOLDER"
const val FTP_PASSWORD = "FTP_PASSWORD_PLACEHOLDER"
/**
 * The remote directory passed to upload, together with the host, port and account values above.
 */
const val LOG_SERVER_PATH = "/lansatra/iotapp/android"
