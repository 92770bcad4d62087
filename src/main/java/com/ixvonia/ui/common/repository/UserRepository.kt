/*
 * Wraps the SDK's bssClient account endpoints (login, registration, verification codes, profile,
 * real-name status, VIP, points, agreements, currency rates) and keeps the signed-in user, profile
 * and VIP rows in UiDataBase. Most remote methods add the SDK's request handle to netClients and
 * translate the untyped reply into a typed success value, a null success, or an error callback.
 * Login first picks a flow from the configured loginMethod. It then sends a phone or email request
 * whose callback builds a UserBean, resets guest state, may store a device imei and writes the
 * user row before calling success. Device-based logins send an RSA-encrypted "mac|imei" request
 * string plus a SHA-256 signature, and decrypt server replies with the same embedded key.
 */
package com.ixvonia.ui.common.repository

import android.os.Build

import androidx.lifecycle.LiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.bss.entity.request.AliVO
import com.ixvonia.sdk.client.bss.entity.response.AuthInfoEntity
import com.ixvonia.sdk.client.bss.entity.response.CurrencyRate
import com.ixvonia.sdk.client.bss.entity.response.GetPicCodeEntity
import com.ixvonia.sdk.client.bss.entity.response.GoodsAgreement
import com.ixvonia.sdk.client.bss.entity.response.HkRealNameRecordInfo
import com.ixvonia.sdk.client.bss.entity.response.InsideCommonLoginEntity
import com.ixvonia.sdk.client.bss.entity.response.IotRealNameBindInfoResponse
import com.ixvonia.sdk.client.bss.entity.response.RefreshTokenData
import com.ixvonia.sdk.client.bss.entity.response.RegisterResult
import com.ixvonia.sdk.client.bss.entity.response.SociaLoginData
import com.ixvonia.sdk.client.bss.entity.response.User
import com.ixvonia.sdk.client.bss.entity.response.VerCodeResult
import com.ixvonia.sdk.client.bss.entity.response.personal_info.AllPersonalInfo
import com.ixvonia.sdk.client.bss.entity.response.personal_info.PointsInfo
import com.ixvonia.sdk.client.bss.entity.response.personal_info.VipInfo
import com.ixvonia.sdk.data.entity.ParamsEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.AppUtils
import com.ixvonia.sdk.utils.DeviceUtils
import com.ixvonia.sdk.utils.EncodeUtils
import com.ixvonia.sdk.utils.EncryptUtils
import com.ixvonia.sdk.utils.KVUtils
import com.ixvonia.ui.common.app
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.base.statistics.StatisticsManagerImpl
import com.ixvonia.ui.common.config.MConfigManager
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.constants.AppConstants
import com.ixvonia.ui.common.data.NoNetworkLoginInfo
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.login.LoginBean
import com.ixvonia.ui.common.data.personal.PersonalBean
import com.ixvonia.ui.common.data.user.InsideCommonLoginBean
import com.ixvonia.ui.common.data.user.LastUserBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.data.user.UserMap
import com.ixvonia.ui.common.data.user.VipBean
import com.ixvonia.ui.common.util.CacheMemoryUtils
import com.ixvonia.ui.common.util.ImeiUtil

import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.util.Locale

import javax.crypto.Cipher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Every network method here appends the SDK's returned request object to the inherited netClients
 * collection. Callbacks run on whatever thread the SDK uses; several of them launch GlobalScope
 * coroutines so that database writes happen off that thread.
 */
class UserRepository : BaseRepository() {
    companion object {
        /**
         * These match the 0/1/2 businessType values that getVerCode labels for statistics;
         * getVerCode treats any other number like 0.
         */
        const val VERCODE_TYPE_REGISTER = 1//注册业务
        const val VERCODE_TYPE_RESET_PASSWORD = 2//找回密码
        const val VERCODE_TYPE_NORMAL = 0//非注册是的一般业务


        const val USERLEVEL_VISITOR = "VISITOR"
        const val USERLEVEL_GENERAL = "GENERAL"
        const val USERLEVEL_VIP = "VIP"
    }
    /**
     * True only when the running app's package name equals this fixed value. The phone, email and
     * no-network login callbacks check it to choose between storing the server-returned imei and
     * storing the locally read one.
     */
    private val supportEuropean = app.packageName == "com.ixvonia.cloudsim.xiaomi"
    /**
     * Cached so that repeated calls hand every observer the same LiveData object instead of
     * building a new DAO query each time.
     */
    private var userLiveData: LiveData<UserBean>? = null

    /**
     * Built lazily on the first call and reused afterwards; the non-null assertion holds because
     * the branch above assigns the field whenever it is null.
     */
    fun userLiveData(): LiveData<UserBean> {
        if (userLiveData == null) {
            userLiveData = UiDataBase.instance.userDao().queryLiveData()
        }
        return userLiveData!!
    }

    /**
     * Reads the single stored user row, or null when nobody is logged in, for example after
     * logout() deletes it.
     */
    suspend fun user() : UserBean? = UiDataBase.instance.userDao().query()
    suspend fun lastUser() : LastUserBean? = UiDataBase.instance.lastUserDao().query()
    /**
     * Falls back in a fixed order: the current user's registerCountry, then the last user's, then
     * the guest org's iso2, and finally "". For example, with no current user and a last user
     * registered in "HK", the result is "HK" and the guest org is never queried.
     */
    suspend fun currentUserISO2() : String {
        user()?.registerCountry?.let { return it }
        lastUser()?.registerCountry?.let { return it }
        // Reaches the guest org only when both database rows are missing or have no country, so a
        // logged-in user's country always wins over guest settings.
        MyApplication.instance.backgroundManager.getGuestOrgInfo()?.iso2?.let { return it }
        return ""
    }

    /**
     * Uses the same fallback order as currentUserISO2 but reads the guest value through
     * getGuestOrgInfoAsync, returning "" when every source is null.
     */
    suspend fun currentUserMvnoCode() : String {
        user()?.mvnoCode?.let { return it }
        lastUser()?.mvnoCode?.let { return it }
        // 获取游客mvnoCode
        val mvnoCode = MyApplication.instance.backgroundManager.getGuestOrgInfoAsync()?.mvnoCode
        return mvnoCode ?: ""
    }

    /**
     * Cached per repository instance in the same way as userLiveData, so each instance's observers
     * share one PersonalDao query.
     */
    private var userInfoLiveData: LiveData<PersonalBean>? = null
    fun userInfoLiveData(): LiveData<PersonalBean> {
        if (userInfoLiveData == null) {
            userInfoLiveData = UiDataBase.instance.PersonalDao().queryLiveData()
        }
        return userInfoLiveData!!
    }

    /**
     * Returns the stored profile row written by saveUserInfo, or null before the first successful
     * profile query.
     */
    suspend fun userInfo(): PersonalBean? = UiDataBase.instance.PersonalDao().query()

    /**
     * Looks up the stored user on a GlobalScope coroutine and forwards its id and token, with
     * needPkgFirstFlag set to true. With no stored user, error receives null and no request is
     * made.
     */
    fun queryUserInfo(
        success:((AllPersonalInfo?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The elvis branch runs only when query() returns null, because the let block returns Unit
        // and is therefore never null itself.
        GlobalScope.launch {
            UiDataBase.instance.userDao().query()?.let {
                queryUserInfo(
                    true,
                    it.userId,
                    it.accessToken ?: "",
                    true,
                    success,
                    error
                )
            }?: error?.invoke(null)
        }
    }
    //用户普通信息查询（新）
    private fun queryUserInfo(
        asynchronous:Boolean = true,
        loginCustomerId:String?,
        accessToken:String?,
        needPkgFirstFlag:Boolean? = null,
        success: ((AllPersonalInfo?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The SDK call gets empty strings for null id or token. A reply that is not
        // AllPersonalInfo yields success(null) rather than an error.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryUserInfo(
                    asynchronous = asynchronous,
                    loginCustomerId = loginCustomerId.orEmpty(),
                    accessToken =accessToken.orEmpty(),
                    needPkgFirstFlag = needPkgFirstFlag,
                    success = {
                        if (it is AllPersonalInfo) {
                            // Copies the server profile field by field into the database bean. A
                            // field added to AllPersonalInfo is not persisted unless it is also
                            // added here.
                            val personalInfo = PersonalBean(
                                userCode = it.userCode,
                                phone = it.phone,
                                email = it.email,
                                nickname = it.nickname,
                                firstname = it.firstname,
                                lastname = it.lastname,
                                countryCode = it.countryCode,
                                identification = it.identification,
                                identificationType = it.identificationType,
                                gender = it.gender,
                                countryName = it.countryName,
                                province = it.province,
                                city = it.city,
                                area = it.area,
                                street = it.street,
                                address = it.address,
                                zipCode = it.zipCode,
                                company = it.company,
                                basePayFlag = it.basePayFlag,
                                orgCode = it.orgCode,
                                orgId = it.orgId,
                                orgName = it.orgName,
                                mvnoCode = it.mvnoCode,
                                mvnoId = it.mvnoId,
                                mvnoName = it.mvnoName,
                                enterpriseRemark = it.enterpriseRemark,
                                groupDiscFlag = it.groupDiscFlag,
                                pkgFirstFlag = it.pkgFirstFlag
                            )
                            // The write runs on its own coroutine and is not awaited, so success
                            // below may fire before the PersonalBean row has been replaced.
                            GlobalScope.launch {
                                saveUserInfo(personalInfo)
                            }
                            // auto_switch_package is written only when the server sends a
                            // pkgFirstFlag; a missing flag leaves any previously stored value
                            // unchanged.
                            it.pkgFirstFlag?.let {
                                KVUtils.getInstance().put("auto_switch_package", it)
                            }
                            // traffic_account is overwritten on every successful profile query
                            // with whatever basePayFlag the server returned.
                            KVUtils.getInstance().put("traffic_account", it.basePayFlag)
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }
    /**
     * Called only from the profile-query callback, inside a coroutine launched there.
     */
    private suspend fun saveUserInfo(bean: PersonalBean) {
        // Runs the DAO write on Dispatchers.Default and returns only after it completes.
        withContext(Dispatchers.Default) {
            UiDataBase.instance.PersonalDao().updateWithDelete(bean)
        }
    }

    //验证用户实名认证状态
    fun queryUserRealnameVerify(
        asynchronous:Boolean = true,
        loginCustomerId:String,
        accessToken:String,
        success: ((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Both arms of the null check pass the same value, so success receives the raw SDK result
        // and sees null exactly when the SDK returned null.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryUserRealnameVerify(
                    asynchronous = asynchronous,
                    loginCustomerId = loginCustomerId,
                    accessToken =accessToken,
                    success = {
                        if (it != null) {
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    //香港实名认证流程中的状态查询
    fun queryHkRealNameRecord(
        asynchronous:Boolean = false,
        loginCustomerId:String,
        source:String = "APP",
        accessToken:String,
        success: ((HkRealNameRecordInfo?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Unlike the realname verify call, this defaults to a synchronous request (asynchronous =
        // false) and sends "APP" as source. A reply of any other type becomes success(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryHkRealNameRecord(
                    asynchronous = asynchronous,
                    loginCustomerId = loginCustomerId,
                    source = source,
                    accessToken =accessToken,
                    success = {
                        if (it is HkRealNameRecordInfo) {
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    //查询设备绑定的用户实名认证信息
    fun queryIotRealNameBindInfo(
        loginCustomerId:String,
        accessToken:String,
        asynchronous:Boolean = false,
        iso2:String,
        imei:String,
        success: ((IotRealNameBindInfoResponse?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Forwards iso2 and imei unchanged and defaults to synchronous. A reply that is not
        // IotRealNameBindInfoResponse reaches success as null, not error.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryIotRealNameBindInfo(
                    asynchronous = asynchronous,
                    loginCustomerId = loginCustomerId,
                    accessToken =accessToken,
                    iso2 = iso2,
                    imei = imei,
                    success = {
                        if (it is IotRealNameBindInfoResponse) {
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    /**
     * Null name, phone or email arguments are sent as empty strings, and the raw SDK reply goes to
     * success. No local PersonalBean row is updated, so callers must re-query the profile to see
     * the change in userInfoLiveData.
     */
    fun updateUserInfo(
        loginCustomerId:String,
        accessToken:String,
        firstname:String?,
        lastname:String?,
        nickname:String?,
        phone:String?,
        email:String?,
        success:((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .modifyPersonalInfo(
                    loginCustomerId = loginCustomerId,
                    accessToken = accessToken,
                    firstname = firstname.orEmpty(),
                    lastname = lastname.orEmpty(),
                    nickname = nickname.orEmpty(),
                    phone = phone.orEmpty(),
                    email = email.orEmpty(),
                    success = { success?.invoke(it) },
                    error = { error?.invoke(it) }
                )
        )
    }

    /**
     * Cached per instance like the other LiveData fields; it is fed by the rows saveVipInfo
     * writes.
     */
    private var vipInfoLiveData: LiveData<VipBean>? = null

    /**
     * 获取用户VIP信息
     * @return LiveData<VipBean>
     */
    fun vipInfoLiveData(): LiveData<VipBean> {
        if (vipInfoLiveData == null) {
            vipInfoLiveData = UiDataBase.instance.vipDao().queryLiveData()
        }
        return vipInfoLiveData!!

    }
    /**
     * Returns the stored VIP row, present only after queryUserVipInfo has succeeded at least once.
     */
    suspend fun vipInfo():VipBean? = UiDataBase.instance.vipDao().query()

    /**
     * Writes into the process-wide UserMap object, so every repository instance and caller sees
     * the latest id and attribute list. Login callbacks call this unless isAutoLogin is set, and
     * logout() clears both fields.
     */
    fun updateUserMap(userId: String, custAttrValueList: List<Map<String, String>>? = null) {
        ULog.d("updateUserMap userId = $userId, custAttrValueList = $custAttrValueList")
        UserMap.userId = userId
        UserMap.custAttrValueList = custAttrValueList
    }

    /**
     * Returns the shared UserMap singleton itself, so later login or logout calls change what the
     * caller holds.
     */
    fun getUserMap(): UserMap {
        return UserMap
    }

    /**
     * Validates the bean before any network or config work. Failures are reported through error
     * with ResponseThrowable.UNKNOWN and the method returns without calling success.
     */
    fun login(
        loginBean: LoginBean,
        msgCode: String? = null,
        uklOpenId: String? = null,
        asynchronous:Boolean? = null,
        randomId:String? = null,
        randomCode:String? = null,
        isAutoLogin :Boolean = false,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Both null and "" passwords are rejected here, which is what lets the call below assert
        // pwd!!.
        if (loginBean.pwd.isNullOrEmpty()) {
            error?.invoke(
                ResponseThrowable(
                    Throwable("Login password is null"),
                    ResponseThrowable.UNKNOWN,
                    "Login password is null"
                )
            )
            return
        }
        // Phone logins need a countryCode; email logins may omit it.
        if (loginBean.loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_PHONE && loginBean.countryCode == null) {
            error?.invoke(
                ResponseThrowable(
                    Throwable("Login with phone, but countryCode is null"),
                    ResponseThrowable.UNKNOWN,
                    "Login with phone, but countryCode is null"
                )
            )
            return
        }
        // pwd!! cannot throw, because the empty check above has already returned for a null
        // password.
        return login(
            loginBean.countryCode, loginBean.account, loginBean.pwd!!, msgCode, uklOpenId, loginBean.loginType,
            asynchronous, randomId, randomCode, isAutoLogin, success, error
        )
    }
    /**
     * @param uklOpenId 兼容多语言，没有该字段的时候传空字符串
     * @param randomId 图形验证码的客户端唯一标识
     * @param randomCode 图形验证码
     * */

    fun login(
        countryCode:String? = null,
        userCode: String? = null,
        password: String,
        msgCode: String? = null,
        uklOpenId: String? = null,
        loginType:Int,
        asynchronous:Boolean? = null,
        randomId:String? = null,
        randomCode:String? = null,
        isAutoLogin :Boolean = false,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The flow is chosen from the configured loginMethod: "OPEN_DEVICE_IMEI" and "DEVICE_SN"
        // get dedicated flows, and anything else, including a null config, uses defaultLogin. For
        // example, loginMethod "DEVICE_SN" with loginType PHONE ends in loginWithPhone with
        // imeiType 1 and the terminal serial number.
        val config = MConfigManager.instance.configBean
        val loginMethod = config?.viewState?.loginMethod
        ULog.d("user login loginMethod $loginMethod")
        when (loginMethod) {
            "OPEN_DEVICE_IMEI" -> {
                openDeviceImeiLogin(countryCode, userCode, password, msgCode, uklOpenId, loginType, asynchronous, randomId, randomCode, success, error)
                return
            }

            "DEVICE_SN" -> {
                // This branch and the one above drop isAutoLogin, so their logins always update
                // UserMap.
                deviceSnLogin(countryCode, userCode, password, msgCode, uklOpenId, loginType, asynchronous, randomId, randomCode, success, error)
                return
            }
        }
        // This is the only path that forwards the caller's isAutoLogin flag.
        defaultLogin(countryCode, userCode, password, msgCode, uklOpenId, loginType, asynchronous, randomId, randomCode, isAutoLogin, success, error)
    }

    /**
     * Identifies the device by its terminal serial number instead of an imei: imei is null,
     * imeiType is 1 and tmlDeviceSN comes from ImeiUtil. isAutoLogin is fixed to false.
     */
    fun deviceSnLogin(
        countryCode:String? = null,
        userCode: String? = null,
        password: String,
        msgCode: String? = null,
        uklOpenId: String? = null,
        loginType:Int,
        asynchronous:Boolean? = null,
        randomId:String? = null,
        randomCode:String? = null,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Any loginType other than LOGIN_TYPE_PHONE, not only the email code, goes to the email
        // request.
        if (loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_PHONE) {
            //使用手机号登录
            loginWithPhone(countryCode, userCode, password, msgCode, uklOpenId,
                imei = null,
                imeiType = 1,
                tmlDeviceSN = ImeiUtil.getTmlDeviceSN(),
                asynchronous = asynchronous,
                randomId = randomId,
                randomCode = randomCode,
                isAutoLogin = false,
                success,
                error)
        } else {
            // 使用邮件登录
            loginWithEmail(userCode, password, uklOpenId,
                imei = null,
                imeiType = 1,
                tmlDeviceSN = ImeiUtil.getTmlDeviceSN(),
                asynchronous = asynchronous,
                randomId = randomId,
                randomCode = randomCode,
                isAutoLogin = false,
                success,
                error)
        }
    }


    /**
     * Prefers a locally available imei and then behaves like defaultLogin. Otherwise it asks the
     * server to resolve an imei from the serial number, stores it, and logs in with that imei and
     * imeiType 0.
     */
    fun openDeviceImeiLogin(
        countryCode:String? = null,
        userCode: String? = null,
        password: String,
        msgCode: String? = null,
        uklOpenId: String? = null,
        loginType:Int,
        asynchronous:Boolean? = null,
        randomId:String? = null,
        randomCode:String? = null,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        val abstractDeviceImei = ImeiUtil.getImei()
        ULog.d(" ImeiUtil.getAbstractDeviceImei() = $abstractDeviceImei")
        // A non-empty imei skips the server lookup entirely, including the serial number check
        // below.
        if (!abstractDeviceImei.isNullOrEmpty()) {
            defaultLogin(countryCode, userCode, password, msgCode, uklOpenId, loginType, asynchronous, randomId, randomCode, false, success, error)
            return
        }
        val tmlDeviceSN = ImeiUtil.getTmlDeviceSN()
        // Without either an imei or a serial number there is nothing to identify the device, so
        // the flow ends with a generic error.
        if (tmlDeviceSN.isNullOrEmpty()) {
            ULog.e("openDeviceImeiLogin tmlDeviceSN is null or empty")
            error?.invoke(createUnknownThrowable())
            return
        }
        // The serial number fills both the imei and tmlDeviceSN arguments. queryOpenDeviceImei can
        // return without calling either callback when it cannot build its request, and in that
        // case this login never completes.
        queryOpenDeviceImei(tmlDeviceSN, DeviceUtils.getMacAddress(), ImeiUtil.getTmlDeviceSN(), asynchronous,{
            ULog.d("queryOpenDeviceImei result = $it")
            // Stores the resolved imei before logging in, so later ImeiUtil lookups can find it.
            ImeiUtil.putAbstractDeviceImei(it)
            if (loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_PHONE) {
                //使用手机号登录
                loginWithPhone(countryCode, userCode, password, msgCode, uklOpenId, imei = it,imeiType = 0,
                    tmlDeviceSN = null, asynchronous = asynchronous, randomId, randomCode, isAutoLogin = false,
                    success,
                    error)
            } else {
                // 使用邮件登录
                loginWithEmail(userCode, password, uklOpenId, imei = it, imeiType = 0,
                    tmlDeviceSN = null, asynchronous,randomId, randomCode, isAutoLogin = false,
                    success,
                    error)
            }
        },{
            error?.invoke(it)
        })
    }

    /**
     * Uses the local imei with imeiType 0 and no serial number, and forwards isAutoLogin to the
     * chosen request.
     */
    fun defaultLogin(
        countryCode:String? = null,
        userCode: String? = null,
        password: String,
        msgCode: String? = null,
        uklOpenId: String? = null,
        loginType:Int,
        asynchronous:Boolean? = null,
        randomId:String? = null,
        randomCode:String? = null,
        isAutoLogin: Boolean = false,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // This package uses a fixed constant instead of ImeiUtil.getImei(), so the empty check
        // below never fails for it.
        val imei =  if (app.packageName == "com.ixvonia.iot") "000000000000000" else ImeiUtil.getImei()

        // A missing imei stops the login with a generic error before any request is made.
        if (imei.isNullOrEmpty()) {
            error?.invoke(createUnknownThrowable())
            return
        }

        if (loginType == AppConstants.LoginTypeCode.LOGIN_TYPE_PHONE) {
            //使用手机号登录
            loginWithPhone(countryCode, userCode, password, msgCode, uklOpenId,
                imei = imei,
                imeiType = 0,
                tmlDeviceSN = null,
                asynchronous = asynchronous,
                randomId, randomCode, isAutoLogin, success, error)
        } else {
            // 使用邮件登录
            loginWithEmail(userCode, password, uklOpenId,
                imei = imei,
                imeiType = 0,
                tmlDeviceSN = null,
                asynchronous = asynchronous,
                randomId,randomCode, isAutoLogin, success, error)
        }
    }

    /**
     * 移动用户或虚拟用户手机用户名和密码登录获取AccessToken
     */
    private fun loginWithPhone(
        countryCode: String?,
        phone: String?,
        password: String,
        msgCode: String?,
        uklOpenId: String?,
        imei: String?,
        imeiType: Int,
        tmlDeviceSN: String?,
        asynchronous:Boolean?,
        randomId:String?,
        randomCode:String?,
        isAutoLogin: Boolean = false,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The password is sent as a lowercase MD5 hex string, using Locale.US so that the
        // lowercasing does not depend on the device locale. A null error from the SDK is dropped
        // by the error lambda, so neither callback fires in that case.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .login(
                    loginType = "PHONE",
                    countryCode = countryCode,
                    account = phone.orEmpty(),
                    password = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.US),
                    msgCode = msgCode,
                    imei = imei,
                    imeiType = imeiType,
                    tmlDeviceSN = tmlDeviceSN,
                    uklOpenId = uklOpenId,
                    asynchronous = asynchronous,
                    randomId = randomId,
                    randomCode = randomCode,
                    channelType = "APP",
                    success = {
                        ULog.d("user login type is PHONE")
                        if (it is User) {
                            // Guest cleanup runs on its own IO coroutine and is not awaited, so it
                            // may finish after success has been called.
                            handleGuestWhenLoginWithUser(it)
                            // refreshToken is always null for password logins; only socialLogin
                            // stores one.
                            val userBean = UserBean(
                                userId = it.userId,
                                accessToken = it.accessToken,
                                refreshToken = null,
                                firstname = it.firstname,
                                lastname = it.lastname,
                                userCode = it.userCode,
                                changImeiFlag = it.changImeiFlag,
                                registerCountry = it.registerCountry,
                                enterpriseRemark = it.enterpriseRemark,
                                orgCode = it.orgCode,
                                orgName = it.orgName,
                                orgId = it.orgId,
                                mvnoCode = it.mvnoCode,
                                mvnoName = it.mvnoName,
                                mvnoId = it.mvnoId,
                                imei = it.imei,
                                payType = it.payType,
                                isBindPhone = it.isBindPhone,
                                currencyType = it.currencyType,
                                custAttrValueList = it.custAttrValueList
                            )
                            // Auto logins leave UserMap untouched, and refreshSocialTokenResult
                            // applies the same rule.
                            if (!isAutoLogin) {
                                updateUserMap(userBean.userId, userBean.custAttrValueList)
                            }
                            ULog.d( "login success ,imei = ${it.imei}")
                            // The package check takes precedence. On that package the server's
                            // imei is stored, and when the server sends none nothing is stored
                            // even on Android Q and above.
                            if (supportEuropean) {
                                ULog.d( "login result , type is europeanLogin , save AbstractDevice and add DEVICE_OPEN_ID config")
                                //如果是欧洲版本，需要将imei值存入到AbstractDevice中
                                it.imei?.let { ImeiUtil.putAbstractDeviceImei(it)}
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                //Android Q 以上版本 防止Imei拿不到的情况
                                ULog.d( "login result , type is android Q , save AbstractDevice and add DEVICE_OPEN_ID config")
                                // On Android Q and above, stores whatever ImeiUtil currently
                                // returns, and does nothing when that is null.
                                ImeiUtil.getImei()?.let { ImeiUtil.putAbstractDeviceImei(it)}
                            } else {
                                ULog.d( "login result normal , not need add DEVICE_OPEN_ID config")
                            }
                            // Only an explicit false writes the user row on the callback thread
                            // before success. Both null and true launch a coroutine, so success
                            // then arrives later, on a coroutine thread.
                            if (asynchronous == false) {
                                UiDataBase.instance.userDao().updateWithDelete(userBean)
                                success?.invoke(userBean)
                            } else {
                                GlobalScope.launch {
                                    finishPhoneLogin(userBean, success)
                                }
                            }
                        } else {
                            // A reply that is not a User counts as a failure, and error receives
                            // null instead of a ResponseThrowable.
                            ULog.d( "login error?.invoke(null)")
                            error?.invoke(null)
                        }
                    },
                    error = {
                        it?.let { error?.invoke(it) }
                    }
                )
        )
    }

    /**
     * Both overloads pull the same two fields, so password logins and social logins share one
     * guest-cleanup path.
     */
    private fun handleGuestWhenLoginWithUser(it: User) {
        handleGuestWhenLogin(it.orgId, it.userId)
    }

    private fun handleGuestWhenLoginWithUser(it: SociaLoginData) {
        handleGuestWhenLogin(it.orgId, it.userId)
    }

    /**
     * Fire-and-forget: the coroutine is not returned, so callers cannot wait for guest state to be
     * cleared.
     */
    private fun handleGuestWhenLogin(orgId: String?, customerId: String?) {
        GlobalScope.launch(Dispatchers.IO) {
            handleGuestOrg(orgId,customerId)
        }
    }

    private suspend fun handleGuestOrg(orgId: String?, customerId: String?) {
        // The guest org is read through myBackgroundManager, while currentUserISO2 and
        // currentUserMvnoCode read it through backgroundManager.
        val org = MyApplication.instance.myBackgroundManager.getGuestOrgInfo()
        // When guest org info is null, this check is true for any non-null orgId, so the cached
        // goods bean is removed.
        if (orgId != org?.orgId) {
            CacheMemoryUtils.getInstance().remove("login_form_goods_bean ")
        }
        // Clears the guest flag and guest country, then records the new customer ID.
        KVUtils.getInstance().put("login_type_guest", false)
        KVUtils.getInstance().remove("GUEST_STATE_ISO2")
        KVUtils.getInstance().put("LOGIN_CUSTOMER_ID", customerId)
    }

    /**
     * Runs on a GlobalScope coroutine, so the success callback is invoked off the SDK's callback
     * thread, after the row has been written.
     */
    private suspend fun finishPhoneLogin(userBean: UserBean, success: ((UserBean?) -> Unit)?) {
        UiDataBase.instance.userDao().updateWithDelete(userBean)
        success?.invoke(userBean)

    }

    /**
     * Same write-then-notify order as finishPhoneLogin, with an extra log of the imei that the
     * device login used.
     */
    private suspend fun saveAdvanLogin(userBean: UserBean,imei: String, success: ((UserBean?) -> Unit)?) {
        UiDataBase.instance.userDao().updateWithDelete(userBean)
        ULog.d("advanLogin success ,imei = $imei")
        success?.invoke(userBean)
    }

    /**
     * 移动用户或虚拟用户邮箱用户名和密码登录获取AccessToken
     */
    private fun loginWithEmail(
        email: String?,
        password: String,
        uklOpenId: String?,
        imei: String?,
        imeiType: Int,
        tmlDeviceSN: String?,
        asynchronous:Boolean?,
        randomId:String?,
        randomCode:String?,
        isAutoLogin: Boolean = false,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Mirrors loginWithPhone without countryCode or msgCode, including the same MD5 password
        // format and null-error handling.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .login(
                    loginType = "EMAIL",
                    account = email.orEmpty(),
                    password = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.US),
                    imei = imei,
                    imeiType = imeiType,
                    tmlDeviceSN = tmlDeviceSN,
                    uklOpenId = uklOpenId,
                    asynchronous = asynchronous,
                    randomId = randomId,
                    randomCode = randomCode,
                    channelType = "APP",
                    success = {
                        ULog.d("user login type is EMAIL")
                        if (it is User) {
                            // Callback steps match the phone path, so a change to either one
                            // usually has to be made in both.
                            handleGuestWhenLoginWithUser(it)
                            val userBean = UserBean(
                                userId = it.userId,
                                accessToken = it.accessToken,
                                refreshToken = null,
                                firstname = it.firstname,
                                lastname = it.lastname,
                                userCode = it.userCode,
                                changImeiFlag = it.changImeiFlag,
                                registerCountry = it.registerCountry,
                                enterpriseRemark = it.enterpriseRemark,
                                orgCode = it.orgCode,
                                orgName = it.orgName,
                                orgId = it.orgId,
                                mvnoCode = it.mvnoCode,
                                mvnoName = it.mvnoName,
                                mvnoId = it.mvnoId,
                                imei = it.imei,
                                payType = it.payType,
                                isBindPhone = it.isBindPhone,
                                currencyType = it.currencyType,
                                custAttrValueList = it.custAttrValueList
                            )
                            if (!isAutoLogin) {
                                updateUserMap(userBean.userId, userBean.custAttrValueList)
                            }
                            ULog.d( "login success ,imei = ${it.imei}")
                            if (supportEuropean) {
                                ULog.d( "login result , type is europeanLogin , save AbstractDevice and add DEVICE_OPEN_ID config")
                                //如果是欧洲版本，需要将imei值存入到AbstractDevice中
                                it.imei?.let { ImeiUtil.putAbstractDeviceImei(it)}
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                //Android Q 以上版本 防止Imei拿不到的情况
                                ULog.d( "login result , type is android Q , save AbstractDevice and add DEVICE_OPEN_ID config")
                                ImeiUtil.getImei()?.let { ImeiUtil.putAbstractDeviceImei(it)}
                            } else {
                                ULog.d( "login result normal , not need add DEVICE_OPEN_ID config")
                            }
                            // An explicit false writes synchronously and any other value defers
                            // the write to finishEmailLogin, as in the phone path.
                            if (asynchronous == false) {
                                UiDataBase.instance.userDao().updateWithDelete(userBean)
                                success?.invoke(userBean)
                            } else {
                                GlobalScope.launch {
                                    finishEmailLogin(userBean, success)
                                }
                            }
                        } else {
                            ULog.d( "login error?.invoke(null)")
                            error?.invoke(null)
                        }
                    },
                    error = {
                        it?.let { error?.invoke(it) }
                    }
                )
        )
    }

    /**
     * Unlike loginWithEmail, the password is sent exactly as given, with no MD5 step. No guest
     * cleanup, UserMap update or user row write happens here; success simply receives the built
     * bean.
     */
    private fun noNetPreLogin(
        userCode: String?,
        password: String?,
        uklOpenId: String?,
        tmlDeviceSN: String?,
        randomId:String?,
        randomCode:String?,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
    netClients.add(
        LansatraSDKManager
            .clientManager
            .bssClient
            .login(
                loginType = "EMAIL",
                countryCode = null,
                account = userCode.orEmpty(),
                password = password.orEmpty(),
                imeiType = 1,
                tmlDeviceSN = tmlDeviceSN,
                uklOpenId = uklOpenId,
                randomId = randomId,
                randomCode = randomCode,
                channelType = "APP",
                success = {
                    if (it is User) {
                        // custAttrValueList is not set in this bean.
                        val userBean = UserBean(
                            userId = it.userId,
                            accessToken = it.accessToken,
                            refreshToken = null,
                            firstname = it.firstname,
                            lastname = it.lastname,
                            userCode = it.userCode,
                            changImeiFlag = it.changImeiFlag,
                            registerCountry = it.registerCountry,
                            enterpriseRemark = it.enterpriseRemark,
                            orgCode = it.orgCode,
                            orgName = it.orgName,
                            orgId = it.orgId,
                            mvnoCode = it.mvnoCode,
                            mvnoName = it.mvnoName,
                            mvnoId = it.mvnoId,
                            imei = it.imei,
                            payType = it.payType,
                            isBindPhone = it.isBindPhone,
                            currencyType = it.currencyType,
                        )
                        ULog.d( "preLogin success ,imei = ${it.imei}")
                        if (supportEuropean) {
                            ULog.d( "login result , type is europeanLogin , save AbstractDevice and add DEVICE_OPEN_ID config")
                            //如果是欧洲版本，需要将imei值存入到AbstractDevice中
                            it.imei?.let { ImeiUtil.putAbstractDeviceImei(it)}
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            //Android Q 以上版本 防止Imei拿不到的情况
                            ULog.d( "login result , type is android Q , save AbstractDevice and add DEVICE_OPEN_ID config")
                            ImeiUtil.getImei()?.let { ImeiUtil.putAbstractDeviceImei(it)}
                        } else {
                            ULog.d( "login result normal , not need add DEVICE_OPEN_ID config")
                        }
                        // Success fires immediately on the SDK callback thread, since no database
                        // write has to complete first.
                        success?.invoke(userBean)
                    } else {
                        error?.invoke(null)
                    }
                },
                error = {
                    it?.let { error?.invoke(it) }
                }
            )
    )
    }

    /**
     * Same write-then-notify order as finishPhoneLogin, used by the email path.
     */
    private suspend fun finishEmailLogin(userBean: UserBean, success: ((UserBean?) -> Unit)?) {
        UiDataBase.instance.userDao().updateWithDelete(userBean)
        success?.invoke(userBean)
    }

    /**
     * 发送短信验证码
     * @param businessType（0：登录、1：注册、2：找回密码）
     */
    fun getVerCode(
        countryCode: String,
        phone: String,
        businessType: Int,
        randomId:String? = null,
        randomCode:String? = null,
        success: ((VerCodeResult?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Only feeds the statistics event. For example, businessType 5 is tracked with the same
        // label as 0, while the request below still sends 5.
        val type = when (businessType) {
            0 -> "登录"
            1 -> "注册"
            2 -> "找回密码"
            else -> "登录"
        }
        // The tracking event is sent before the request, so it is recorded even when sending the
        // code fails.
        val properties = JSONObject()
        properties.put("business_type", type)
        properties.put("get_type", "手机号")
        StatisticsManagerImpl().track("GetCodeClick", properties)

        // A reply that is not a VerCodeResult becomes success(null), and a null throwable from the
        // SDK is dropped.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .getVerCodeBySms(
                    countryCode = countryCode,
                    phone = phone,
                    businessType = businessType,
                    randomId = randomId,
                    randomCode = randomCode,
                    success = {
                        if (it is VerCodeResult) {
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }
    /**
     * The first positional argument to the SDK is always null, and the code is checked purely by
     * country code, phone, code and businessType.
     */
    fun verifyVerificationCode(
        countryCode: String,
        phone:String,
        businessType: Int,
        verCode:String,
        success:((Any?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .verifyVerificationCode(
                    null,
                    countryCode,
                    phone,
                    verCode,
                    businessType,
                    success = {
                        success?.invoke(it)
                    },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }
    /**
     * 注册新用户 手机注册
     */
    fun registerWithPhone(
        countryCode: String, phone: String, password: String, verCode: String,
        iso2:String,
        randomId:String? = null,
        randomCode:String? = null,
        success:((RegisterResult?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The password is stored in the same lowercase MD5 form that loginWithPhone sends, so a
        // registered account can log in through the same path.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .registerWithPhone(
                    channelType = "APP",
                    countryCode = countryCode,
                    phone = phone,
                    password = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.US),
                    verCode = verCode,
                    iso2 = iso2,
                    randomId = randomId,
                    randomCode = randomCode,
                    success = {
                        if (it is RegisterResult) {
                            ULog.d( "registerWithPhone register success")
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }

    /**
     * 注册新用户 邮箱注册
     */
    fun registerWithEmail(
        email: String, password: String,iso2:String,
        randomId:String? = null,
        randomCode:String? = null,
        success:((RegisterResult?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The hashing matches loginWithEmail. A reply that is not a RegisterResult becomes
        // success(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .registerWithEmail(
                    channelType = "APP",
                    email = email,
                    password = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.US),
                    iso2 = iso2,
                    randomId = randomId,
                    randomCode = randomCode,
                    success = {
                        if (it is RegisterResult) {
                            success?.invoke(it)
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }
    fun sendActivationEmail(
        email:String,
        customerId:String?,
        queryPrimary:String? = null,
        success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // queryPrimary defaults to null and is forwarded as is, and the raw reply goes to success.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .sendActivationEmail(
                    email  = email,
                    customerId = customerId,
                    queryPrimary = queryPrimary,
                    success = { success?.invoke(it) },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }
    /**
     * Sends only the email address, and a null error from the SDK is dropped.
     */
    fun sendResetPasswordEmail(email:String, success:((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .sendResetPasswordEmail(
                    email  = email,
                    success = { success?.invoke(it) },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }

    /**
     * 重置密码
     */
    fun resetUserPassword(
        countryCode: String,phone: String, password: String,verCode: String,
        success:((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The new password uses the same lowercase MD5 form as the login and register calls, so
        // the changed password works with loginWithPhone.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .resetUerPassword(
                    countryCode = countryCode,
                    phone = phone,
                    newPWD = EncryptUtils.encryptMD5ToString(password).lowercase(Locale.US),
                    verCode = verCode,
                    success = { success?.invoke(it) },
                    error = { it?.let { error?.invoke(it) } }
                )
        )
    }

    /**
     * app端绑定手机
     */
    fun bindPhone(
        accessToken:String,
        loginCustomerId:String,
        mobileNum:String,
        countryCode:String,
        randomKey:String,
        remark:String?,
        success:( () -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Adds the locally read imei, which may be null, and reports success without passing on
        // any reply data.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .bindPhoneApp(
                    accessToken = accessToken,
                    loginCustomerId = loginCustomerId,
                    mobileNum = mobileNum,
                    countryCode = countryCode,
                    randomKey = randomKey,
                    remark = remark,
                    imei = ImeiUtil.getImei(),
                    success = {
                        success?.invoke()
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    /**
     * app端绑定手机，使用当前登录用户
     */
    fun bindPhone(
        mobileNum: String,
        countryCode: String,
        randomKey: String,
        remark: String?,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {

        // Needs the stored user's id and token, which are only available from a suspend database
        // call, so the work moves onto a GlobalScope coroutine.
        GlobalScope.launch {
            bindPhoneAfterUser(mobileNum, countryCode, randomKey, remark,success, error)
        }
    }

    private suspend fun bindPhoneAfterUser(
        mobileNum: String,
        countryCode: String,
        randomKey: String,
        remark: String?,
        success: (() -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // With no stored user, error receives null. A user with a null token is still sent, with
        // an empty token.
        user()?.let {
            bindPhone(
                accessToken = it.accessToken ?: "",
                loginCustomerId = it.userId,
                mobileNum = mobileNum,
                countryCode = countryCode,
                randomKey = randomKey,
                remark = remark,
                success = success,
                error = error
            )
        } ?: run {
            error?.invoke(null)
        }
    }

    /**
     * 获取预解析登陆信息
     */
    fun getNoNetworkInfo(
        success: ((NoNetworkLoginInfo?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // Obtains device login credentials for the configured loginMethod and reports them as
        // NoNetworkLoginInfo. Every branch first goes through insideCommonLogin, which must build
        // both its encrypted request and its signature.
        val macAddress = DeviceUtils.getMacAddress()
        val config = MConfigManager.instance.configBean
        val loginMethod = config?.viewState?.loginMethod
        when (loginMethod) {
            "DEVICE_SN" -> {
                // registerType "05" is used only in this branch. The returned uklOpenId is then
                // used as both account and uklOpenId for noNetPreLogin, with the returned
                // password. insideCommonLogin only calls success with a bean whose password is
                // set, which is what the !! relies on.
                insideCommonLogin(
                    imei = ImeiUtil.getTmlDeviceSN(),
                    mac = macAddress,
                    registerType = "05",
                    tmlDeviceSN = ImeiUtil.getTmlDeviceSN(),
                    success = { bean ->
                               val uklId = bean?.uklOpenId
                               noNetPreLogin(uklId, bean?.password!!, uklId,
                                   tmlDeviceSN = ImeiUtil.getTmlDeviceSN(),
                                   randomId = null, randomCode = null, success = {
                                        success?.invoke(NoNetworkLoginInfo(
                                            bean?.uklOpenId, bean?.password, bean!!.customerId, bean.accessToken, ImeiUtil.getImei()
                                        ))
                               }, error = {
                                   error?.invoke(it)
                               })
                    },
                    error = {
                        error?.invoke(it)
                    }
                )
            }
            "OPEN_DEVICE_IMEI" -> {
                // A local imei goes straight to insideCommonLogin; otherwise the server is first
                // asked for an imei derived from the serial number.
                val imei = ImeiUtil.getImei()
                if (!imei.isNullOrEmpty()) {
                    insideCommonLogin(
                        imei = imei,
                        mac = macAddress,
                        success = {
                            if (it != null) {
                                success?.invoke(NoNetworkLoginInfo(
                                    it.uklOpenId, it.password,it.customerId,it.accessToken,imei
                                ))
                            } else {
                                success?.invoke(null)
                            }
                        },
                        error = {
                            error?.invoke(it)
                        }
                    )
                    return
                }
                // Only null is rejected here. An empty or blank serial number reaches
                // queryOpenDeviceImei, which then returns without calling either callback.
                if (ImeiUtil.getTmlDeviceSN()==null) {
                    error?.invoke(createUnknownThrowable())
                    return
                }
                // The resolved imei is stored and then used both for insideCommonLogin and as the
                // imei in the reported info.
                queryOpenDeviceImei(ImeiUtil.getTmlDeviceSN()!!, DeviceUtils.getMacAddress(), ImeiUtil.getTmlDeviceSN(), success = { deviceImei ->
                    ULog.d("queryOpenDeviceImei result = $deviceImei")
                    ImeiUtil.putAbstractDeviceImei(deviceImei)
                    insideCommonLogin(
                        imei = deviceImei,
                        mac = macAddress,
                        success = {
                            if (it != null) {
                                success?.invoke(NoNetworkLoginInfo(
                                    it.uklOpenId, it.password,it.customerId,it.accessToken,deviceImei
                                ))
                            } else {
                                success?.invoke(null)
                            }
                        },
                        error = {
                            error?.invoke(it)
                        }
                    )
                }, error = {
                    error?.invoke(it)
                })
            }
            else -> {
                // This fallback passes the serial number as the imei argument and reports
                // username, rather than uklOpenId, as the first NoNetworkLoginInfo field.
                insideCommonLogin(
                    imei = ImeiUtil.getTmlDeviceSN(),
                    mac = macAddress,
                    success = {
                        if (it != null) {
                            success?.invoke(NoNetworkLoginInfo(
                                it.username, it.password,it.customerId,it.accessToken,ImeiUtil.getImei()
                            ))
                        } else {
                            success?.invoke(null)
                        }
                    },
                    error = {
                        error?.invoke(it)
                    }
                )
            }
        }
    }

    /**
     * 广播登陆信息
     * @param mac 用户手机的MAC地址
     * @param registerType，注册方式（STB：电视盒升级；ID：imei:ID升级；SIM：用实体SIM升级的用户;DEVICE：带id的imei的方式升级）；
     * @param registerCountry iso2 (电视盒的话，新建用户需要确定国家)
     * @param asynchronous 同步异步 true:异步 false:同步 默认
     * @param openId 微信的open_id
     * @param userCode 实体sim升级需上报ukl_id
     */
    fun advanLogin(
        mac: String,
        registerType: String? = null,
        registerCountry: String = "ID",
        asynchronous: Boolean = true,
        openId: String? = "",
        userCode: String? = "",
        success: ((UserBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // kotlin.run is inline, so the plain return exits advanLogin itself, while
        // return@asynGetAdvanImei below leaves only the lambda.
        kotlin.run {
            val imei = ImeiUtil.getImei()
            if (!imei.isNullOrEmpty()) {
                advanLogin(imei, mac, registerType, registerCountry, asynchronous, openId, userCode, success, error)
                return
            }
            // The asynchronous lookup is used only when no imei is available right away. If it
            // also yields nothing, error receives an "Imei is null" throwable.
            ImeiUtil.asynGetAdvanImei {
                if (!it.isNullOrEmpty()) {
                    advanLogin(imei = it, mac, registerType, registerCountry, asynchronous, openId, userCode, success, error)
                    return@asynGetAdvanImei
                }
                error?.invoke(createUnknownThrowable("Imei is null"))
            }
        }

    }

    /**
     * Runs insideCommonLogin, saves the returned credentials through LoginRepository with
     * loginType 0, and then fetches the profile to build and store the UserBean. registerType
     * falls back to "03".
     */
    private fun advanLogin(
        imei:String,
        mac: String,
        registerType: String?,
        registerCountry: String,
        asynchronous: Boolean = true,
        openId: String? = "",
        userCode: String? = "",
        success: ((UserBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?,
    ) {
        // setLogin is called before the id and token are checked, so the credentials are saved
        // even when this login then fails.
        insideCommonLogin(
            imei = imei,
            mac = mac,
            registerType = registerType ?: "03",
            registerCountry = registerCountry,
            openId = openId,
            userCode = userCode,
            tmlDeviceSN = null,
            asynchronous = asynchronous,
            success = {
                      LoginRepository().setLogin(
                          countryCode = null,
                          account = it?.username,
                          pwd = it?.password,
                          loginType = 0
                      )
                val customrId = it?.customerId
                val accessToken = it?.accessToken
                if (customrId.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
                    // Both customerId and accessToken are required for the profile query, and the
                    // generic error is reported when either is missing or empty.
                    ULog.d("advanLogin insideCommonLogin customrId is null or accessToken is null")
                    error?.invoke(createUnknownThrowable())
                } else {
                    // needPkgFirstFlag is null here, and the profile query's own save of
                    // PersonalBean also runs as a side effect.
                    queryUserInfo(asynchronous, customrId, accessToken, null,{
                        if (it != null) {
                            // The bean combines the login result with profile data.
                            // registerCountry comes from the caller, which defaults to "ID",
                            // currencyType is fixed to "Rp", and changImeiFlag and payType stay
                            // null.
                            val userBean = UserBean(
                                userId = customrId,
                                accessToken = accessToken,
                                refreshToken = null,
                                firstname = it.firstname,
                                lastname = it.lastname,
                                userCode = it.userCode,
                                changImeiFlag = null,
                                registerCountry = registerCountry,
                                enterpriseRemark = it.enterpriseRemark,
                                orgCode = it.orgCode,
                                orgName = it.orgName,
                                orgId = it.orgId,
                                mvnoCode = it.mvnoCode,
                                mvnoName = it.mvnoName,
                                mvnoId = it.mvnoId,
                                imei = imei,
                                payType = null,
                                isBindPhone = it.isBindPhone,
                                currencyType = "Rp",
                            )

                            ULog.d( "login result normal , not need add DEVICE_OPEN_ID config")
                            // Same synchronous-versus-coroutine rule as the password logins, with
                            // saveAdvanLogin doing the deferred write.
                            if (asynchronous == false) {
                                UiDataBase.instance.userDao().updateWithDelete(userBean)
                                ULog.d( "advanLogin success ,imei = " + imei)
                                success?.invoke(userBean)
                            } else {
                                GlobalScope.launch {
                                    saveAdvanLogin(userBean,imei, success)
                                }
                            }
                        } else {
                            ULog.e( "advanLogin queryPersonalInfo error")
                            error?.invoke(createUnknownThrowable())
                        }
                    }, {
                        error?.invoke(it)
                    })

                }

            },
            error = {
                error?.invoke(it)
            }
        )
    }

    /**
     * insideCommonLogin::内部通用登陆接口（内部登陆接口预解析，广播，深度用户升级，seri登陆）
     * @param registerType，注册方式（STB：电视盒升级；ID：imei:ID升级；SIM：用实体cim升级的用户;
     * @param imei
     * @param registerCountry iso2
     * @param openId 为了兼容多语言，没有该字段的时候传空字符串
     * @param userCode 实体sim升级需上报ukl_id
     * @param tmlDeviceSN 输入一个IMEI进行查询，不传”“即可
     * @param asynchronous 同步异步 true:异步 false:同步 默认
     */
    fun insideCommonLogin(
        imei: String?,
        mac: String,
        registerType: String? = null,
        registerCountry: String? = null,
        openId: String? = "",
        userCode: String? = "",
        tmlDeviceSN: String? = "",
        asynchronous: Boolean = true,
        success: ((InsideCommonLoginBean?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?
    ) {
        // Both the request string and the signature depend on the imei, so a null imei leaves
        // reqStr null and ends the call with the generic error.
        val reqStr = imei?.let {
            getReqStr(mac, it)
        }
        if (reqStr.isNullOrEmpty()) {
            ULog.d("insideCommonLogin", "insideCommonLogin reqStr result is null or empty")
            error?.invoke(createUnknownThrowable())
            return
        }
        // getSignatureStr returns null when the signing package has no signature, and that also
        // ends the call here.
        val signatureStr = imei?.let { getSignatureStr(mac, it) }
        if (signatureStr.isNullOrEmpty()) {
            ULog.d("insideCommonLogin", "insideCommonLogin signatureStr result is null or empty")
            error?.invoke(createUnknownThrowable())
            return
        }

        // registerCountry falls back to "CN", and null openId, serial number and userCode are sent
        // as empty strings.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .insideCommonLogin(
                    _registerCountry = registerCountry ?: "CN",
                    reqStr =  reqStr,
                    _registerType = registerType,
                    signatureStr = signatureStr,
                    openId = openId.orEmpty(),
                    tmlDeviceSN = tmlDeviceSN.orEmpty(),
                    asynchronous = asynchronous,
                    userCode = userCode.orEmpty(),
                    success = {
                        if (it is InsideCommonLoginEntity) {
                            ULog.d("insideLogin", "imei = " + imei + " , mac = " + mac + " , result = " + it.toString())
                            // The embedded base64 key is decoded to the bytes that decryptByPubKey
                            // loads as an X.509 RSA public key.
                            val privateRSAKeyByte = EncodeUtils.base64Decode(
                                // 原始公钥 base64 编码
                                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"
                            )
                            // The server's data field is base64 text, and its decoded bytes are
                            // the RSA ciphertext.
                            val data = EncodeUtils.base64Decode(
                                // base64加密后的字符串
                                it.data
                            )
                            //解密后对结果进行分割
                            var insideLoginResult = decryptByPubKey(privateRSAKeyByte, data)?.let { byteArray ->
                                String(byteArray, Charset.defaultCharset())
                            }
                            // The decrypted text is split on "|". For example "c|u|p" gives
                            // customer id "c", uklOpenId "u" and password "p"; a reply with only
                            // two parts leaves all three null.
                            val insideLoginResultList = insideLoginResult?.split("|")
                            var customrId: String? = null
                            var uklOpenId: String? = null
                            var password: String? = null

                            if (insideLoginResultList != null) {
                                // Extra segments beyond the third are ignored.
                                if (insideLoginResultList.size >= 3) {
                                    customrId = insideLoginResultList[0]
                                    uklOpenId = insideLoginResultList[1]
                                    password =  insideLoginResultList[2]
                                } else {
                                    ULog.d("insideCommonLogin", "insideLogin split result String size error , size = ${insideLoginResultList.size}")
                                }
                                ULog.d("insideCommonLogin", "insideLogin Result customerId = $customrId")
                            } else {
                                ULog.e("insideCommonLogin", "insideLogin decryptByPubKey error , result is null")
                            }
                            // The bean fields are filled crosswise. For "c|u|p": customerId = "c",
                            // password = "u", username = "p", and uklOpenId is the entity's
                            // uklOpenId or "p" when that is null. A non-null customerId implies
                            // all three parts exist.
                            if (customrId != null) {
                                success?.invoke(
                                    InsideCommonLoginBean(
                                        accessToken = it.accessToken,
                                        uklOpenId = it.uklOpenId ?: password.toString(),
                                        customerId = customrId,
                                        password = uklOpenId,
                                        username = password,
                                    )
                                )
                            } else {
                                ULog.d("insideCommonLogin customerId is null")
                                error?.invoke(createUnknownThrowable())
                            }
                        } else {
                            ULog.d("insideCommonLogin InsideCommonLoginEntity is null")
                            error?.invoke(createUnknownThrowable())
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }
    // onSuccess传出解密后的IMEI，此IMEI需要进行保存，在登录接口的imei上传位置传这个值
    fun queryOpenDeviceImei(
        imei: String,
        mac: String,
        tmlDeviceSN: String?,
        asynchronous: Boolean? = null,
        success: ((String) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Checks the request string, the signature and the serial number in turn. On any failure
        // it only logs and returns, without calling success or error, so callers must not rely on
        // a callback arriving.
        val reqStr = getReqStr(mac, imei)
        if (reqStr.isNullOrEmpty()) {
            ULog.i("queryOpenDeviceImei reqStr result is null or empty")
            return
        }
        val signatureStr = getSignatureStr(mac, imei)
        if (signatureStr.isNullOrEmpty()) {
            ULog.i("queryOpenDeviceImei signatureStr result is null or empty")
            return
        }
        // A blank serial number such as "  " is rejected here, unlike the plain null check in
        // getNoNetworkInfo.
        if (tmlDeviceSN.isNullOrBlank()) {
            ULog.i("queryOpenDeviceImei tmlDeviceSN is null or empty")
            return
        }
        // registerCountry is fixed to "CN", and the device model from Build.MODEL is sent as
        // tmlType.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryOpenDeviceImei(
                    registerCountry = "CN",
                    reqStr = reqStr,
                    signatureStr = signatureStr,
                    tmlDeviceSN = tmlDeviceSN,
                    tmlType = Build.MODEL,
                    asynchronous = asynchronous,
                    success = {
                        if (it is String) {
                            // This is the same embedded key that insideCommonLogin and socialLogin
                            // use for decryption.
                            val publicRSAKeyDataByte = EncodeUtils.base64Decode(
                                // 原始 base64 公钥
                                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"
                            )
                            val decodeResult = EncodeUtils.base64Decode(it)
                            val result = decryptByPubKey(publicRSAKeyDataByte, decodeResult)
                            ULog.d("decryptByPubKey result size = ${result?.size}")
                            if (result != null) {
                                // The bytes are decoded with the platform default charset, and the
                                // resulting string is what callers store through
                                // ImeiUtil.putAbstractDeviceImei.
                                val decryptImei = String(result)
                                success?.invoke(decryptImei)
                                ULog.d( "queryOpenDeviceImei succcess,decryptImei = $decryptImei")
                            } else {
                                ULog.e( "queryOpenDeviceImei error, result decrypt error")
                                error?.invoke(createUnknownThrowable())
                            }
                        } else {
                            ULog.e( "queryOpenDeviceImei error, result is not String")
                            error?.invoke(createUnknownThrowable())
                        }
                    },
                    error = { error?.invoke(it) }
                )
        )
    }



    /**
     * 获取加密值
     * RSA 加密 mac +"|" + imei 后做 base64 编码
     */
    private fun getReqStr(
        mac: String,
        imei: String,
    ): String {
        // The two values are joined as mac + "|" + imei. For example, mac "aa" and imei "123"
        // become "aa|123" before RSA encryption.
        val imeiAndMac = (mac + "|" + imei).trim()
        // RSA with PKCS1 padding under the embedded 1024-bit key, with the ciphertext returned as
        // a base64 string. Both device endpoints receive this value as reqStr.
        val dataStr = EncodeUtils.base64Encode2String(
            EncryptUtils.encryptRSA(
                // 待加密的字节数组
                imeiAndMac.trim().toByteArray(),
                // 解码后的公钥 密钥
                EncodeUtils.base64Decode(
                    // 使用Base64输出的原始密钥，无换行
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"
                ),
                // 公钥长度
                1024,
                // 使用RSA/ECB/PKCS1Padding作为填充
                "RSA/ECB/PKCS1Padding"
            )
        )
        ULog.d( "getReqStr : mac = $mac , imei = $imei reqStr = $dataStr")
        return dataStr
    }

    /**
     * Builds the request signature as SHA-256 of imei + mac + romKey, where romKey is itself the
     * SHA-256 of the first signing signature of the fixed package name.
     */
    private fun getSignatureStr(
        mac: String,
        imei: String,
    ): String? {
        // 规定的 package
        val appPackageName = "com.android.phone"
        ULog.d( "getSignatureStr appPackageName = $appPackageName")
        // Any missing step in the chain (no signatures, an empty array, or a null conversion)
        // makes the whole method return null.
        val romKey = AppUtils.getAppSignatures(appPackageName)
            // 取第一个签名对象
            ?.getOrNull(0)
            // 将签名对象转为字符串
            ?.toCharsString()
            // SHA256加密字符串
            ?.let {
                EncryptUtils.encryptSHA256ToString(it)
                    .also { s ->
                        ULog.d( "getSignatureStr request before encrypt mac = $mac , imei = $imei , romKey =$s, signatureStr = $imei$mac$s")
                    }
            }
            ?: return null //没有签名时return
        // SHA256(imei + mac + romKey)
        val data = "$imei$mac$romKey"
        // For example, imei "123", mac "aa" and romKey hash "h" produce SHA-256 of "123aah". The
        // order is imei first, unlike the mac-first order used by getReqStr.
        val encrytData = EncryptUtils.encryptSHA256ToString(data)
        ULog.d( "getSignatureStr request after encrypt  ,SHA256_SignatureStr = $encrytData")

        return encrytData
    }

    /**
     * Decrypts with RSA/ECB/PKCS1Padding in DECRYPT_MODE using a public key built from X.509
     * bytes. Any exception, whether from a bad key, bad padding or oversized input, is logged and
     * turned into a null return.
     */
    private fun decryptByPubKey(publicKeyByte: ByteArray, encryptData: ByteArray): ByteArray? {
        try {
            //通过X509编码的Key指令获得公钥对象
            val x509KeySpec = X509EncodedKeySpec(publicKeyByte)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(x509KeySpec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, publicKey)

            return cipher.doFinal(encryptData)
        } catch (exception: Exception) {
            // Callers treat null as a decryption failure: insideCommonLogin then reports an error,
            // and socialLogin skips saving the credentials.
            ULog.d( "PersonalRepository","decryptByPubKey error ,error = $exception")
            exception.printStackTrace()
        }
        return null;
    }

    /**
     * 新版社交账号注册检查
     */
    fun checkSocialUser(
        authCode: String? = null,
        openId: String? = null,
        email: String? = null,
        socialType: String,
        thirdPartyKey: String? = null,
        responseWithParams:Boolean? = false,
        success: ((Any?) -> Unit)? = null, error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Forwards the arguments unchanged and passes the raw reply to success.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .checkSocialUser(
                    authCode = authCode,
                    openId = openId,
                    email = email,
                    socialType = socialType,
                    thirdPartyKey = thirdPartyKey,
                    responseWithParams = responseWithParams,
                    success = { success?.invoke(it) },
                    error = { error?.invoke(it) }
                )
        )

    }

    /**
     * On a SociaLoginData reply, it runs guest cleanup, updates UserMap, decrypts the returned
     * password and saves the credentials with loginType 2, then passes the bean to success. No
     * user row is written in this method.
     */
    fun socialLogin(
        token: String,
        socialType: String,
        nickName: String?,
        email: String?,
        registerCountry: String?,
        thirdPartyKey: String? = null,//微信:empty
        openId: String? = null,//微信:null
        responseWithParams:Boolean? = false,
        success: ((UserBean?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        netClients. add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .socialLogin(
                    token = token,
                    socialType = socialType,
                    nickName = nickName.orEmpty(),
                    email = email.orEmpty(),
                    registerCountry = registerCountry.orEmpty(),
                    thirdPartyKey =  thirdPartyKey,
                    openId = openId,
                    responseWithParams = responseWithParams,
                    channelType = "APP",
                    registerChannel = "LansaTraIOT APP",
                    success = {
                        if (it is SociaLoginData) {
                            // Guest cleanup runs on its own IO coroutine, as in the password
                            // logins.
                            handleGuestWhenLoginWithUser(it)
                            // Unlike the password logins, this keeps the server's refreshToken,
                            // which refreshSocialToken later needs. Name fields, changImeiFlag,
                            // imei and isBindPhone stay null.
                            val userBean = UserBean(
                                userId = it.userId,
                                accessToken =it.accessToken,
                                refreshToken = it.refreshToken,
                                firstname = null,
                                lastname = null,
                                userCode = it.username,
                                changImeiFlag = null,
                                enterpriseRemark = it.enterpriseRemark,
                                orgCode = it.orgCode,
                                orgName = it.orgName,
                                orgId = it.orgId,
                                mvnoCode = it.mvnoCode,
                                mvnoName = it.mvnoName,
                                mvnoId = it.mvnoId,
                                imei = null,
                                payType = it.payType,
                                isBindPhone = null,
                                currencyType = it.currencyType,
                                registerCountry = it.registerCountry,
                                custAttrValueList = it.custAttrValueList,
                            )
                            // Runs unconditionally, since this method has no isAutoLogin flag.
                            updateUserMap(userId = userBean.userId, custAttrValueList = userBean.custAttrValueList)
                            // The server's base64 password is decrypted with the embedded public
                            // key. On failure the result is null and the credentials are not
                            // saved, but success still fires.
                            val password = decryptByPubKey(
                                // 公钥
                                EncodeUtils.base64Decode(
                                    // 未解码的公钥
                                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDThrPC6Fz3mQcTx6piMKB5gPSeRTGRnlZEn4RCyPdPIVnXGexzSGa3OiqPpgElRAwhuIwKgJusdgpO+zLqJQUIZREHmwhN+y5b30S1TsK7xN2NBXPTNZjSjEpFktJhnP8Dm4GLXzm0Wg/j80iGi4MEXD1XzZ0FYU9fSdlrTiWE5wIDAQAB"
                                ),
                                // 约定的数据
                                EncodeUtils.base64Decode(it.password)
                            )
                            // The decrypted bytes are read as UTF-8 text, while
                            // queryOpenDeviceImei uses the default charset.
                            password?.let { passwordBytes ->
                                LoginRepository().setLogin(
                                    countryCode = null,
                                    account = it.username,
                                    pwd = passwordBytes.toString(Charsets.UTF_8),
                                    loginType = 2
                                )

                            }
                            success?.invoke(userBean)
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error = {
                        error?.invoke(it)
                    }
                )
        )
    }
    /**
     * 获取第三方授权信息
     */
    fun getAuthInfo (
        socialType: String,
        thirdPartyKey: String,
        alipayVO: AliVO? = null,
        weixinVO: String? = null,
        responseWithParams:Boolean? = false,//兼容新的收银台，是否需要在返回对象中携带payMode，goodsCode，productCode，orderType，payAgreeId
        success: ((AuthInfoEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Unlike most queries here, a reply of the wrong type goes to error(null), not to
        // success(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .getAuthInfo(
                    socialType = socialType,
                    thirdPartyKey = thirdPartyKey,
                    alipayVO = alipayVO,
                    weixinVO = weixinVO,
                    responseWithParams = responseWithParams,
                    success = {
                        if (it is AuthInfoEntity) {
                            success?.invoke(it)
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error = {
                        error?.invoke(it)
                    }
                )
        )
    }

    /**
     * 刷新第三方登陆的accessToken
     */
    fun refreshSocialToken(
        accessToken: String,
        refreshToken: String,
        asynchronous:Boolean? = null,
        isAutoLogin :Boolean = false,
        success: ((UserBean?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Only a RefreshTokenData reply is processed further, on a coroutine, because the stored
        // user row has to be read and updated there.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .socialRefreshToken(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    asynchronous = asynchronous,
                    success = {
                        if (it is RefreshTokenData) {
                            // Passes this repository so that refreshSocialTokenResult can update
                            // UserMap through it.
                            GlobalScope.launch {
                                refreshSocialTokenResult(it,isAutoLogin,this@UserRepository, success, error)
                            }
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }

    private suspend fun refreshSocialTokenResult(
        it: RefreshTokenData,
        isAutoLogin: Boolean,
        userRepository: UserRepository,
        success: ((UserBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // The stored user comes from a new UserRepository, not from the repository argument.
        val stored = UserRepository().user()
        if (stored != null) {
            stored.accessToken = it.accessToken
            stored.refreshToken = it.refreshToken
            // Only the token fields change, through update on the existing row, instead of
            // replacing the row as the logins do.
            UiDataBase.instance.userDao().update(stored)
            // Auto login skips updating the user map.
            if (!isAutoLogin) {
                userRepository.updateUserMap(stored.userId, stored.custAttrValueList)
            }
            success?.invoke(stored)
        } else {
            // With no stored user, the refreshed tokens are dropped and error gets null.
            error?.invoke(null)
        }
    }

    /**
     * VAS订购关系查询
     */
    fun queryAgreement(
        loginCustomerId: String,
        accessToken:String,
        imei: String? = null,
        responseWithParams:Boolean? = false,
        success: ((GoodsAgreement?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The cast assumes the SDK delivers a ParamsEntity; a reply of another type throws
        // ClassCastException inside the callback. A ParamsEntity whose data is not a
        // GoodsAgreement goes to error(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryAgreement(
                    loginCustomerId = loginCustomerId,
                    imei = imei,
                    accessToken  = accessToken,
                    responseWithParams = responseWithParams,
                    success = {
                        val entity = it as ParamsEntity<*>
                        if (entity.data is GoodsAgreement) {
                            success?.invoke(entity.data)
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }

    /**
     * VAS取消订购关系
     */
    fun unbindAgreement(
        loginCustomerId: String,
        payAgreeId: Array<String>,
        goodsCode: String?,
        accessToken:String,
        responseWithParams:Boolean? = false,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // A null goodsCode is sent as "", and the raw reply goes to success.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .unbindAgreement(
                    loginCustomerId = loginCustomerId,
                    payAgreeId = payAgreeId,
                    goodsCode  = goodsCode.orEmpty(),
                    accessToken = accessToken,
                    responseWithParams = responseWithParams,
                    success = {
                        success?.invoke(it)
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }
    fun editPackageFirstUse(
        loginCustomerId: String,
        accessToken:String,
        state:Boolean,
        responseWithParams:Boolean? = false,
        success:((Any?) -> Unit)? = null, error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Forwards the flag unchanged. The stored auto_switch_package value is not updated here;
        // it only changes when queryUserInfo runs again.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .editPackageFirstUse(
                    loginCustomerId = loginCustomerId,
                    accessToken = accessToken,
                    state        = state,
                    responseWithParams = responseWithParams,
                    success = {
                        success?.invoke(it)
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }

    /**
     * 获取图形验证码
     */
    fun GetPicRandomCode(
        success:((GetPicCodeEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The safe cast turns an unexpected reply into success(null) instead of throwing.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .getPicRandomCode(
                    success =  {
                        success?.invoke(it as? GetPicCodeEntity)
                    },
                    error = { error?.invoke(it) }
                )
        )
    }

    /**
     * 用户积分查询接口
     */
    fun queryUserPoint(
        accessToken:String,
        loginCustomerId: String,
        success: ((PointsInfo?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Always requests the params-wrapped reply, which the cast below depends on;
        // non-PointsInfo data goes to error(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryUserPoint(
                    accessToken = accessToken,
                    loginCustomerId = loginCustomerId,
                    responseWithParams = true,
                    success =  {
                        val entity = it as ParamsEntity<*>
                        if (entity.data is PointsInfo) {
                            success?.invoke(entity.data)
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }

    /**
     * Reads the user and the country through fresh UserRepository instances. A missing user gives
     * error(null), and a null token is sent as "".
     */
    fun queryUserVipInfo(
        success: ((VipBean?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        GlobalScope.launch {
            UserRepository().user()?.let {it->
                queryUserVipInfo(it.accessToken?:"", it.userId, UserRepository().currentUserISO2(), success, error)
            }?: kotlin.run {
                error?.invoke(null)
            }
        }

    }

    /**
     * Does nothing unless WebAppConfig.merberShip is true; in that case neither success nor error
     * is invoked.
     */
    private fun queryUserVipInfo(
        accessToken:String,
        loginCustomerId:String,
        registerCountry: String,
        success: ((VipBean?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // When the flag is set, the raw reply is handed to saveVipInfo on a new coroutine because
        // it writes to the database.
        if (WebAppConfig.merberShip) {
            netClients.add(
                LansatraSDKManager
                    .clientManager
                    .bssClient
                    .queryUserVipInfo(
                        accessToken = accessToken,
                        loginCustomerId = loginCustomerId,
                        registerCountry = registerCountry,
                        responseWithParams = true,
                        success = {
                            GlobalScope.launch {
                                saveVipInfo(it, error, loginCustomerId, success)
                            }
                        },
                        error = {
                            error?.invoke(it)
                        }
                    )
            )
        }
    }

    /**
     * Expects a ParamsEntity holding a VipInfo and stores it keyed by loginCustomerId. Any other
     * reply produces an error, with code -1 when the outer type is wrong.
     */
    private suspend fun saveVipInfo(
        it: Any?,
        error: ((ResponseThrowable?) -> Unit)?,
        loginCustomerId: String,
        success: ((VipBean?) -> Unit)?
    ) {
        if (it is ParamsEntity<*>) {
            // When data is not a VipInfo, nothing is written and error gets null.
            val info = it.data
            if (info is VipInfo) {
                val vipBean = VipBean(
                    loginCustomerId,
                    info.vipFlag,
                    info.reNew,
                    info.validTime,
                    info.goodsId,
                    info.goodsCode,
                    info.goodsName,
                    info.currencyType,
                    info.saveUpTo,
                    info.benefitsVoList
                )
                // The write finishes before success receives the same bean.
                UiDataBase.instance.vipDao().updateWithDelete(vipBean)
                success?.invoke(vipBean)
            } else {
                error?.invoke(null)
            }
        } else {
            error?.invoke(
                ResponseThrowable(
                    Throwable("ParamsEntity not ParamsEntity"),
                    -1,
                    "ParamsEntity not ParamsEntity"
                )
            )
        }
    }

    /**
     * 修改用户所属国家API
     */
    fun updateUserRegisterCountry(
        accessToken:String,
        loginCustomerId:String,
        registerCountry:String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Only the server is updated. The stored UserBean keeps its old registerCountry, so
        // currentUserISO2 reflects the change only after the row is rewritten.
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .updateUserRegisterCountry(
                    loginCustomerId = loginCustomerId,
                    accessToken = accessToken,
                    registerCountry = registerCountry,
                    success =   {
                        success?.invoke(it)
                    },
                    error = {
                        error?.invoke(it)
                    }
                )
        )
    }


    /**
     * 查询汇率信息
     */
    fun queryCurrencyRateInfo(
        loginCustomerId: String,
        accessToken:String,
        mvnoCode: String,
        sourceCurrency: String,
        targetCurrency: String,
        success: ((CurrencyRate?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // Requests the params-wrapped reply; the cast has the same ClassCastException precondition
        // as queryAgreement, and non-CurrencyRate data goes to error(null).
        netClients.add(
            LansatraSDKManager
                .clientManager
                .bssClient
                .queryCurrencyRateInfo(
                    loginCustomerId = loginCustomerId,
                    accessToken = accessToken,
                    mvnoCode = mvnoCode,
                    sourceCurrency = sourceCurrency,
                    targetCurrency = targetCurrency,
                    responseWithParams = true,
                    success = {
                        val entity = it as ParamsEntity<*>
                        if (entity.data is CurrencyRate) {
                            success?.invoke(entity.data)
                        } else {
                            error?.invoke(null)
                        }
                    },
                    error =  {
                        error?.invoke(it)
                    }
                )
        )
    }

    /**
     * Deletes the stored user row and clears the shared UserMap. Profile and VIP rows and the
     * key-value entries written at login are left as they are.
     */
    suspend fun logout() {
        UiDataBase.instance.userDao().delete()
        UserMap.userId = null
        UserMap.custAttrValueList = null
    }
}
