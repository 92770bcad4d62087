/*
 * Wraps the device client's tracker calls so that screens can pass nullable arguments and receive
 * results through optional success and error callbacks. Most methods turn null strings into empty
 * ones, call the client, and add the value the client returns to netClients, which is inherited
 * from BaseRepository. Some methods take the user id and access token from userRepository.user(),
 * while others expect the caller to pass a token. The two oauth methods write the same token and
 * the same six preference keys, so later calls see the same stored state whichever path ran.
 * Several success wrappers turn an empty or unexpected response into null before calling back, so
 * callers must handle a null result.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.client.ClientManager
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.sdk.client.bss.entity.response.emergency.CheckBuyEmergencyEntity
import com.ixvonia.sdk.client.bss.entity.response.emergency.EmergencyNetEntity
import com.ixvonia.sdk.client.bss.entity.response.tracker.PreJoinActEntity
import com.ixvonia.sdk.client.device.entity.OauthRequest
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.sdk.client.device.entity.TrackDeviceAggregationInfo
import com.ixvonia.sdk.client.device.entity.TrackerHistoryPositionListResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.data.sales.SalesBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.token.TrackTokenManager
import com.ixvonia.ui.pet_track.utils.SharedPreferencesUtil
import org.json.JSONObject

class TrackerRepository : BaseRepository() {
    /**
     * Each repository instance builds its own UserRepository and DeviceRepository; user() supplies
     * the userId and accessToken for the methods that do not take them as arguments.
     */
    val userRepository = UserRepository()
    val deviceRepository = DeviceRepository()
    /**
     * 查询终端使用有效期
     */
    suspend fun queryTrackerExpireTime(
        imei: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((Any?) -> Unit)? = null,
    ) {
        // If there is no current user, no request is made and neither callback runs.
        userRepository.user()?.let {
            // The first lambda is the success handler and the trailing lambda is the error
            // handler; this request goes straight to GoodsRepository and is not added to
            // netClients.
            GoodsRepository().queryGoods(it.registerCountry, it.userId, it.accessToken ?: "", imei = imei, null, null, null, null, null, null, {
                var info: GoodsData? = null
                var expireTime = 0L
                // Keeps the entry with the latest expiryTime, treating null as 0; for expiry times
                // 100, null and 250 the result is 250 with the third entry. The strict < keeps the
                // first of equal maxima.
                it?.dataList?.forEach { data ->
                    if (expireTime < (data.expiryTime ?: 0))
                    {
                        expireTime = data.expiryTime ?: 0
                        info = data
                    }
                }
                // Success is always invoked, even for a null or empty list; then expiryTime is 0
                // and info is null, and org.json's put with a null value leaves goodsCode out of
                // the object.
                success?.invoke(JSONObject().apply {
                    put("goodsCode", info?.goodsCode)
                    put("expiryTime", expireTime)
                })
            }) {
                error?.invoke(it)
            }
        }
    }

    /**
     * 查询GPS套餐
     */
    suspend fun queryTrackerPackageList(
        imei: String?,
        extendValueMap: Map<String, String>?,
        sectionId: String? = null,
        success: ((List<SalesBean>?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // A null imei is looked up as "", and when no local device is found, buyTerminalType is
        // sent as null.
        val deviceBean = deviceRepository.queryLocalDeviceInfo(imei.orEmpty())
        // Asks for the extra goods attributes "detailRemark" and "serviceType" and passes the
        // sales list through to success unchanged.
        SalesRepository().queryOfferList(null, null, null, null, null, null, 100, null, 1, buyTerminalType = deviceBean?.type, extendValueMap = extendValueMap, goodsExtendAttrs = arrayOf("detailRemark", "serviceType"), section_id = sectionId, success =  { success?.invoke(it) }, error = { error?.invoke(it) })
    }

    /**
     * 解绑设备(追踪器)
     */
    suspend fun removeTerminal(
        imei: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((Any?) -> Unit)? = null
    ) {
        // When no user is stored, nothing is sent and no callback fires.
        userRepository.user()?.let {
            // accessToken must be non-null here, because !! throws otherwise.
            deviceRepository.deleteGroup(it.userId, imei.orEmpty(), it.accessToken!!, success = { success?.invoke(it) }, error = { error?.invoke(it) })
        }
    }

    /**
     * 认证
     */
    fun oauth(
        deviceIdentifier: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null
    ) {
        // The token and pool data are saved before success runs, so a callback can already read
        // them from TrackTokenManager and SharedPreferences.
        netClients.add(LansatraSDKManager.clientManager.deviceClient.getToken(
            OauthRequest().apply { imei = deviceIdentifier }, success = {
                if (it is OauthResponse) {
                    // The token is stored under deviceIdentifier only when granwin_token is
                    // non-null; otherwise any earlier token for that device stays in place.
                    it.granwin_token?.let { token ->
                        TrackTokenManager.instance.putToken(deviceIdentifier, token)
                    }
                    // Writes under the same six keys that oauthSynchronize uses; when pool is
                    // null, null values are passed for the four pool fields.
                    SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTITYID", it.pool?.identityId)
                    SharedPreferencesUtil.saveString(MyApplication.instance, "ENDPOINT", it.endpoint)
                    SharedPreferencesUtil.saveString(MyApplication.instance, "POOLTOKEN", it.pool?.token)
                    SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTIFIER", it.pool?.identifier)
                    SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTIFIERPOOLID", it.pool?.identityPoolId)
                    SharedPreferencesUtil.saveString(MyApplication.instance, "REGION", it.region)
                    success?.invoke(it)
                } else {
                    // A response of any other type stores nothing and reports success with null
                    // rather than an error.
                    success?.invoke(null)
                }
            }, error = { error?.invoke(it) }
        ))
    }

    /**
     * 认证同步操作
     */
    fun oauthSynchronize(
        deviceIdentifier: String
    ): OauthResponse? {
        // Runs on the calling thread and is not added to netClients; when the client returns null,
        // nothing is stored and null is returned.
        return LansatraSDKManager.clientManager.deviceClient.getTokenSynchronize(
            OauthRequest().apply { imei = deviceIdentifier }
        )?.apply {
            // Same storage steps as oauth, applied to the response object that is then returned
            // unchanged.
            granwin_token?.let { token ->
                TrackTokenManager.instance.putToken(deviceIdentifier, token)
            }
            SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTITYID", pool?.identityId)
            SharedPreferencesUtil.saveString(MyApplication.instance, "ENDPOINT", endpoint)
            SharedPreferencesUtil.saveString(MyApplication.instance, "POOLTOKEN", pool?.token)
            SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTIFIER", pool?.identifier)
            SharedPreferencesUtil.saveString(MyApplication.instance, "IDENTIFIERPOOLID", pool?.identityPoolId)
            SharedPreferencesUtil.saveString(MyApplication.instance, "REGION", region)
        }
    }

    /**
     * 绑定设备
     */
    suspend fun bindDevice(
        token: String?,
        imei: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // A null token or imei is sent as an empty string, and the client result is passed through
        // to success as is.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.bindDevice(
                token.orEmpty(),
                imei.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 查询宠物属性
     */
    suspend fun queryPetInfo(
        token: String?,
        imei: String?,
        scene: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // scene is also turned from null into an empty string before the call.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.queryPetInfo(
                token.orEmpty(),
                imei.orEmpty(),
                scene.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 查询设备属性
     */
    suspend fun queryDeviceProps(
        token: String?,
        imei: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Same forwarding pattern as queryPetInfo, without a scene.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.queryDeviceProps(
                token.orEmpty(),
                imei.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 修改设备属性
     */
    fun updateDeviceProps(
        props: Map<String, Any?>?,
        type: Int = 1,
        imei: String,
        token: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // The cast to a non-null value type is unchecked at runtime, so null values in props reach
        // the client as they are.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.updateDeviceProps(
                props as Map<String, Any>?,
                type,
                imei,
                token,
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 获取围栏列表
     */
    suspend fun getFences(
        imei: String?,
        token: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // The client takes imei before token here, which matches this method's own parameter
        // order.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.getFences(
                imei.orEmpty(),
                token.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 查詢設備詳情
     */
    suspend fun getdeviceDetail(
        imei: String?,
        token: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // This method takes imei and then token, but the client expects token first, so the
        // arguments are swapped when forwarded.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.getdeviceDetail(
                token.orEmpty(),
                imei.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 查询设备当前位置
     */
    suspend fun queryDevicePosition(
        imei: String?,
        lang: String?,
        token: String?,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // lang is forwarded after imei, and a null lang becomes "".
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.queryDevicePosition(
                token.orEmpty(),
                imei.orEmpty(),
                lang.orEmpty(),
                false,
                success = { success?.invoke(it) },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 批量查询 GPS 信息
     */
    fun getDeviceList(
        accessToken: String,
        imeiList: List<String>,
        scene: String,
        queryPosition: String? = null,
        queryPet: String? = null,
        queryProperty: String? = null,
        queryFence: String? = null,
        success: ((List<TrackDeviceAggregationInfo>?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Each null query flag becomes "", so unset options are sent as empty strings rather than
        // left out.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.getDeviceList(
                accessToken,
                imeiList,
                scene,
                queryPosition.orEmpty(),
                queryPet.orEmpty(),
                queryProperty.orEmpty(),
                queryFence.orEmpty(),
                false,
                success = {
                    if (it is List<*> && it.isNotEmpty()) {
                        // The cast does not check element types at runtime; only a non-empty List
                        // reaches success as a list.
                        success?.invoke(it as List<TrackDeviceAggregationInfo>)
                    } else {
                        // An empty list and a non-list response both come back as null, so callers
                        // cannot tell them apart.
                        success?.invoke(null)
                    }
                },
                error = { error?.invoke(it) },
            )
        )
    }

    /**
     * 查询设备功能列表
     */
    suspend fun queryFunctionList(
        imei: String?,
        groupFlag: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Unlike the emergency queries below, this one uses ?.let, so with no user it sends
        // nothing, and accessToken must be non-null because of !!.
        userRepository.user()?.let {
            netClients.add(
                LansatraSDKManager.clientManager.deviceClient.queryFunctionList(
                    it.userId,
                    imei.orEmpty(),
                    it.accessToken!!,
                    groupFlag.orEmpty(),
                    false,
                    success = { success?.invoke(it) },
                    error = { error?.invoke(it) },
                )
            )
        }
    }


    /**
     * 查询设备紧急订单在线时长
     */
    suspend fun queryEmergencyOnlineTime(
        imei: String?,
        asynchronous: Boolean = true,
        success: ((EmergencyNetEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Uses plain let, so the request is still sent with no user, with "" for both userId and
        // accessToken.
        userRepository.user().let {
            // asynchronous is forwarded to the client, whose default here is true.
            netClients.add(
                LansatraSDKManager.clientManager.deviceClient.queryEmergencyOnlineTime(
                    it?.userId.orEmpty(),
                    imei.orEmpty(),
                    responseWithParams = null,
                    it?.accessToken.orEmpty(),
                    asynchronous,
                    success = {
                        val entity = it as EmergencyNetEntity
                        success?.invoke(entity)
                    },
                    error = { error?.invoke(it) },
                )
            )
        }
    }

    /**
     * 检测是否可以购买紧急包
     */
    suspend fun checkBuyEmergency(
        imei: String?,
        asynchronous: Boolean = true,
        success: ((CheckBuyEmergencyEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Same pattern as queryEmergencyOnlineTime, including sending empty credentials when there
        // is no user.
        userRepository.user().let {
            netClients.add(
                LansatraSDKManager.clientManager.deviceClient.checkBuyEmergency(
                    it?.userId.orEmpty(),
                    imei.orEmpty(),
                    responseWithParams = null,
                    it?.accessToken.orEmpty(),
                    asynchronous,
                    success = {
                        val entity = it as CheckBuyEmergencyEntity
                        success?.invoke(entity)
                    },
                    error = { error?.invoke(it) },
                )
            )
        }
    }

    /**
     * 查询预参与活动信息
     */
    fun queryPreJoinAct(
        user: UserBean?,
        imei: String?,
        eventCode: String?,
        actType: String = "getAdvance",
        asynchronous: Boolean = true,
        success: ((PreJoinActEntity?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // Uses the user passed in instead of userRepository, so a null user sends "" for the id
        // and token; actType defaults to "getAdvance".
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.queryPreJoinAct(
                user?.userId.orEmpty(),
                imei.orEmpty(),
                eventCode.orEmpty(),
                actType,
                null,
                user?.accessToken.orEmpty(),
                asynchronous,
                success = {
                    val entity = it as PreJoinActEntity
                    success?.invoke(entity)
                },
                error = {
                    error?.invoke(it)
                },
            )
        )
    }

    /**
     * 参加活动
     */
    fun joinInActivity(
        imei: String?,
        actCode: String?,
        loginCustomerId: String?,
        eventCode: String?,
        accessToken: String?,
        asynchronous: Boolean = true,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // The client takes imei, a null, the token and then the activity codes, an order that
        // differs from this method's parameters.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.joinInActivity(
                imei.orEmpty(),
                null,
                accessToken.orEmpty(),
                actCode.orEmpty(),
                loginCustomerId.orEmpty(),
                eventCode.orEmpty(),
                asynchronous,
                success = {
                    if (it is List<*> && it.isNotEmpty()) {
                        // A non-empty list is passed on untyped; an empty list or any other result
                        // becomes null.
                        success?.invoke(it)
                    } else {
                        success?.invoke(null)
                    }
                },
                error = {
                    error?.invoke(it)
                },
            )
        )
    }


    /**
     * 更新位置
     */
    fun updateTrackerLocation(
        accessToken: String,
        mac: String,
        latitude: Double,
        longitude: Double,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable?) -> Unit)? = null,
    ) {
        // The callbacks are handed to the client directly without wrappers, and responseWithParams
        // may be null.
        netClients.add(
            LansatraSDKManager.clientManager.deviceClient.updateTrackerLocation(
                accessToken,
                mac,
                latitude,
                longitude,
                responseWithParams,
                success,
                error
            )
        )
    }


    /**
     * 查询历史轨迹
     */
    fun getTrackerHistoryPosition(
        mac: String,
        startTime: String,
        endTime: String,
        pageSize: String = "200",
        token: String,
        success: ((TrackerHistoryPositionListResponse?) -> Unit)?,
        error: ((ResponseThrowable?) -> Unit)?
    ) {
        // This goes through ClientManager.deviceClient directly rather than
        // LansatraSDKManager.clientManager.
        netClients.add(
            ClientManager.deviceClient.getTrackerHistoryPosition(
                mac, startTime, endTime, pageSize, token,
                success = {
                    (it as? TrackerHistoryPositionListResponse)?.let { res ->
                        success?.invoke(res)
                    } ?: run {
                        // A null response or one of another type is reported as success with null
                        // rather than as an error; pageSize defaults to the string "200".
                        success?.invoke(null)
                    }
                }, error = { error?.invoke(it) }
            )
        )
    }
}
