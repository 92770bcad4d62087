/*
 * Backs the personal center screen: it fetches user, device, coupon, points, offer, VIP, banner,
 * country, earn-point and feedback data through repositories and publishes the results to LiveData
 * fields that the screen observes. Most queries first read the current user from UserRepository
 * and do nothing when there is none. The earn-point list runs as a chain: queryEarnFunctionList
 * fetches the JSON, parseEarnPointFunctionJson turns it into at most three items, and
 * isNeedQueryActList decides whether queryEarnPointFunctionActList must first fill pointActList,
 * which clickEarnPointsFunction later reads to attach an actCode to the link. The feedback unread
 * count tries each candidate base URL in turn and posts 0 when none answers.
 */
package com.ixvonia.ui.personal.center

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.env.HostSetting
import com.ixvonia.sdk.client.ClientManager
import com.ixvonia.sdk.client.bss.entity.response.UserOfferCountEntity
import com.ixvonia.sdk.client.bss.entity.response.personal_info.PointsInfo
import com.ixvonia.sdk.client.bss.entity.response.point.act.PointActEntity
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.repository.BalanceRepository
import com.ixvonia.ui.common.repository.BannerRepository
import com.ixvonia.ui.common.repository.CountryRepository
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.PersonalRepository
import com.ixvonia.ui.common.repository.SalesRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.util.BannerUtil
import com.ixvonia.ui.personal.data.EarnPointBean
import com.ixvonia.ui.personal.data.FeedbackUnreadCount
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonalCenterViewModel : BaseViewModel() {
    private val bannerRepository = BannerRepository()
    private val userRepository = UserRepository()
    private val deviceRepository = DeviceRepository()
    private val personalRepository = PersonalRepository()
    private val balanceRepository = BalanceRepository()
    /**
     * Count of AVAILABLE coupons; on error it holds the count last cached for the same user, or 0.
     */
    var couponCommonStatus = MutableLiveData<Int>()
    var userPoint = MutableLiveData<PointsInfo>()
    var memberShipLiveData = MutableLiveData<List<SalesBean>>()
    var showMemberShip = MutableLiveData<Boolean>()
    var userOfferCount = MutableLiveData<UserOfferCountEntity>()
    var updateCountryName = MutableLiveData<String>()
    val earnPointFunctionListLiveData = MutableLiveData<List<EarnPointBean>?>()
    val feedbackUnreadCount = MutableLiveData<Int>()
    /**
     * Read from a separate UserRepository instance created here, not from the userRepository
     * field.
     */
    val mUserVip: LiveData<VipBean> = UserRepository().vipInfoLiveData()
    /**
     * Filled only by a successful queryEarnPointFunctionActList and read by
     * getEarnPointFunctionActCode; stays null until then.
     */
    private var pointActList: List<PointActEntity>? = null
    /**
     * Set once the act list has loaded; after that isNeedQueryActList returns false, so later
     * lists are posted without fetching act codes again.
     */
    private var queryEarnPointFunctionSuccess = false
    override fun start() {
    }

    fun getBalance(){
        balanceRepository.queryBalance()
    }

    fun getDeviceList(): List<DeviceBean>? {
        return deviceRepository.queryLocalDeviceList()
    }

    fun getOneDevice(): DeviceBean? {
        return deviceRepository.queryFirstDevice()
    }

     /**
      * Runs in GlobalScope, so it outlives the ViewModel. A non-null result is cached under
      * "personal_coupon_count" plus the userId and then posted; a null result posts nothing.
      */
     fun getUserCouponDataFromNetwork() {
        GlobalScope.launch {
            userRepository.user()?.let { bean ->
                personalRepository.queryPromotionInst(bean.userId,
                    bean.accessToken?:"",
                    couponStatus = "AVAILABLE",
                    success = {
                        if (it != null) {
                            KVUtils.getInstance().put("personal_coupon_count" + bean.userId, it.size)
                            couponCommonStatus.postValue(it.size)
                        }
                    },
                    error = {
                        couponCommonStatus.postValue(
                            KVUtils.getInstance().getInt(
                                "personal_coupon_count" + bean.userId,
                                0
                            )
                        )
                    }
                )
            }
        }
    }
    fun getBalanceLiveData() = balanceRepository.createBalance()

    /**
     * The error path posts null, so observers of userPoint must accept a null PointsInfo.
     */
    fun getPointInfo() {
        GlobalScope.launch {
            userRepository.user()?.let { bean ->
                userRepository.queryUserPoint(
                    bean.accessToken?:"",
                    bean.userId,
                    { pointsInfo: PointsInfo? ->
                        userPoint.postValue(pointsInfo)
                    }, {
                        userPoint.postValue(null)
                    }
                )
            }
        }
    }

    /**
     * The error callback is empty, so a failed query leaves memberShipLiveData unchanged.
     */
    fun getGuestVipInfo() {
        SalesRepository().queryOfferList(null, "",
            null,null,null,1,1,null,1,null,null,null,false,
            success = {
                memberShipLiveData.postValue(it)
            }, error = {

            })
    }

    /**
     * Runs in GlobalScope with a fresh UserRepository; nothing is posted when no user is stored.
     */
    fun queryGoods() {
        GlobalScope.launch {
            UserRepository().user()?.let {
                MyApplication.instance.backgroundManager.queryGoods(it)
            }
        }
    }

    /**
     * 获取用户offer信息
     */
    fun queryUserOfferCount() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.user()?.let { user ->
                val queryMap = mutableMapOf<String, String>()
                // Both filters are sent as the string "1" alongside the "ALL" status.
                queryMap["filterServiceType"] = "1"
                queryMap["filterEmergency"] = "1"

                personalRepository.queryUserOfferCount(
                    "ALL",
                    queryType = null,
                    user.userId,
                    user.accessToken ?: "",
                    queryMap,
                    {
                        userOfferCount.value = it
                    },
                    {
                        userOfferCount.value = null
                    })
            }
        }
    }


    /**
     * VIP 等级
     */
    fun queryUserVipInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            userRepository.user()?.let {
                userRepository.queryUserVipInfo()
            }
        }
    }

    /**
     * 统计设备个数,判断是否展示 会员卡提示
     */
    fun queryDeviceCount() {
        // A null or empty list hides the prompt, and so does any device whose imei is the empty
        // string. For example, two devices with imei "A" and "" post false, while two devices with
        // imei "A" and "B" post true.
        viewModelScope.launch(Dispatchers.IO) {
            val deviceList = deviceRepository.queryLocalDeviceList()
            if (deviceList.isNullOrEmpty()) {
                showMemberShip.postValue(false)
            } else {
                val deviceSize = deviceList.size
                //有一个imei等于""，则不展示
                val hasEmpty = deviceList.any {
                    (it.imei == "")
                }
                //如果没有imei==""的设备并且设备大于0，则展示
                showMemberShip.postValue(deviceSize > 0 && !hasEmpty)
            }
            // Logged after the value is posted, so the log reflects the list that decided the
            // result.
            ULog.d("queryDeviceCount deviceList=" + deviceList)
        }
    }

    fun refreshBanner(){
        // The same key string serves as both the position and the last argument; the banner
        // results come out through getProfileCenterBanner.
        bannerRepository.queryBanner("profile_center_banner", null, false, "profile_center_banner")
    }

    fun getProfileCenterBanner() = bannerRepository.createProfileCenterBannerLiveData()

    /**
     * 查询获取积分功能列表
     */
    fun queryEarnFunctionList() {
        // Guests get the list cleared right away on the calling thread, with .value instead of
        // postValue, and no request is made.
        if (MyApplication.instance.backgroundManager.isGuestLogin()) {
            earnPointFunctionListLiveData.value = null
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            // An empty or null JSON posts null. A failed request only logs, so the list keeps its
            // previous value.
            val mvnoCode = userRepository.currentUserMvnoCode()
            personalRepository.queryEarnPointsFunctionList("PERSONAL_CENTER_EARN_POINT",mvnoCode, { json ->
                ULog.d("queryEarnFunctionList success:" + json)
                if (!json.isNullOrEmpty()) {
                    parseEarnPointFunctionJson(json)
                } else {
                    earnPointFunctionListLiveData.postValue(null)
                }
            }, { error ->
                ULog.d("queryEarnFunctionList error:" + error?.message)
            })
        }
    }

    /**
     * 用gson解析积分功能列表json
     */
    private fun parseEarnPointFunctionJson(json: String?) {
        // Parsing runs on the Default dispatcher and keeps only the first three items. Malformed
        // JSON yields null; because isNeedQueryActList returns false for null, the null is then
        // posted.
        viewModelScope.launch(Dispatchers.Default) {
            var recordsList: List<EarnPointBean>?
            try {
                val type = object : TypeToken<List<EarnPointBean>>() {}.type
                recordsList = GsonUtils.fromJson<List<EarnPointBean>>(json, type)?.take(3)
                ULog.d("queryEarnPointsFunctionList:" + recordsList)
            } catch (e: Exception) {
                ULog.e("queryEarnPointsFunctionList:" + e.message + " json:" + json)
                recordsList = null
            }

            // For example, if one of the three items has queryActList true and act codes have not
            // yet loaded, the list is held back until queryEarnPointFunctionActList stores them;
            // otherwise it is posted at once.
            val isNeed = isNeedQueryActList(recordsList)
            ULog.d("queryEarnPointsFunctionList isNeedQueryActList:" + isNeed)
            if (isNeed) {
                queryEarnPointFunctionActList(recordsList)
            } else {
                earnPointFunctionListLiveData.postValue(recordsList)
            }
        }
    }

    /**
     * 是否需要查询功能的actCode
     */
    fun isNeedQueryActList(earnPointFunctionList: List<EarnPointBean>?): Boolean {
        if (queryEarnPointFunctionSuccess) {
            return false
        }

        // The return inside forEach leaves the whole function, so the first item whose flag is
        // true ends the scan; a null list or a list with no flagged item gives false.
        earnPointFunctionList?.forEach { item ->
            if (item.queryActList  == true) {
                return true
            }
        }
        return false
    }

    /**
     * 查询积分功能的actCode
     */
    fun queryEarnPointFunctionActList(earnPointFunctionList: List<EarnPointBean>?) {
        viewModelScope.launch(Dispatchers.IO) {
            // let is called without a safe call, so the request is still sent when there is no
            // user, with null id, token and orgId.
            userRepository.user().let { userBean ->
                val userId = userBean?.userId
                val accessToken = userBean?.accessToken
                val orgId = userBean?.orgId
                personalRepository.queryEarnPointsFunctionActList(accessToken,userId,orgId,
                    { result ->
                        ULog.d("queryEarnPointFunctionActList success:" + result)
                        pointActList = result
                        queryEarnPointFunctionSuccess = true
                        // The list is posted only after pointActList is stored, so a tap on a
                        // flagged item can find its actCode. On error nothing is posted.
                        earnPointFunctionListLiveData.postValue(earnPointFunctionList)
                    }, { error ->
                        ULog.e("queryEarnPointFunctionActList error:" + error?.message)
                    }
                )
            }
        }
    }

    /**
     * 积分功能列表点击跳转
     */
    fun clickEarnPointsFunction(earnPoint: EarnPointBean) {
        // Only flagged items get the built link with token, language, org, user, optional
        // partnerCode and optional actCode; other items open their url unchanged.
        if (earnPoint.queryActList == true) {
            viewModelScope.launch(Dispatchers.IO) {
                val actCode = getEarnPointFunctionActCode(earnPoint.type)
                val userBean = userRepository.user()
                // For example, with partnerCode present and actCode absent this gives
                // url?access_token=T&lang=L&orgCode=O&loginCustomerId=U&partnerCode=P&channelType=APP&source=lansatra&endString=true.
                val linkUrl =  StringBuilder()
                    .append(earnPoint.url)
                    .append("?access_token=").append(userBean?.accessToken)
                    .append("&lang=").append(RequestUtil.getLangType())
                    .append("&orgCode=").append(userBean?.orgCode)
                    .append("&loginCustomerId=").append(userBean?.userId)
                    .also {
                        val partnerCode = ServiceEnvironment.PARTNER_CODE
                        if (partnerCode != null) {
                            it.append("&partnerCode=").append(partnerCode)
                        }
                    }
                    .append("&channelType=APP&source=lansatra")
                    .also {
                        if (actCode != null) {
                            it.append("&actCode=").append(actCode)
                        }
                    }
                    .append("&endString=true")
                // The link is opened on the Main dispatcher; the log shows the base url, not the
                // built link.
                withContext(Dispatchers.Main) {
                    ULog.d("linkUrl:" + earnPoint.url)
                    BannerUtil.clickLansaTraApp(linkUrl.toString(), true)
                }
            }
        } else {
            BannerUtil.clickLansaTraApp(earnPoint.url, true)
        }
    }

    /**
     * 查询积分功能的actCode
     */
    private fun getEarnPointFunctionActCode(type: String?): String? {
        // Returns the actCode of the first entry whose type equals the given type, and null when
        // pointActList is unset or nothing matches.
        pointActList?.forEach { item ->
            if (item.type == type) {
                return item.actCode
            }
        }
        return null
    }

    fun queryUserInfo(){
        userRepository.queryUserInfo(null, null)
    }

    /**
     * 获取注册国家名称，查不到时使用系统 Locale 的国家名
     */
    fun queryCountryName() {
        viewModelScope.launch(Dispatchers.IO) {
            var countryIso: String?
            val userBean = userRepository.user()
            countryIso = userBean?.registerCountry
            // With no user or an empty register country, an empty string is posted, so observers
            // get a value in every case.
            if(userBean==null || countryIso.isNullOrEmpty()){
                updateCountryName.postValue("")
                return@launch
            }
            val country =
                CountryRepository().countryByIso(iso2 = countryIso)
            val countryName =
                country?.countryName ?: Locale("", userBean.registerCountry).displayCountry
            updateCountryName.postValue(countryName)
            ULog.d("queryCountryName countryName = $countryName")
        }

    }

    /**
     * 查询反馈未读数：
     * 按顺序尝试 ServiceEnvironment.FEEDBACK_BASE_URL 和默认域名，
     * 任意一个返回结果即更新 feedbackUnreadCount；
     * 全部失败则置为 0。
     */
    fun queryFeedbackUnreadCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val userBean = userRepository.user()
                if (userBean == null) {
                    feedbackUnreadCount.postValue(0)
                    return@launch
                }
                // The default BSS parameters plus customerId are the body for every candidate URL,
                // and the same map is reused on each retry.
                val params = ClientManager.bssClient.getDefaultParams()
                params["customerId"] = userBean.userId

                val primary = ServiceEnvironment.FEEDBACK_BASE_URL?.trim()?.takeIf { it.isNotBlank() }?.trimEnd('/')
                val candidates = listOfNotNull(
                    primary,
                    HostSetting.url("https://feedback.example")
                )

                // Starts at index 0; the calls that follow advance the index only through the
                // error and exception paths.
                requestFeedbackUnreadCountRecursive(params, candidates, "api/feedback/reply/unread-count", 0)

            } catch (e: Exception) {
                e.printStackTrace()
                ULog.d("queryFeedbackUnreadCount exception")
                feedbackUnreadCount.postValue(0)
            }
        }
    }

    private fun requestFeedbackUnreadCountRecursive(
        params: HashMap<String, Any>,
        candidates: List<String>,
        path: String,
        index: Int
    ) {
        // Runs once every candidate has failed, or at once when the list is empty, and posts 0.
        if (index >= candidates.size) {
            ULog.d("queryFeedbackUnreadCount all domains failed")
            feedbackUnreadCount.postValue(0)
            return
        }

        val base = candidates[index].trimEnd('/')
        val url = "$base/$path"
        ULog.d("queryFeedbackUnreadCount url=$url (index=$index)")

        try {
            NetClient.builder()
                .url(url)
                .params(params)
                .formJsonObject(BaseResponse::class.java, FeedbackUnreadCount::class.java)
                .success { data ->
                    ULog.d("queryFeedbackUnreadCount success:$data")
                    // The response is unwrapped as BaseResponse holding a FeedbackUnreadCount; a
                    // wrong shape or a missing count gives 0.
                    val payload = (data as? BaseResponse<*>)?.data as? FeedbackUnreadCount
                    val unread = payload?.unreadCount?.toInt() ?: 0
                    feedbackUnreadCount.postValue(unread)
                }
                .error {
                    // On error the next candidate is tried, so the recursion goes no deeper than
                    // the number of candidates.
                    ULog.d("queryFeedbackUnreadCount error (url=$url):$it")
                    // 尝试下一个域名
                    requestFeedbackUnreadCountRecursive(params, candidates, path, index + 1)
                }
                .build()
                .post()

        } catch (e: Exception) {
            // An exception while building or sending the request also moves on to the next
            // candidate, just like an error response.
            ULog.d("queryFeedbackUnreadCount exception request url=$url" + e.message)
            // 尝试下一个域名
            requestFeedbackUnreadCountRecursive(params, candidates, path, index + 1)
        }
    }

}
