/*
 * Holds the signed-in user and a few intent parameters for an in-app web page, and builds from
 * them the JSON login message and the URLs that page loads. State comes in through setIntentData
 * and updateUser. initUserInfo only returns the user and does not store it. Every getter reads
 * that state when it is called, so a null user shows up as null fields in the JSON and as "null"
 * text in the URLs. Most mall URLs fall back to a fixed default host when MP_BASE_URL is null or
 * empty. URLs that carry the access token are logged through maskToken.
 */
package com.ixvonia.ui.main.common_web

import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.ixvonia.log.ULog
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.token.TokenManager
import com.ixvonia.ui.common.util.ImeiUtil
import com.ixvonia.ui.common.util.PackageUtil
import com.ixvonia.ui.common.util.SkinUtil
import com.ixvonia.ui.main.web_mall.bean.LoginMsgBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommonWebViewModel : BaseViewModel() {
    /**
     * Used only by initUserInfo; login creates its own UserRepository instance.
     */
    val userRepository = UserRepository()
    /**
     * Read by getLoginMsg, the URL builders and maskToken; it stays null until updateUser or a
     * direct assignment sets it.
     */
    var userInfo: UserBean? = null
    /**
     * Selects the branch in getLoginMsg; a null value takes the else branch.
     */
    private var urlType: Int? = null
    /**
     * Sent only when urlType is 6 or 9; otherwise the IMEI comes from ImeiUtil.
     */
    private var imei: String? = null
    /**
     * Read only by getFaqUrl, where a null value becomes the text "null" in the query.
     */
    private var deviceType: String? = null

    /**
     * Runs the repository read on the IO dispatcher and hands the result back to the caller
     * without storing it.
     */
    suspend fun initUserInfo(): UserBean? {
        return withContext(Dispatchers.IO) {
            userRepository.user()
        }
    }

    override fun start() {
    }

    fun setIntentData(urlType: Int?, imei: String?, deviceType: String?) {
        this.urlType = urlType
        this.imei = imei
        this.deviceType = deviceType
    }

    fun getUserAgent(): String {
        return "xxxx"
    }

    fun updateUser(user: UserBean) {
        this.userInfo = user
    }

    /**
     * Both branches serialize a LoginMsgBean through GsonUtils. themeSwitch is 1 only when the
     * skin mode equals 2, and 0 for any other mode. The else branch does not pass iso2. For
     * example, urlType 3 or null gives JSON with the ImeiUtil IMEI and no explicit iso2 argument.
     */
    fun getLoginMsg(): String {
        val skinMode = SkinUtil.getSkinMode()
        // Url types 6 and 9 get the IMEI passed in and the register country
        return if (urlType == 6 || urlType == 9) {
            GsonUtils.toJson(
                LoginMsgBean(
                    loginCustomerId = userInfo?.userId,
                    access_token = userInfo?.accessToken,
                    langType = RequestUtil.getLangType(),
                    mvnoId = userInfo?.mvnoId,
                    orgId = userInfo?.orgId,
                    orgCode = userInfo?.orgCode,
                    imei = imei,
                    mvnoCode = userInfo?.mvnoCode,
                    partnerCode = ServiceEnvironment.PARTNER_CODE,
                    iso2 = userInfo?.registerCountry ?: "CN",
                    userCode = userInfo?.userCode,
                    themeSwitch = if (skinMode == 2) 1 else 0
                )
            )
        } else {
            GsonUtils.toJson(
                LoginMsgBean(
                    loginCustomerId = userInfo?.userId,
                    access_token = userInfo?.accessToken,
                    userCode = userInfo?.userCode,
                    langType = RequestUtil.getLangType(),
                    mvnoId = userInfo?.mvnoId,
                    orgId = userInfo?.orgId,
                    orgCode = userInfo?.orgCode,
                    imei = ImeiUtil.getImei(),
                    mvnoCode = userInfo?.mvnoCode,
                    partnerCode = ServiceEnvironment.PARTNER_CODE,
                    themeSwitch = if (skinMode == 2) 1 else 0
                )
            )
        }
    }

    /**
     * Passes the raw data string to the route under the key "goods_points"; a null or empty string
     * only logs an error and does not navigate.
     */
    fun toPointGoodsDetails(data: String?) {
        if (!data.isNullOrEmpty()) {
            ARouter.getInstance().build(MyApplication.instance.getRouteManager().pointGoodsDetailActivity).withString("goods_points", data).navigation()
        } else {
            ULog.e("WebMallViewModel error, goodsId is null")
        }
    }

    /**
     * The path is appended directly to the host, so the host must end with a slash. Host "H/" with
     * stream number S gives "H/webmall/point?streamNo=S".
     */
    fun getPointLoadUrl(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        url = url + "webmall/point?streamNo=" + RequestUtil.getStreamNo()
        ULog.d("WebMallViewModel url = $url")
        return url
    }

    fun getVIPLoadUrl(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        url = url + "webmall/memberShip?streamNo=" + RequestUtil.getStreamNo()
        ULog.d("WebMallViewModel url = $url")
        return url
    }

    /**
     * Unlike the point and VIP page URLs, this adds no stream number; it ends with a fragment
     * instead of a query.
     */
    fun getVIPBenefitUrl(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        url = url + "webmall/memberShip/introduce#data-benefit"
        ULog.d("WebMallViewModel url = $url")
        return url
    }

    fun getVIPCreateOrderUrl(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        url = url + "webmall/order/payment"
        ULog.d("WebMallViewModel url = $url")
        return url
    }

    /**
     * Both branches send the same token, user, mvno, version and language parameters and end with
     * platform=app. orderSN is added only for a non-empty orderSn.
     */
    fun getInvoiceUrl(orderSn: String?): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        if (!orderSn.isNullOrEmpty())
            url = url +
                    "webinvoice?accessToken=${userInfo?.accessToken}&loginCustomerId=${userInfo?.userId}&mvnoCode=${userInfo?.mvnoCode}&appVer=${PackageUtil.getAppVersionName()}&langType=${RequestUtil.getLangType()}&orderSN=${orderSn}" +
                    "&platform=app"
        else
            url = url +
                    "webinvoice?accessToken=${userInfo?.accessToken}&loginCustomerId=${userInfo?.userId}&mvnoCode=${userInfo?.mvnoCode}&appVer=${PackageUtil.getAppVersionName()}&langType=${RequestUtil.getLangType()}" +
                    "&platform=app"
        // Logged with the token replaced, because the query carries the access token.
        ULog.d("WebMallViewModel url = ${maskToken(url)}")
        return url
    }

    fun getPayGoUrl(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        var url = if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host
        url = url + "paygo/home" + "?langType=${RequestUtil.getLangType()}&streamNo=${RequestUtil.getStreamNo()}"
        ULog.d("WebMallViewModel url = $url")
        return url
    }

    /**
     * Built with a chain of plus calls, which print a null value as "null". The trailing apply
     * logs the masked URL and returns the same string. iso2 here has no "CN" fallback, unlike
     * getLoginMsg.
     */
    fun getMessageSetting(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        ULog.d("WebMallViewModel config host = $host")
        return "${if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host}message/setting"
            .plus("?access_token=").plus(userInfo?.accessToken).plus("&loginCustomerId=").plus(userInfo?.userId)
            .plus("&mvnoCode=").plus(userInfo?.mvnoCode).plus("&langType=").plus(RequestUtil.getLangType())
            .plus("&partnerCode=").plus(ServiceEnvironment.PARTNER_CODE).plus("&iso2=").plus(userInfo?.registerCountry).apply { ULog.d("WebMallViewModel url = ${maskToken(this)}") }
    }

    /**
     * Uses FEEDBACK_BASE_URL directly, with no default host.
     */
    fun getFaqUrl(): String {
        ULog.d("WebMallViewModel deviceType = $deviceType")
        var url = ServiceEnvironment.FEEDBACK_BASE_URL + "faq?terminalType=$deviceType"
        url += "&langType=" + RequestUtil.getLangType()
        url += "&endString=true"
        return url
    }

    /**
     * When connectedDevice.first is non-empty, that value is used as the IMEI to look up the
     * device, and third and fourth give signalStatus and devicesNum. Otherwise both counts are 0
     * and the device is chosen in order: current mall device, then current device, then query().
     * The empty apply blocks leave each value unchanged.
     */
    fun getFeedbackUrl(): String {
        val connectedDevice = AppConstants.UserOfferListDeviceType.connectedDevice
        val signalStatus = if (connectedDevice.first.isNotEmpty()) connectedDevice.third else 0
        val devicesNum = if (connectedDevice.first.isNotEmpty()) connectedDevice.fourth else 0
        val deviceBean = if (connectedDevice.first.isNotEmpty())
            UiDataBase.instance.deviceDao().queryLocalDeviceWithImei(connectedDevice.first)
        else
            UiDataBase.instance.deviceDao().queryCurrentMallDevice()?.apply {} ?: UiDataBase.instance.deviceDao().queryCurrentDevice()?.apply {} ?: UiDataBase.instance.deviceDao().query()
        ULog.d("WebMallViewModel connectedDevice = $connectedDevice signalStatus = $signalStatus devicesNum = $devicesNum deviceBean = $deviceBean")

        ULog.d("WebMallViewModel config host = ${ServiceEnvironment.FEEDBACK_BASE_URL}")
        // A null deviceBean yields "null" for imei and terminalType.
        var url = ServiceEnvironment.FEEDBACK_BASE_URL + "feedback?access_token=${userInfo?.accessToken}&loginCustomerId=${userInfo?.userId}&imei=${deviceBean?.imei}&terminalType=${deviceBean?.type}"
        url += "&signalStatus=${signalStatus}&devicesNum=${devicesNum}"
        url += "&langType=" + RequestUtil.getLangType()
        url += "&themeColor=e11e3e&isNotShowFAQ=true&endString=true"
        ULog.d("WebMallViewModel feedback url = ${maskToken(url)}")
        return url
    }

    /**
     * Unlike the other mall URLs, this has no fallback for an empty host.
     */
    fun getDevicesDetails(): String {
        return ServiceEnvironment.MP_BASE_URL + "webmall/device/index"
    }

    fun getVPNFaqList(): String {
        val host: String? = ServiceEnvironment.MP_BASE_URL
        return (if (host.isNullOrEmpty()) "https://mall.vendor.example/" else host)
            .plus("webmall/vpn/faqList")
    }

    /**
     * Each portal URL passes a fixed local address through HostSetting.url and returns its result
     * unchanged.
     */
    fun getPortalNetOptimizeUrl(): String = com.ixvonia.sdk.env.HostSetting.url("http://192.168.225.1/optimize.html")
    fun getPortalLoginUrl(): String = com.ixvonia.sdk.env.HostSetting.url("http://192.168.225.1/goform/login?username=app&password=PORTAL_PASSWORD_PLACEHOLDER")
    fun getPortalIndexUrl(): String = com.ixvonia.sdk.env.HostSetting.url("http://192.168.225.1/index.html")
    fun getPortalSuperLinkUrl(): String = com.ixvonia.sdk.env.HostSetting.url("http://192.168.225.1/wifi_relay.html")

    /**
     * Reads the stored user inside viewModelScope, then shows loading. Both callbacks given to
     * webHandleToken dismiss it, so the loading indicator is cleared whichever callback runs.
     */
    fun login(){
        //判断是否失效
        ULog.d("WebMallViewModel JSApi nativeLogin")
        viewModelScope.launch {
            val user = UserRepository().user()
            showLoading()
            TokenManager.instance.webHandleToken(user?.accessToken, null, {
                dismissLoading()
            }) {
                dismissLoading()
            }
        }
    }

    /**
     * Built from the raw host with no empty-host fallback, as is getGuideESim.
     */
    fun getGuideNewUser(): String = "${ServiceEnvironment.MP_BASE_URL}webmall/guide/newUser"

    fun getGuideESim(): String = "${ServiceEnvironment.MP_BASE_URL}webmall/ota/faq/esim"

    // Hides the access token when a url is written to the log
    private fun maskToken(url: String): String {
        // An empty token is skipped because replacing an empty string would insert "***" between
        // every character. A non-empty token has every occurrence replaced.
        val token = userInfo?.accessToken
        return if (token.isNullOrEmpty()) url else url.replace(token, "***")
    }
}
