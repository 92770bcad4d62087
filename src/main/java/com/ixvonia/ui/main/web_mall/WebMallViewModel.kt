/*
 * Supplies the native data a web mall page asks for: JSON strings about the signed-in user, the
 * app, the device and the region, plus the mall URL and navigation to goods details. User data
 * comes in through updateUser and is kept in userInfo, which getLoginMsg reads. initUserInfo only
 * returns the loaded user and does not store it, so updateUser must run before getLoginMsg or
 * every user field in the login JSON is null. getInfo chooses its payload by the key it is given,
 * and device checks set the terminal type and channel values.
 */
package com.ixvonia.ui.main.web_mall

import android.os.Build

import androidx.appcompat.app.AppCompatDelegate
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.net.RequestProxyHandler
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.DeviceUtil
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.web_mall.bean.AppMessageBean
import com.ixvonia.ui.main.web_mall.bean.LoginMsgBean
import com.ixvonia.ui.main.web_mall.bean.WebMallInfoBean

import java.util.Locale

class WebMallViewModel : BaseViewModel() {
    /**
     * initUserInfo loads the current user through this repository.
     */
    val userRepository: UserRepository = UserRepository()
    var userInfo: UserBean? = null

    /**
     * 更新用户信息
     */
    fun updateUser(user: UserBean) {
        userInfo = user
    }

    override fun start() {

    }

    /**
     * 获取用户信息
     */
    suspend fun initUserInfo(): UserBean? {
        return userRepository.user()
    }

    suspend fun getTitle(iso2: String): String {
        // Uses the country name stored in the repository for the ISO code. If none is found, it
        // falls back to the platform's display name for that code in the default locale.
        return CountryRepository().countryByIso(iso2)?.countryName ?: Locale("", iso2).displayCountry
    }

    /**
     * 获取用户代理信息
     */
    fun getUserAgent(): String {
        return "xxxx"
    }

    /**
     * 获取用户登录信息
     */
    fun getLoginMsg(): String {
        // Only explicit night mode counts as dark, so follow-system or any other mode sends
        // themeSwitch 0.
        val darkMode = SkinUtil.getSkinMode() == AppCompatDelegate.MODE_NIGHT_YES
        val loginMsgBean = LoginMsgBean(
            loginCustomerId = userInfo?.userId,
            access_token = userInfo?.accessToken,
            userCode = userInfo?.userCode,
            langType = RequestUtil.getLangType(),
            mvnoCode = userInfo?.mvnoCode,
            mvnoId = userInfo?.mvnoId,
            imei = ImeiUtil.getImei(),
            orgCode = userInfo?.orgCode,
            orgId = userInfo?.orgId,
            partnerCode = ServiceEnvironment.PARTNER_CODE,
            themeSwitch = if (darkMode) 1 else 0
        )
        return GsonUtils.toJson(loginMsgBean)
    }

    /**
     * 获取跳转套餐列表的url
     */
    fun getPackageLoadUrl(): String {
        var packageLoadUrl: String
        val host = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        val mallH5Path = "webmall/packages/index?streamNo="
        // A null or empty configured host falls back to the fixed mall address.
        if (host.isNullOrEmpty()) {
            packageLoadUrl = "https://webmall.example/"
        } else {
            packageLoadUrl = host
        }

        packageLoadUrl = packageLoadUrl + mallH5Path + RequestUtil.getStreamNo()
        ULog.d("WebMall loadUrl $packageLoadUrl")
        return packageLoadUrl
    }

    /**
     * Builds the JSON reply for a key sent by the page. web_package_info gives region and purchase
     * settings from area, areaType and country. AppMessage gives app and device details and
     * ignores the other arguments. Any other key, including null after its error log, gives an
     * empty string.
     */
    fun getInfo(msg: Any?, area: String?, areaType: Int, country: String?): String {
        if (msg == null) {
            ULog.e("getInfo msg is null")
        }
        // msg is compared by equality with string keys, so only a String holding the exact key
        // matches a branch.
        return when {
            msg == "web_package_info" -> {
                // Lansatra devices send no physical card action and "APP" as entry source; all
                // others send "DSDS" for both.
                val purchaseTliModelOpen: String? = if(DeviceUtil.isLansatra()) null else "DSDS"
                val esimType: String = if(DeviceUtil.isLansatra()) "APP" else "DSDS"
                val extData: HashMap<String, Any?> = HashMap()
                // Extra flags travel in params as a free-form map, and queryVipDayFlag is always
                // true here.
                extData["queryVipDayFlag"] = true

                val webMallInfoBean =
                    WebMallInfoBean(
                        mcc = area,
                        mccFlag = "WHITE",
                        areaType = areaType,
                        terminalType = purchaseTliModelOpen,
                        countryName = country,
                        isLansatra = DeviceUtil.isLansatra(),
                        channel = esimType,
                        params = extData
                    )
                val loginMsg = GsonUtils.toJson(webMallInfoBean)
                loginMsg
            }
            msg == "AppMessage" -> {
                // Sent as appVersion but taken from versionName. It is empty when getVersionInfo
                // returns null.
                val versionCode =
                    PackageUtil.getVersionInfo(MyApplication.instance.applicationContext)?.versionName
                        ?: ""
                val deviceId = RequestProxyHandler().getDeviceId()
                val androidVersion = Build.VERSION.RELEASE
                val model = Build.MODEL
                val appMessageInfo = AppMessageBean(
                    "lansatra_iot",
                    versionCode,
                    "Android",
                    androidVersion,
                    deviceId,
                    model
                )
                ULog.d("getInfo appMessageInfo $appMessageInfo")
                // This return leaves getInfo directly, which gives the same result as yielding the
                // value from the branch.
                return GsonUtils.toJson(appMessageInfo)
            }

            else -> {
                ""
            }
        }
    }

    fun toGoodsDetails(goodsId: String?) {
        ULog.i("toGoodsDetails goodsId = $goodsId")
        // A null id only logs an error, and no navigation happens.
        if (goodsId != null) {
            ARouter.getInstance().build(MyApplication.instance.routeManager.goodsDetailActivity)
                .withString("goods_code", goodsId)
                .navigation()
        } else {
            ULog.e("toGoodsDetails error, goodsId is null")
        }
    }

}
