/*
 * Supplies the home screen's four starting pages and starts user, token, device and server-address
 * work off the main thread. Most methods launch in viewModelScope on the IO dispatcher, so that
 * work stops when the view model is cleared, and each builds a fresh repository per call.
 * updateBaseUrlByUserIso2 reads the phone's country from the application's background manager and
 * fetches the account's country. It may then rewrite that country and the global
 * ServiceEnvironment.BASE_URL on the main thread.
 */
package com.ixvonia.ui.main.home2

import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.core.domain.BaseURLManager
import com.ixvonia.ui.common.base.BaseFragment
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.SimRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TokenManager
import com.ixvonia.ui.main.location.LocationFragment
import com.ixvonia.ui.main.mall.NewMallFragment
import com.ixvonia.ui.personal.center.PersonalCenterFragment
import com.ixvonia.ui.personal.device.page.fragment.DeviceGuideFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LansaTraIOTHomeViewModel : HomeViewModel() {
    /**
     * Returns new instances on each call. Their order fixes the indexes that HomeFragmentAdapter
     * replaces by position: 1 for the store swap, and 0 to 3 for the full reset.
     */
    override fun getFragments(): ArrayList<BaseFragment> {
        val mFragments = ArrayList<BaseFragment>()
        mFragments.add(DeviceGuideFragment())
        mFragments.add(LocationFragment())
        mFragments.add(NewMallFragment())
        mFragments.add(PersonalCenterFragment())
        return mFragments
    }

    fun queryUserInfo() {
        UserRepository().queryUserInfo(null, null)
    }

    /**
     * Switches the base URL when the user's registration country differs from the phone's country.
     */
    fun updateBaseUrlByUserIso2() {
        val myBackgroundManager = MyApplication.instance.myBackgroundManager
        // A phone country that already passes isAeIso2 skips the whole lookup. Otherwise the
        // account country wins in two cases, checked in this order: it passes isAeIso2, or it
        // passes isChinaIso2 while the phone country does not. Because each update stores the
        // account country as the current one, a second call then finds nothing to change.
        if (!myBackgroundManager.isAeIso2(myBackgroundManager.mCurrentCountryIso2)) {
            viewModelScope.launch(Dispatchers.IO) {
                val userISO2 = UserRepository().currentUserISO2()
                if (userISO2.isEmpty() || userISO2.length <= 0) {
                    ULog.d("用户归属地为空, 不更新baseUrl")
                } else {
                    // The current country, the base URL key and BASE_URL are changed on the main
                    // thread rather than on the IO one.
                    withContext(Dispatchers.Main) {
                        val isChinaUser = myBackgroundManager.isChinaIso2(userISO2)
                        if (myBackgroundManager.isAeIso2(userISO2)) {
                            myBackgroundManager.mCurrentCountryIso2 = userISO2
                            BaseURLManager.updateCurrentKey(userISO2)
                            // Appends a slash when it is missing, so a base URL of a/b becomes
                            // a/b/ while a/b/ is kept as it is; a null reserve entry or URL
                            // reaches the !! and throws.
                            ServiceEnvironment.BASE_URL =
                                if ((BaseURLManager.getReserveBaseUrl()?.baseUrl?.endsWith("/") == false)) "${BaseURLManager.getReserveBaseUrl()?.baseUrl}/"
                                else BaseURLManager.getReserveBaseUrl()?.baseUrl!!
                            ULog.d(
                                "用户手机归属地不在阿拉伯，但注册地在阿拉伯, " +
                                        "更新baseUrl：${ServiceEnvironment.BASE_URL} " +
                                        "currentUserISO2=$userISO2"
                            )
                        } else if (!myBackgroundManager.isChinaIso2(myBackgroundManager.mCurrentCountryIso2) && isChinaUser) {
                            myBackgroundManager.mCurrentCountryIso2 = userISO2
                            BaseURLManager.updateCurrentKey(userISO2)
                            ServiceEnvironment.BASE_URL =
                                if ((BaseURLManager.getReserveBaseUrl()?.baseUrl?.endsWith("/") == false)) "${BaseURLManager.getReserveBaseUrl()?.baseUrl}/"
                                else BaseURLManager.getReserveBaseUrl()?.baseUrl!!
                            ULog.d(
                                "用户手机归属地不在中国，但注册地在中国, " +
                                        "更新baseUrl：${ServiceEnvironment.BASE_URL} " +
                                        "currentUserISO2=$userISO2"
                            )
                        } else {
                            ULog.d(
                                "用户手机归属地不在阿拉伯, " +
                                        "注册地在中国($isChinaUser)或其他国家, " +
                                        "不更新baseUrl:${ServiceEnvironment.BASE_URL} " +
                                        "currentUserISO2=$userISO2"
                            )
                        }
                    }
                }
            }
        } else {
            ULog.d("updateBaseUrlByUserIso2: 用户手机归属地在阿拉伯:${myBackgroundManager.mCurrentCountryIso2}")
        }
    }

    fun refreshRegisterCountry() {
        viewModelScope.launch(Dispatchers.IO) {
            // The access token may be null here. Loading is dismissed from both the success and
            // the failure callback, so the indicator closes either way.
            val userRepository = UserRepository();
            val user: UserBean? = userRepository.user()
            showLoading()
            TokenManager.instance.handleToken(user?.accessToken, success = {
                dismissLoading()
            }) {
                dismissLoading()
            }
        }
    }

    fun queryDeviceGroupList() {
        viewModelScope.launch(Dispatchers.IO) {
            val userBean: UserBean? = UserRepository().user()
            // Without a stored access token, neither query runs.
            userBean?.accessToken?.let {
                // Only a successful device group query triggers getGoods; its error callback does
                // nothing.
                DeviceRepository().queryDeviceGroupList(userBean.userId, true, it, true, {
                    //重新获取设备列表完成
                    MyApplication.instance.backgroundManager.getGoods()
                }, {

                })
                // Started right after the device query rather than from its callbacks, so it does
                // not wait on that query's outcome; both of its results are only logged.
                SimRepository().queryOtaSimList(success = { otaSimListBean  ->
                    ULog.i("queryOtaSimList otaSimListBean = $otaSimListBean")
                }, error = { throwable ->
                    ULog.i("queryOtaSimList usingGoodsRepository.queryUsingGoodsInfo error," +
                            "message = ${throwable?.msg}")
                })
            }
        }
    }
}
