/*
 * Backs a flow-migration screen. Each public action launches a coroutine in viewModelScope, reads
 * the current user from UserRepository, and passes that user's access token (an empty string when
 * null) and userId to FlowMigrateRepository along with success and failure callbacks. Both
 * callbacks of an action post to the same LiveData, so observers receive results and errors on one
 * stream typed Any and must tell them apart by type. When no user is stored, no request is made
 * and nothing is posted. postValue is used so the callbacks may run off the main thread.
 */
package com.ixvonia.ui.personal.flow_migrate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.app_core.toast.showToast
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.BaseGetDeviceViewModel
import com.ixvonia.ui.common.repository.UserRepository
import kotlinx.coroutines.launch

class FlowMigrateViewModel : BaseGetDeviceViewModel() {

    private var userRepository = UserRepository()

    private var flowMigrateRepository = FlowMigrateRepository()

    /**
     * Carries either the success payload or the error from migrateBetweenDevice; the same
     * success-or-error sharing holds for the three LiveData fields below.
     */
    var migrateBetweenDeviceResult = MutableLiveData<Any>()

    var checkAccountSupportMigrateResult = MutableLiveData<Any>()

    var queryDevicesOnMainAccountResult = MutableLiveData<Any>()

    var flowMigrateResult = MutableLiveData<Any>()


    /**
     * 设备互腾
     */
    fun migrateBetweenDevice(imei : String, relationId: String? = null, goodsType: String? = null){
        viewModelScope.launch {
            // run exposes accessToken and userId from the user object; a null user skips the whole
            // request silently.
            userRepository.user()?.run {
                flowMigrateRepository.migrateBetweenDevice(
                    imei,
                    accessToken ?: "",
                    userId,
                    relationId,
                    goodsType,
                    {
                        migrateBetweenDeviceResult.postValue(it)
                    },{
                        ULog.d("migrateBetweenDevice error:$it")
                        migrateBetweenDeviceResult.postValue(it)
                    })
            }
        }
    }

    /**
     * 验证主账号是否是套餐账号
     */
    fun checkAccountSupportMigrate(relationId: String? = null){
        viewModelScope.launch {
            userRepository.user()?.run {
                flowMigrateRepository.checkAccountSupportMigrate(
                    accessToken ?: "",
                    userId,
                    relationId,
                    {
                        checkAccountSupportMigrateResult.postValue(it)
                    },{
                        ULog.d("checkAccountSupportMigrate error:$it")
                        checkAccountSupportMigrateResult.postValue(it)
                    })
            }
        }
    }

    /**
     * 获取主账号下的设备
     */
    fun queryDevicesOnAccount(relationId: String? = null, username: String? = null){
        viewModelScope.launch {
            userRepository.user()?.run {
                // If the entered username matches the logged-in userCode, ignoring case, a toast
                // is shown and the coroutine returns before the loading indicator or any request
                // starts.
                if (userCode.equals(username, true)) {
                    showToast(R.string.ui_common_flow_migrate_own_account)
                    return@launch
                }
                // Loading is shown only for this query, and both callbacks dismiss it, so the
                // indicator closes on success and on failure.
                showLoading()
                flowMigrateRepository.queryDevicesOnAccount(
                    accessToken ?: "",
                    userId,
                    relationId,
                    username,
                    {
                        dismissLoading()
                        queryDevicesOnMainAccountResult.postValue(it)
                    },{
                        dismissLoading()
                        ULog.d("queryDevicesOnAccount error:$it")
                        queryDevicesOnMainAccountResult.postValue(it)
                    })
            }
        }
    }

    /**
     * Returns null when no user is stored.
     */
    suspend fun getRegisterCountry(): String? {
        return userRepository.user()?.registerCountry
    }

    fun flowMigrate(relationId: String? = null, customerId: String, imei: String?) {
        viewModelScope.launch {
            userRepository.user()?.run {
                flowMigrateRepository.flowMigrate(
                    accessToken ?: "",
                    userId,
                    customerId,
                    relationId,
                    imei,
                    {
                        flowMigrateResult.postValue(it)
                    },{
                        ULog.d("flowMigrate error:$it")
                        flowMigrateResult.postValue(it)
                    })
            }
        }
    }

    /**
     * Left empty, so this ViewModel does no work until one of its actions is called.
     */
    override fun start() {
    }
}
