/*
 * Loads banner lists for named placement positions in two ways: it watches locally stored banners
 * through database LiveData, or it asks the SDK mid client over the network. The create methods
 * each open a LiveData query keyed by the current language and one fixed position code, and they
 * keep the result in a field. queryBanner first gathers the stored user, the guest organization
 * config, the last user and the VIP status on a background coroutine and picks a user level. It
 * then calls its private overload, which fills each request parameter by falling back from user to
 * last user to guest. A successful list response becomes BannerBean rows that can replace the
 * stored ones, while a non-list payload clears them. queryHomeActDialog follows the same path for
 * the interstitial position but never touches the database, and every request handle is added to
 * the inherited netClients.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.mid.entity.Banner
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.SystemHideClass
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.banner.BannerBean
import com.ixvonia.ui.common.data.enterprise_config.EnterpriseConfigBean
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.util.PackageUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BannerRepository : BaseRepository() {

    /**
     * Six create methods overwrite this field, so it only ever holds the query created most
     * recently. For example, after createBannerLiveData then createBannerXGJLiveData, it refers to
     * the XGJ query.
     */
    var bannerLiveData: LiveData<List<BannerBean>>? = null
    var profileCenterBannerLiveData: LiveData<List<BannerBean>>? = null
    var homeCenterBannerLiveData: LiveData<List<BannerBean>>? = null

    companion object {
        /**
         * This is not const because it is read from ServiceEnvironment when the companion
         * initializes. It falls back to "banner_home" only when the environment value is null.
         */
        val POSITION_CODE_HOME = ServiceEnvironment.BANNER_HOME_TOP_POSITION ?: "banner_home"
        const val POSITION_CODE_MALL = "banner_mall"
        const val POSITION_CODE_MALL_GLOBAL = "banner_mall_global"
        const val POSITION_CODE_XGJ = "home_toolbar"
        const val POSITION_CODE_HOME_MAIN = "banner_front_page_recommend"
        const val POSITION_CODE_PROFILE_CENTER_BANNER = "profile_center_banner"
        const val POSITION_CODE_HOME_CENTER_BANNER = "home_center_banner"
        const val POSITION_CODE_DEVICE_DETAIL = "banner_device_detail"
        const val POSITION_CODE_DEVICE_GUIDE = "home_device_guide"
        const val POSITION_CODE_DEVICE_SHOP_DETAIL = "shop_detail_banner"
        const val POSITION_CODE_HOME_ACT_DIALOG = "o67bqeej_home_interstitial"
        /**
         * The channel falls back to "lansatra_connect_app" only when the environment gives null.
         */
        val CHANNEL_CODE = ServiceEnvironment.BANNER_CHANNEL_CODE ?: "lansatra_connect_app"
    }

    fun createBannerLiveData(): LiveData<List<BannerBean>> {
        // RequestUtil.langType is read once, at call time, so the returned LiveData stays bound to
        // that language. A language change needs a new call to get rows for the new language.
        val query = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_HOME)
        bannerLiveData = query
        return query
    }

    fun createMainBannerLiveData(): LiveData<List<BannerBean>> {
        val query = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_HOME_MAIN)
        bannerLiveData = query
        return query
    }

    /**
     * This is the only method that fills profileCenterBannerLiveData.
     * createHomeCenterBannerLiveData below does the same for homeCenterBannerLiveData.
     */
    fun createProfileCenterBannerLiveData(): LiveData<List<BannerBean>> {
        val query = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_PROFILE_CENTER_BANNER)
        profileCenterBannerLiveData = query
        return query
    }

    fun createHomeCenterBannerLiveData(): LiveData<List<BannerBean>> {
        val query = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_HOME_CENTER_BANNER)
        homeCenterBannerLiveData = query
        return query
    }

    fun createDeviceBannerLiveData(): LiveData<List<BannerBean>> {
        val liveData = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_DEVICE_DETAIL)
        bannerLiveData = liveData
        return liveData
    }

    fun createBannerXGJLiveData(): LiveData<List<BannerBean>> {
        val query = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_XGJ)
        bannerLiveData = query
        return query
    }

    fun creatBannerDeviceGuide(): LiveData<List<BannerBean>> {
        val liveData = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_DEVICE_GUIDE)
        bannerLiveData = liveData
        return liveData
    }
    fun createBannerDeviceShopDetail(): LiveData<List<BannerBean>> {
        val liveData = UiDataBase.getInstance().bannerDao().queryLiveData(RequestUtil.langType, POSITION_CODE_DEVICE_SHOP_DETAIL)
        bannerLiveData = liveData
        return liveData
    }

    /**
     * writeToRoom 是否写入到数据库
     */
    fun queryBanner(
        positionCode: String,
        iso2: String? = null,
        writeToRoom: Boolean = true,
        section_id:String? = null,
        success: ((List<BannerBean>) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // The method returns at once. The database reads, the VIP lookup and the request all run
        // later in a GlobalScope coroutine that is not tied to any caller lifecycle.
        GlobalScope.launch {
            var user = UiDataBase.getInstance().userDao().query()
            var guest = MyApplication.getInstance().backgroundManager.getGuestOrgInfo()
            var lastUser = UiDataBase.getInstance().lastUserDao().query()

            var vipInfo = UserRepository().vipInfo()
            // A true vipFlag wins over everything else. Otherwise a stored user gives "GENERAL"
            // and no user gives "VISITOR". For example, a null vipInfo with a stored user gives
            // "GENERAL".
            val userLevel = if (vipInfo?.vipFlag == true) {
                "VIP"
            } else {
                if (user != null) {
                    "GENERAL"
                } else {
                    "VISITOR"
                }
            }

            // Named and positional arguments are mixed here, so guest and lastUser must stay in
            // their declared slots for positionCode and the arguments after it to line up.
            queryBanner(
                user,
                guest = guest,
                lastUser = lastUser,
                positionCode,
                iso2,
                userLevel,
                writeToRoom,
                section_id,
                success,
                error
            )
        }
    }

    private fun queryBanner(
        user: UserBean?,
        guest: EnterpriseConfigBean? = null,
        lastUser: LastUserBean? = null,
        positionCode: String,
        iso2: String? = null,
        userLevel: String,
        writeToRoom: Boolean = true,
        section_id:String? = null,
        success: ((List<BannerBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // An explicit iso2 wins. After that, the order is the user's registerCountry, the last
        // user's, the guest iso2, and finally an empty string. For example, with iso2 and user
        // null and a last user registered in "DE", the request goes out with "DE".
        val _iso2 = iso2 ?: (user?.registerCountry ?: (lastUser?.registerCountry ?: guest?.iso2 ?: ""))
        // The org code and mvno code follow the same user, last user, guest, empty string order.
        // The version name can be null when PackageUtil returns no version info.
        netClients.add(
            LansatraSDKManager.clientManager
                .midClient
                .queryBanner(true,
                    _iso2,
                    CHANNEL_CODE,
                    user?.orgCode ?: (lastUser?.orgCode ?: guest?.orgCode ?: ""),
                    positionCode,
                    user?.mvnoCode ?: (lastUser?.mvnoCode ?: guest?.mvnoCode ?: ""),
                    PackageUtil.getVersionInfo(MyApplication.getInstance())?.versionName,
                    getVersionIncremental(),
                    getDeviceModel(),
                    userLevel = userLevel,
                    section_id = section_id,
                    {
                        // The response params must carry "lang" and "streamNo" as strings.
                        // Otherwise these non-null casts fail before any banner is built.
                        val lang = (it as ParamsEntity<*>).params["lang"] as String
                        val streamNo = it.params["streamNo"] as String
                        // Only a List payload counts as data. Any other payload takes the clearing
                        // branch below.
                        if (it.data is List<*>) {
                            //获取正常数据，插入到数据库
                            val list = mutableListOf<BannerBean>().apply {
                                it.data.forEach {
                                    // Elements that are not Banner are skipped silently. Each
                                    // Banner must have a non-null id, because id is unwrapped with
                                    // !!.
                                    if (it is Banner) {
                                        add(BannerBean(
                                            id = it.id!!,// Long
                                            lang = lang,// String
                                            title = it.title,// String?
                                            status = it.status,// Int?
                                            mvno_code = it.mvno_code,// String?
                                            channel_code = it.channel_code,// String?
                                            sequence = it.sequence,// Int?
                                            position_code = it.position_code,// String?
                                            org_code = it.org_code,// String?
                                            region_code = it.region_code,// String?
                                            res_uri = it.res_uri,// String?
                                            link_to = it.link_to,// String?
                                            act_code = it.act_code,// String?
                                            streamNo = streamNo,// String? = null
                                            section_id = section_id,
                                            sensorsMap = it.sensorsMap,
                                        ))
                                    }
                                }
                            }
                            // The list goes to the DAO's update together with the response
                            // language and the requested position code. The write runs in its own
                            // coroutine, so success can fire before the write finishes.
                            if (writeToRoom) {
                                GlobalScope.launch {
                                    UiDataBase.getInstance().bannerDao().update(list, lang, positionCode)
                                }
                            }
                            // This runs in the SDK's success callback. It is called even when the
                            // list is empty.
                            success?.invoke(list)
                        } else {
                            // When writeToRoom is set, a non-list response deletes the stored rows
                            // for this language and position. Observers of the matching LiveData
                            // then see those banners go away.
                            if (writeToRoom) {
                                GlobalScope.launch {
                                    val query = UiDataBase.getInstance().bannerDao().query(lang, positionCode)
                                    query?.let {
                                        UiDataBase.getInstance().bannerDao().delete(it)
                                    }
                                }
                            }
                            // A null argument marks a response that held no banner list. This lets
                            // callers tell it apart from a request failure, which carries a
                            // throwable.
                            error?.invoke(null)
                        }
                    },
                    {
                        // A failure that arrives with a null throwable is dropped, so in that case
                        // neither success nor error is ever called.
                        if (it != null) {
                            error?.invoke(it)
                        }
                    }))
    }

    /**
     * Unlike queryBanner, this method does not read the user, last user or guest from storage. It
     * uses only what the caller passes, so with all defaults the level is "VISITOR" unless the
     * account is VIP.
     */
    fun queryHomeActDialog(
        user: UserBean? = null,
        lastUser: LastUserBean? = null,
        guest: EnterpriseConfigBean? = null,
        success: ((List<BannerBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        GlobalScope.launch {
            var vipInfo = UserRepository().vipInfo()
            val userLevel = if (vipInfo?.vipFlag == true) {
                "VIP"
            } else {
                if (user != null) {
                    "GENERAL"
                } else {
                    "VISITOR"
                }
            }
            queryHomeActDialog(user, lastUser, guest, POSITION_CODE_HOME_ACT_DIALOG, userLevel, success, error)
        }
    }

    private fun queryHomeActDialog(
        user: UserBean? = null,
        lastUser: LastUserBean? = null,
        guest: EnterpriseConfigBean? = null,
        positionCode: String,
        userLevel: String,
        success: ((List<BannerBean>) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // There is no iso2 override here. The country comes only from the user, last user or guest
        // chain.
        val _iso2 = (user?.registerCountry ?: (lastUser?.registerCountry ?: guest?.iso2 ?: ""))
        // orgId and mvnoId fall back through the same chain but can end up null, because they have
        // no empty-string default. userId comes only from the logged-in user.
        netClients.add(
            LansatraSDKManager.clientManager
                .midClient
                .queryHomeActDialog(true,
                    // 运营商id
                    user?.orgId ?: (lastUser?.orgId ?: guest?.orgId),
                    // 商户id
                    user?.mvnoId ?: (lastUser?.mvnoId ?: guest?.mvnoId),
                    // uid
                    user?.userId,
                    // 国家代码
                    _iso2,
                    // 渠道
                    CHANNEL_CODE,
                    // 货架码
                    user?.orgCode ?: (lastUser?.orgCode ?: guest?.orgCode ?: ""),
                    // 广告位编码
                    positionCode,
                    // 租户编码
                    user?.mvnoCode ?: (lastUser?.mvnoCode ?: guest?.mvnoCode ?: ""),
                    // 客户端版本
                    PackageUtil.getVersionInfo(MyApplication.getInstance())?.versionName,
                    // 系统增量版本号
                    getVersionIncremental(),
                    // 设备型号
                    getDeviceModel(),
                    // 用户等级
                    userLevel,
                    {
                        // Parsing and both callbacks run inside a new GlobalScope coroutine, so
                        // they run on a background dispatcher rather than on the SDK callback's
                        // thread.
                        GlobalScope.launch {
                            val lang = (it as ParamsEntity<*>).params["lang"] as String
                            if (it.data is List<*>) {
                                //获取正常数据
                                val list = mutableListOf<BannerBean>().apply {
                                    it.data.forEach {
                                        if (it is Banner) {
                                            // Interstitial banners carry no streamNo, section_id
                                            // or sensorsMap. Those fields are set to null even
                                            // though the response params may hold a streamNo.
                                            add(
                                                BannerBean(
                                                    id = it.id!!,// Long
                                                    lang = lang,// String
                                                    title = it.title,// String?
                                                    status = it.status,// Int?
                                                    mvno_code = it.mvno_code,// String?
                                                    channel_code = it.channel_code,// String?
                                                    sequence = it.sequence,// Int?
                                                    position_code = it.position_code,// String?
                                                    org_code = it.org_code,// String?
                                                    region_code = it.region_code,// String?
                                                    res_uri = it.res_uri,// String?
                                                    link_to = it.link_to,// String?
                                                    act_code = it.act_code,// String?
                                                    streamNo = null,// String? = null
                                                    section_id = null,
                                                    sensorsMap = null,
                                                )
                                            )
                                        }
                                    }
                                }
                                // The list goes straight to the caller and is never written to the
                                // banner table.
                                success?.invoke(list)
                            } else {
                                error?.invoke(null)
                            }
                        }
                    },
                    {
                        if (it != null) {
                            error?.invoke(it)
                        }
                    }))
    }

    /**
     * Reads the system property ro.build.version.incremental through SystemHideClass, with an
     * empty string as the default. Prefixing "" turns a null result into the text "null".
     */
    private fun getVersionIncremental(): String {
        try {
            try {
                return "" + (
                    SystemHideClass.invokeMethod(
                        SystemHideClass.CLASS_SYSTEM_PROPERTIES,
                        SystemHideClass.METHOD_GET,
                        Any(),
                        arrayOf(String::class.java, String::class.java),
                        arrayOf(
                            "ro.build.version.incremental",
                            "",
                        ),
                    )
                    )
            } catch (e: Exception) {
                // A failed lookup that throws an Exception is only logged here, and execution
                // falls through to the empty string at the end.
                e.printStackTrace()
            }
        } catch (th: Throwable) {
            // Throwables that are not Exceptions, such as Errors, are caught by this outer block
            // and also give an empty string.
            return ""
        }
        return ""
    }

    /**
     * Works like getVersionIncremental but reads ro.product.model. It returns the device model
     * string, or an empty string when the lookup throws.
     */
    private fun getDeviceModel(): String {
        try {
            try {
                return "" + (
                    SystemHideClass.invokeMethod(
                        SystemHideClass.CLASS_SYSTEM_PROPERTIES,
                        SystemHideClass.METHOD_GET,
                        Any(),
                        arrayOf(String::class.java, String::class.java),
                        arrayOf(
                            "ro.product.model",
                            "",
                        ),
                    )
                    )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (th: Throwable) {
            return ""
        }
        return ""
    }
}
