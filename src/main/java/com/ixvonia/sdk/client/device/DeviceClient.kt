/*
 * Wraps the backend's device, group, pet-tracker, music, share-group and trusted Wi-Fi HTTP
 * endpoints in one class. Each method builds a parameter map and a URL under
 * ServiceEnvironment.BASE_URL, then a NetClient with success and error callbacks that go through
 * ResponseUtil's doSuccess and doError. Two families appear. The bss/app endpoints pass the access
 * token as an access_token query parameter and declare BaseResponse as the envelope. The uclgwapp
 * endpoints send the token in a token header or the query and declare BaseTrackResponse or one of
 * its list variants. Most bss calls start from getDefaultParams, which reads the shared
 * ServiceEnvironment codes, and most methods return the NetClient from postRaw;
 * getTokenSynchronize alone bypasses NetClient and blocks on its own OkHttp call.
 */
package com.ixvonia.sdk.client.device

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.net.util.parse_util.ParseUtil
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.BaseTrackList2Response
import com.ixvonia.sdk.base.BaseTrackListResponse
import com.ixvonia.sdk.base.BaseTrackResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.bss.entity.response.emergency.CheckBuyEmergencyEntity
import com.ixvonia.sdk.client.bss.entity.response.emergency.EmergencyNetEntity
import com.ixvonia.sdk.client.bss.entity.response.tracker.ActivityResEntity
import com.ixvonia.sdk.client.bss.entity.response.tracker.PreJoinActEntity
import com.ixvonia.sdk.client.bss.entity.response.tracker.share.group.GetTerminalQrCodeVO
import com.ixvonia.sdk.client.bss.entity.response.tracker.share.group.ShareGroupBean
import com.ixvonia.sdk.client.device.entity.AgoraTokenEntity
import com.ixvonia.sdk.client.device.entity.BindDeviceResponse
import com.ixvonia.sdk.client.device.entity.DeviceCmdResult
import com.ixvonia.sdk.client.device.entity.DeviceDetail
import com.ixvonia.sdk.client.device.entity.DeviceLocation
import com.ixvonia.sdk.client.device.entity.DevicePostion
import com.ixvonia.sdk.client.device.entity.ESimInstallResult
import com.ixvonia.sdk.client.device.entity.FenceInfo
import com.ixvonia.sdk.client.device.entity.FunctionInfo
import com.ixvonia.sdk.client.device.entity.FunctionListEntity
import com.ixvonia.sdk.client.device.entity.MusicListEntity
import com.ixvonia.sdk.client.device.entity.MyPlaylistEntity
import com.ixvonia.sdk.client.device.entity.OauthRequest
import com.ixvonia.sdk.client.device.entity.OauthResponse
import com.ixvonia.sdk.client.device.entity.PetPlanDeviceInfo
import com.ixvonia.sdk.client.device.entity.PetPlanInfo
import com.ixvonia.sdk.client.device.entity.PetPlayListEntity
import com.ixvonia.sdk.client.device.entity.PetSearchPetInfo
import com.ixvonia.sdk.client.device.entity.QueryMusicCollectionStatusEntity
import com.ixvonia.sdk.client.device.entity.RemainderTimeResponse
import com.ixvonia.sdk.client.device.entity.Scene
import com.ixvonia.sdk.client.device.entity.SoundInfo
import com.ixvonia.sdk.client.device.entity.TerminalActivationVo
import com.ixvonia.sdk.client.device.entity.TerminalGroupVO
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import com.ixvonia.sdk.client.device.entity.TrackDeviceAggregationInfo
import com.ixvonia.sdk.client.device.entity.TrackerDeviceAttr
import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.sdk.client.device.entity.TrackerFriend
import com.ixvonia.sdk.client.device.entity.TrackerHistoryPositionListResponse
import com.ixvonia.sdk.client.device.entity.TrustWifiInfo
import com.ixvonia.sdk.client.device.entity.UploadImageAddressResponse
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.GsonUtils
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil
import com.ixvonia.sdk.utils.ResponseUtil.doError
import com.ixvonia.sdk.utils.ResponseUtil.doSuccess

import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Implements DeviceClientInterface without any fields, so every call builds a fresh parameter map
 * and a fresh NetClient, reading shared values only from ServiceEnvironment and RequestUtil.
 */
class DeviceClient : DeviceClientInterface {
    /**
     * Returns a new map on each call, so callers may add to it freely. Keys set afterwards
     * overwrite these defaults; for example, QueryVerify replaces the mvnoCode put here with its
     * own argument.
     */
    override fun getDefaultParams(): HashMap<String, Any> {
        val params = hashMapOf<String, Any>()
        // streamNo is fetched from RequestUtil.getStreamNo for each new map rather than being held
        // in this class.
        params["streamNo"] = RequestUtil.getStreamNo(null)
        // Each ServiceEnvironment code is added only when non-null, so an unset value leaves its
        // key out instead of sending null. With CLIENTID null and CLIENTSECRET set, only
        // clientSecret appears.
        ServiceEnvironment.CLIENTID?.apply {
            params["clientId"] = this
        }
        ServiceEnvironment.CLIENTSECRET?.apply {
            params["clientSecret"] = this
        }
        ServiceEnvironment.PARTNER_CODE?.apply {
            params["partnerCode"] = this
            // This log line runs for every request built from these defaults whenever PARTNER_CODE
            // is set, whichever method called getDefaultParams.
            ULog.d("queryDeviceBindingInfo partnerCode = $this")
        }
        ServiceEnvironment.MVNO_CODE?.apply {
            params["mvnoCode"] = this
        }

        ServiceEnvironment.ENTERPRISE_CODE?.apply {
            params["enterpriseCode"] = this
        }

        // langType is set without a condition, so it is present even when every ServiceEnvironment
        // code is null.
        params["langType"] = RequestUtil.getLangType()
        return params
    }

    /**
     * 查询设备绑定信息
     */
    override fun queryDeviceBindingInfo(
        customerId: String,
        customerName: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The customer id goes under loginCustomerId, layered on top of the defaults, and
        // customerName is sent alongside it.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["customerName"] = customerName
        }
        ULog.d("queryDeviceBindingInfo")
        // The token rides in the query string, as with the other bss/app endpoints. formJsonObject
        // names BaseResponse as the envelope class and TerminalActivationVo as the payload class,
        // the same pairing getTokenSynchronize parses by hand with ParseUtil.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/QueryDeviceBindingInfo?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, TerminalActivationVo::class.java)
            .success {
                // Comparing with == true makes null behave like false, so only an explicit true
                // selects the doSuccess overload that also receives the params map that was sent.
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                // Failures reported by NetClient are handed to doError together with the optional
                // error callback.
                doError(it, error)
            }
            .build()
        // The NetClient returned by postRaw goes back to the caller, who keeps the only handle on
        // this request.
        return client.postRaw()
    }

    /**
     * 绑定设备
     */
    override fun bindDevice(
        customerId: String,
        operateType: String,
        imei: String,
        password: String,
        forceFlag: Boolean,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The same customerId is sent twice, as loginCustomerId and as customerId. forceFlag goes
        // into the map as a Boolean, and operateType is passed as given.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["customerId"] = customerId
            this["operateType"] = operateType
            this["imei"] = imei
            this["forceFlag"] = forceFlag
            this["password"] = password
        }
        ULog.d("queryDeviceBindingInfo")
        // Declares the same TerminalActivationVo payload as queryDeviceBindingInfo, so both calls
        // give success callbacks the same payload type.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/HandleDeviceBinding?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, TerminalActivationVo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * 查询在线终端
     */
    override fun queryOnlineTerminal(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Only loginCustomerId is added to the defaults; no device identifier is sent.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
        }
        // OnLineTerminalEntity is the declared payload type inside the BaseResponse envelope.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/QueryOnlineTerminal?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, OnLineTerminalEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * 查询设备分组信息
     */
    override fun queryDeviceGroupList(
        responseWithParams: Boolean?,
        loginCustomerId: String,
        onlineFlag: Boolean,
        queryOnlineFlag: String,
        accessToken: String,
        queryServiceExpiryFlag: String?,
        queryUsingGoodFlag: String?,
        queryShareGroup: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // onlineFlag is put in as a Boolean while queryOnlineFlag is a String; both keys are
        // present on every call.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["onlineFlag"] = onlineFlag
            // The two nullable flags are left out when null, so the request lacks the key rather
            // than carrying a null. Passing null for queryServiceExpiryFlag still sends
            // queryUsingGoodFlag if it is set.
            if (queryServiceExpiryFlag != null) this["queryServiceExpiryFlag"] = queryServiceExpiryFlag
            if (queryUsingGoodFlag != null) this["queryUsingGoodFlag"] = queryUsingGoodFlag
            if (queryShareGroup != null) this["queryShareGroup"] = queryShareGroup
            this["queryOnlineFlag"] = queryOnlineFlag
        }
        // Uses formJsonArray, the array form of the parse declaration, with TerminalGroupVO as the
        // declared type.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/group/QueryGroupList?access_token=${accessToken}")
            .params(params)
            .formJsonArray(BaseResponse::class.java, TerminalGroupVO::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * 校验设备是否已绑定
     */
    override fun QueryVerify(
        customerId: String,
        imei: String,
        mvnoCode: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // This mvnoCode overwrites any ServiceEnvironment.MVNO_CODE from getDefaultParams. With
        // MVNO_CODE "A" and an argument of "B", the request carries "B".
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
            this["mvnoCode"] = mvnoCode
        }
        // Declares the same TerminalGroupVO array as queryDeviceGroupList, although the path is
        // terminal/QueryVerify.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/QueryVerify?access_token=${accessToken}")
            .params(params)
            .formJsonArray(BaseResponse::class.java, TerminalGroupVO::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * 查询终端坐标
     */
    override fun queryTerminalPosition(
        customerId: String,
        imei: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The device is named by imei, the bss key; the uclgwapp position calls below send their
        // device id under mac instead.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
        }
        // TerminalPositionBean is the declared payload type.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/queryTerminalPosition?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, TerminalPositionBean::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to uclgwapp/pet/position without getDefaultParams, so no streamNo, client or partner
     * codes are sent. The token travels in a header rather than the query.
     */
    override fun getDeviceLocation(
        imei: String,
        lang: String,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            // The imei argument is sent under the key mac, the device-id key used by the pet and
            // device uclgwapp calls in this class.
            this["mac"] = imei
            this["lang"] = lang
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/position")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, DeviceLocation::class.java)
            .success {
                // Only the two-callback doSuccess form is used here, because this method takes no
                // responseWithParams flag.
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts a property update to uclgwapp/device/v3/update. The caller's data map is nested whole
     * under one data key, and type is an Int chosen by the caller.
     */
    override fun setDeviceProps(
        imei: String,
        type: Int,
        data: Map<String, Any>,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = imei
            this["type"] = type
            this["data"] = data
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/device/v3/update")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Queries properties by mac alone. queryDeviceProps posts to the same path but declares Map as
     * the payload and supports responseWithParams.
     */
    override fun getDeviceProps(
        imei: String,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/device/property/query")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Requests an OAuth grant from uclgwapp/oauth2/grant/mobile. Unlike the other uclgwapp calls,
     * no token header or access_token query is attached. getTokenSynchronize sends the same body
     * but blocks.
     */
    override fun getToken(
        request: OauthRequest,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["imei"] = request.imei
            this["clientId"] = request.clientId
            this["channel"] = request.channel
            this["responesType"] = request.responesType
            // identity is filled from request.imei, so the same value appears under both imei and
            // identity.
            this["identity"] = request.imei
            this["nickName"] = request.nickName
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/oauth2/grant/mobile")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, OauthResponse::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Blocks the calling thread until the grant request finishes or reaches a timeout, so it needs
     * a thread that may wait up to the 20-second limits. It returns null for an empty body, a
     * parse mismatch, missing data or any exception caught inside the try.
     */
    override fun getTokenSynchronize(request: OauthRequest):OauthResponse? {
        // This map mirrors the one in getToken key for key, so a field added to one request must
        // be added to the other to keep the two paths in step.
        val params = hashMapOf<String, Any>().apply {
            this["imei"] = request.imei
            this["clientId"] = request.clientId
            this["channel"] = request.channel
            this["responesType"] = request.responesType
            this["identity"] = request.imei
            this["nickName"] = request.nickName
        }

        // All three values start as null, and oauthResponse is assigned only after a successful
        // cast, so any early return or caught exception yields null.
        var result =  null as String?
        var resultOj = null as BaseTrackResponse<OauthResponse>?
        var oauthResponse =  null as OauthResponse?
        val fromJsonObject = GsonUtils.toJson(params)
        try {
            // The !! turns a null JSON string into a NullPointerException, which the catch
            // converts into a null result. The body is sent as UTF-8 JSON.
            val requestBody: RequestBody = fromJsonObject!!.toRequestBody("application/json;charset=utf-8".toMediaType())
            val request = Request.Builder()
                .url("${ServiceEnvironment.BASE_URL}uclgwapp/oauth2/grant/mobile")
                .post(requestBody)
                .build()
            // A new OkHttpClient with 20-second connect, read and write timeouts is built on every
            // call, independent of NetClient and its settings.
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
            // 获取请求对象
            val call = okHttpClient.newCall(request)
            // 发送请求获取响应
            val response = call.execute()
            // The body is read before the status code is looked at, and the code is only logged,
            // so a non-2xx response with a JSON body still goes on to parsing.
            result = response.body?.string()
            val httpCode = response.code
            ULog.d("getTokenSynchronize code=${httpCode}" )
            // A missing or empty body ends the call with null before any parsing is attempted.
            if (result.isNullOrEmpty()){
                return oauthResponse
            }
            // as? turns a type mismatch into null rather than throwing; the !! two lines down then
            // throws, and the catch returns null.
            resultOj = ParseUtil.fromJsonObject(result, BaseTrackResponse::class.java, OauthResponse::class.java) as? BaseTrackResponse<OauthResponse>
            ULog.d("getTokenSynchronize hasData=${resultOj?.data != null}" )
            // If the envelope's data is null, the cast to OauthResponse throws and the catch
            // yields null, so a parsed envelope without data also gives a null result.
            oauthResponse = resultOj!!.data as OauthResponse
        }catch (e:Exception){
            // Every Exception is logged and swallowed, so callers see only a null result and
            // cannot tell a network failure from a missing field.
            ULog.d("getTokenSynchronize Exception= ${e}" )
        }
        return oauthResponse
    }

    /**
     * Adds a device through bss/app/group/AddGroup. scene is left out when null, and the declared
     * payload type is Scene.
     */
    override fun addGroup(
        customerId: String,
        imei: String,
        password: String,
        forceFlag: Boolean,
        accessToken: String,
        responseWithParams: Boolean?,
        scene: String?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Unlike the bss bindDevice, the customer id goes only under loginCustomerId and there is
        // no operateType; forceFlag is again a Boolean.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
            this["password"] = password
            if (scene != null) this["scene"] = scene
            this["forceFlag"] = forceFlag
        }
        ULog.d("queryDeviceBindingInfo")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/group/AddGroup?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Scene::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Removes a device from the group via DeleteGroup. Only loginCustomerId and imei are added to
     * the defaults, and the payload class is Any.
     */
    override fun deleteGroup(
        customerId: String,
        imei: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
        }
        ULog.d("queryDeviceBindingInfo")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/group/DeleteGroup?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Sends a new nickName for the group entry of the given imei.
     */
    override fun modifyGroupName(
        customerId: String,
        imei: String,
        nickName: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
            this["nickName"] = nickName
        }
        ULog.d("queryDeviceBindingInfo")
        // No formJsonObject or formJsonArray is set on this builder, unlike most requests here, so
        // no envelope or payload class is declared.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/group/ModifyGroupName?access_token=${accessToken}")
            .params(params)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryDeviceFAQ(
        gateway: String,
        success: ((Any) -> Unit)?,
        error: ((Any) -> Unit)?
    ) {
        // The URL is passed through HostSetting.url before use. The NetClient built here is
        // discarded after get, so the caller gets no handle on the request.
        NetClient.builder()
            .url(com.ixvonia.sdk.env.HostSetting.url("http://$gateway/goform/getImeiAndWanLink"))
            .success {
                // Both callbacks receive NetClient's result directly, without doSuccess or
                // doError, which is why error takes Any rather than ResponseThrowable.
                success?.invoke(it)
            }
            .error {
                error?.invoke(it)
            }
            .build()
            .get()
    }

    /**
     * Lists a device's functions from orderRelation/QueryFunctionList. groupFlag is added to the
     * defaults, and FunctionListEntity is the declared payload.
     */
    override fun queryFunctionList(
        customerId: String,
        imei: String,
        accessToken: String,
        groupFlag: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
            if (groupFlag != null) this["groupFlag"] = groupFlag
        }
        ULog.d("queryFunctionList")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryFunctionList?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, FunctionListEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Sends a scene list for a device to terminal/updateScene. sceneList is put into the map as a
     * List under one key, and the payload class is Any.
     */
    override fun updateScene(
        customerId: String,
        imei: String,
        sceneList: List<String>,
        accessToken: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = customerId
            this["imei"] = imei
            this["sceneList"] = sceneList
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/updateScene?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Has the same request shape as checkBuyEmergency but posts to
     * orderRelation/QueryEmergencyOnlineTime and declares EmergencyNetEntity as the payload.
     */
    override fun queryEmergencyOnlineTime(
        loginCustomerId: String,
        imei: String,
        responseWithParams: Boolean?,
        accessToken: String,
        asynchronous: Boolean,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (imei != null) this["imei"] = imei
        }
        // asynchronous is handed to the builder unchanged, so the caller chooses per call; this
        // class does not interpret the flag.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryEmergencyOnlineTime?access_token=${accessToken}")
            .params(params)
            .asynchronous(asynchronous)
            .formJsonObject(BaseResponse::class.java, EmergencyNetEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts the same loginCustomerId and imei keys as queryEmergencyOnlineTime to
     * order/CheckBuyEmergency and declares CheckBuyEmergencyEntity as the payload.
     */
    override fun checkBuyEmergency(
        loginCustomerId: String,
        imei: String,
        responseWithParams: Boolean?,
        accessToken: String,
        asynchronous: Boolean,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (imei != null) this["imei"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/order/CheckBuyEmergency?access_token=${accessToken}")
            .params(params)
            .asynchronous(asynchronous)
            .formJsonObject(BaseResponse::class.java, CheckBuyEmergencyEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to act/preJoinAct with the caller's eventCode and optional actType; PreJoinActEntity
     * is the declared payload.
     */
    override fun queryPreJoinAct(
        loginCustomerId: String,
        imei: String,
        eventCode: String,
        actType: String?,
        responseWithParams: Boolean?,
        accessToken: String,
        asynchronous: Boolean,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            // imei is not sent at the top level but wrapped in an actParam map; imei "123" becomes
            // actParam = {imei: "123"}.
            if (imei != null) this["actParam"] = mutableMapOf("imei" to imei)
            // actType is the one nullable argument here, and its key is left out when it is null.
            if (actType != null) this["actType"] = actType
            if (eventCode != null) this["eventCode"] = eventCode
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/act/preJoinAct?access_token=${accessToken}")
            .params(params)
            .asynchronous(asynchronous)
            .formJsonObject(BaseResponse::class.java, PreJoinActEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to act/joinInActivity with actCode and eventCode at the top level and the device
     * inside actParam. The result is declared as an array of ActivityResEntity.
     */
    override fun joinInActivity(
        imei: String,
        responseWithParams: Boolean?,
        accessToken: String,
        actCode: String,
        loginCustomerId: String,
        eventCode: String,
        asynchronous: Boolean,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            // actParam carries imei plus a fixed actType of getAdvance. Here actType sits inside
            // actParam, whereas queryPreJoinAct sends its actType at the top level.
            if (imei != null) this["actParam"] = mutableMapOf(
                "imei" to imei,
                "actType" to "getAdvance"
            )
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (actCode != null) this["actCode"] = actCode
            if (eventCode != null) this["eventCode"] = eventCode
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/act/joinInActivity?access_token=${accessToken}")
            .params(params)
            .asynchronous(asynchronous)
            .formJsonArray(BaseResponse::class.java, ActivityResEntity::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * This bindDevice overload binds by mac through uclgwapp/user/device/phone/mobile/bind with a
     * token header. It shares no keys with the bss bindDevice and declares BindDeviceResponse as
     * the payload.
     */
    override fun bindDevice(
        accessToken: String,
        mac: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
        }
        ULog.d("bindDevice")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/user/device/phone/mobile/bind")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, BindDeviceResponse::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Fetches pet info for a device from pet/info/get. scene is sent next to mac, and
     * TrackerDeviceInfo is the declared payload.
     */
    override fun queryPetInfo(
        accessToken: String,
        mac: String,
        scene: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
            if (scene != null) this["scene"] = scene
        }
        ULog.d("queryPetInfo")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/info/get")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, TrackerDeviceInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to the same path as getDeviceProps but declares Map as the payload class and offers
     * the responseWithParams option.
     */
    override fun queryDeviceProps(
        accessToken: String,
        mac: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
        }
        ULog.d("queryDeviceProps")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/device/property/query")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, Map::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Shares the v3/update path with setDeviceProps, with two differences: the data key is left
     * out when props is null, and the envelope is BaseTrackListResponse instead of
     * BaseTrackResponse.
     */
    override fun updateDeviceProps(
        props: Map<String, Any>?,
        type: Int,
        imei: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = imei
            this["type"] = type
            if (props != null) this["data"] = props
        }
        ULog.d("updateDeviceProps")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/device/v3/update")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackListResponse::class.java, Any::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Lists geofences for a device, with BaseTrackListResponse as the envelope and FenceInfo as
     * the entry type. The token goes in a header.
     */
    override fun getFences(
        imei: String,
        accessToken: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = imei
        }
        ULog.d("getFences")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/fence/list")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackListResponse::class.java, FenceInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to the same pet/position path as getDeviceLocation but declares DevicePostion as the
     * payload and supports responseWithParams.
     */
    override fun queryDevicePosition(
        accessToken: String,
        mac: String,
        lang: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
            this["lang"] = lang
        }
        ULog.d("queryDevicePosition")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/position")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, DevicePostion::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Asks pet/device/list for aggregated info on several imeis at once, using a token header. It
     * builds its own map instead of calling getDefaultParams.
     */
    override fun getDeviceList(
        accessToken: String,
        imeiList: List<String>,
        scene: String,
        queryPosition: String,
        queryPet: String,
        queryProperty: String,
        queryFence: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            // Only streamNo and the language come from RequestUtil. Client and partner codes are
            // not sent, and the language goes under lang rather than langType.
            this["streamNo"] = RequestUtil.getStreamNo(null)
            this["scene"] = scene
            this["imeiList"] = imeiList
            if (queryPosition != null) this["queryPosition"] = queryPosition
            if (queryPet != null) this["queryPet"] = queryPet
            if (queryProperty != null) this["queryProperty"] = queryProperty
            if (queryFence != null) this["queryFence"] = queryFence
            this["lang"] = RequestUtil.getLangType()
        }
        ULog.d("getDeviceList")
        // Declares TrackDeviceAggregationInfo through formJsonArray inside a BaseTrackResponse
        // envelope.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/device/list")
            .params(params)
            .headers("token", accessToken)
            .formJsonArray(BaseTrackResponse::class.java, TrackDeviceAggregationInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts to the same pet/device/list path as getDeviceList, with two differences. It
     * authenticates with the access_token query instead of a token header, and it starts from
     * getDefaultParams, so the ServiceEnvironment codes and langType are sent too.
     */
    override fun getHomeDeviceList(
        accessToken: String,
        loginCustomerId: String,
        scene: String,
        imeiList: List<String>,
        queryPosition: String,
        queryPet: String,
        queryProperty: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["imeiList"] = imeiList
            // lang is added next to the langType default, so both keys carry the value of
            // RequestUtil.getLangType.
            this["lang"] = RequestUtil.getLangType()
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (queryPosition != null) this["queryPosition"] = queryPosition
            if (queryPet != null) this["queryPet"] = queryPet
            if (queryProperty != null) this["queryProperty"] = queryProperty
            if (scene != null) this["scene"] = scene
        }
        ULog.d("getHomeDeviceList")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/device/list?access_token=${accessToken}")
            .params(params)
            .formJsonArray(BaseTrackResponse::class.java, TrackDeviceAggregationInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }


    /**
     * Fetches device detail by mac from user/device/detail, with DeviceDetail as the declared
     * payload and a token header.
     */
    override fun getdeviceDetail(
        accessToken: String,
        mac: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
        }
        ULog.d("getdeviceDetail")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/user/device/detail")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, DeviceDetail::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Posts a position for a device to pet/updatePosition. Latitude and longitude are Doubles, so
     * they go into the map as numbers, not strings.
     */
    override fun updateTrackerLocation(
        accessToken: String,
        mac: String,
        latitude: Double,
        longitude: Double,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
            this["latitude"] = latitude
            this["longitude"] = longitude
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/updatePosition")
            .params(params)
            .headers("token", accessToken)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Updates the pet record named by petId. The accessToken argument goes in the query string and
     * the separate token argument in a header, so the two credentials are supplied independently.
     */
    override fun updateTrackerInfo(
        petId: String,
        petName: String,
        breed: String,
        age: String,
        weight: String,
        sex: String,
        avatar: String,
        birthTimestamp: Long?,
        breedType: String?,
        loginCustomerId: String,
        accessToken: String,
        token: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            // petId is the only key sent without a condition. birthTimestamp and breedType are
            // left out when null, and each other field goes under its own name.
            this["petId"] = petId
            if (petName != null) this["petName"] = petName
            if (breed != null) this["breed"] = breed
            if (age != null) this["age"] = age
            if (weight != null) this["weight"] = weight
            if (sex != null) this["sex"] = sex
            if (avatar != null) this["avatar"] = avatar
            if (birthTimestamp != null) this["birthTimestamp"] = birthTimestamp
            if (breedType != null) this["breedType"] = breedType
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
        }
        ULog.d("getFences")
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/info/update?access_token=${accessToken}")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Creates a pet record for a device. Like updateTrackerInfo, it carries both an access_token
     * query and a token header.
     */
    override fun addTrackerInfo(
        name: String,
        breed: String,
        avatar: String,
        sex: String,
        weight: String,
        age: String,
        mac: String,
        birthTimestamp: Long?,
        breedType: String?,
        scene: String,
        loginCustomerId: String,
        accessToken: String,
        token: String,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            // The name argument is sent under petName, the key updateTrackerInfo uses for the same
            // field.
            if (name != null) this["petName"] = name
            if (breed != null) this["breed"] = breed
            if (avatar != null) this["avatar"] = avatar
            if (sex != null) this["sex"] = sex
            if (weight != null) this["weight"] = weight
            if (age != null) this["age"] = age
            if (birthTimestamp != null) this["birthTimestamp"] = birthTimestamp
            if (breedType != null) this["breedType"] = breedType
            // mac is put in without a condition, so the request always names the device the new
            // record belongs to.
            this["mac"] = mac
            if (scene != null) this["scene"] = scene
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/info/add?access_token=${accessToken}")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Requests an upload address from uclgwapp/file/info/upload with a token header. The callbacks
     * are non-null here, and UploadImageAddressResponse is the declared payload.
     */
    override fun getTrackerUploadImageAddress(
        fileName: String,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["fileName"] = fileName
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/file/info/upload?fileName=avatar.png")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, UploadImageAddressResponse::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Creates a fence around a point given by longitude, latitude and radius. All three are
     * Strings passed through unchanged, together with address and coordinateType.
     */
    override fun addTrackerFence(
        imei: String,
        fenceName: String,
        longitude: String,
        latitude: String,
        radius: String,
        address: String,
        coordinateType: String,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            if (imei != null) this["mac"] = imei
            if (fenceName != null) this["fenceName"] = fenceName
            if (longitude != null) this["longitude"] = longitude
            if (latitude != null) this["latitude"] = latitude
            if (radius != null) this["radius"] = radius
            if (address != null) this["address"] = address
            if (coordinateType != null) this["coordinateType"] = coordinateType
            // lang from RequestUtil is added only when a fence is created; updateTrackerFence does
            // not send it.
            this["lang"] = RequestUtil.getLangType()
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/fence/add")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Updates the fence named by fenceId with the same fields as addTrackerFence, except lang.
     */
    override fun updateTrackerFence(
        imei: String,
        fenceId: String,
        fenceName: String,
        longitude: String,
        latitude: String,
        radius: String,
        address: String,
        coordinateType: String,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            if (imei != null) this["mac"] = imei
            if (fenceId != null) this["fenceId"] = fenceId
            if (fenceName != null) this["fenceName"] = fenceName
            if (longitude != null) this["longitude"] = longitude
            if (latitude != null) this["latitude"] = latitude
            if (radius != null) this["radius"] = radius
            if (address != null) this["address"] = address
            if (coordinateType != null) this["coordinateType"] = coordinateType
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/fence/update")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Deletes a fence by fenceId alone; no device id is sent.
     */
    override fun deleteTrackerFence(
        fenceId: String,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["fenceId"] = fenceId
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/fence/del")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Fetches past positions for a device between startTime and endTime. Both times and pageSize
     * are Strings passed as given, and TrackerHistoryPositionListResponse is the declared payload.
     */
    override fun getTrackerHistoryPosition(
        mac: String,
        startTime: String,
        endTime: String,
        pageSize: String,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["mac"] = mac
            this["startTime"] = startTime
            this["endTime"] = endTime
            this["pageSize"] = pageSize
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/user/device/device/position/get")
            .params(params)
            .headers("token", token)
            .formJsonObject(BaseTrackResponse::class.java, TrackerHistoryPositionListResponse::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Queries orderRelation/QueryRemainderTime. The payload is declared as an array of
     * RemainderTimeResponse, and the callbacks are non-null.
     */
    override fun queryRemainderTime(
        loginCustomerId: String,
        imei: String,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (imei != null) this["imei"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryRemainderTime?access_token=${accessToken}")
            .params(params)
            .formJsonArray(BaseResponse::class.java, RemainderTimeResponse::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    /**
     * Sends a caller-built RequestBody to a full URL supplied by the caller, without the BASE_URL
     * prefix, params or a parse declaration. The token goes in a header, and the value of
     * request(4) on the built client is returned.
     */
    override fun uploadHeaderImage(
        url: String,
        requestBody: RequestBody,
        token: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        return NetClient.builder()
            .url(url)
            .headers("token", token)
            .requestBody(requestBody)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
            .request(4)
    }
    /**
     * 新增音效
     */
    override fun addSound(
        loginCustomerId: String,
        mac: String,
        soundSecond: Float?,
        soundName: String,
        url: String,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // The sound name is sent under the key name. soundSecond is an optional Float and is left
        // out when null.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (mac != null) this["mac"] = mac
            if (soundName != null) this["name"] = soundName
            if (soundSecond != null) this["soundSecond"] = soundSecond
            if (url != null) this["url"] = url
        }
        // The token is in the query here and no token header is set, unlike the fence and location
        // calls. Joining BASE_URL with + builds the same kind of URL as the string templates
        // elsewhere.
        val client = NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "uclgwapp/pet/sound/add?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
        return client.postRaw()
    }
    /**
     * 查询列表
     */
    override fun querySoundList(
        loginCustomerId: String,
        mac: String,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Lists sounds for a device from pet/sound/list, with BaseTrackListResponse as the
        // envelope and SoundInfo as the entry type.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (mac != null) this["mac"] = mac
        }
        val client = NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "uclgwapp/pet/sound/list?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseTrackListResponse::class.java, SoundInfo::class.java)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
        return client.postRaw()
    }
    /**
     * 修改音效名称
     */
    override fun modifySoundName(
        loginCustomerId: String,
        mac: String,
        name: String,
        id: Long?,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Posts to the same sound/update path as modifySound but sends only the new name, with id
        // naming the sound. A null id leaves the key out.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (mac != null) this["mac"] = mac
            if (name != null) this["name"] = name
            if (id != null) this["id"] = id
        }
        val client = NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "uclgwapp/pet/sound/update?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
        return client.postRaw()
    }
    /**
     * 修改音效
     */
    override fun modifySound(
        loginCustomerId: String,
        mac: String,
        id: Long?,
        extParams: Map<String, Any>,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (mac != null) this["mac"] = mac
            // putAll runs after loginCustomerId and mac but before id, so extParams can overwrite
            // the defaults, mac and loginCustomerId but not a non-null id. extParams {id: 1} with
            // id 2 sends 2, while with id null it sends 1.
            putAll(extParams)
            if (id != null) this["id"] = id
        }
        val client = NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "uclgwapp/pet/sound/update?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
        return client.postRaw()
    }
    /**
     * 删除音效
     */
    override fun delSound(
        loginCustomerId: String,
        mac: String,
        id: Long?,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Deletes a sound by id via sound/del. With id null, the id key is missing from the
        // request.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (mac != null) this["mac"] = mac
            if (id != null) this["id"] = id
        }
        val client = NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "uclgwapp/pet/sound/del?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                ResponseUtil.doSuccess(it, success, error)
            }
            .error {
                ResponseUtil.doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryPlanList(
        accessToken: String,
        loginCustomerId: String,
        mac: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // The keys match queryPlanDevice exactly; only the path, plan/list, and the PetPlanInfo
        // entry type differ.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["mac"] = mac
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/plan/list?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackListResponse::class.java, PetPlanInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryPlanDevice(
        accessToken: String,
        loginCustomerId: String,
        mac: String,
        responseWithParams: Boolean?,
        success: ((Any) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["mac"] = mac
        }

        // Posts to pet/plan/advice and declares PetPlanDeviceInfo entries in a
        // BaseTrackListResponse envelope.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/plan/advice?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackListResponse::class.java, PetPlanDeviceInfo::class.java)
            .success {
                if (responseWithParams == true){
                    doSuccess(it, params, success, error)
                }else{
                    doSuccess(it, success, error)
                }
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryAgoraToken(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        mac: String,
        langType: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Builds its own map, so streamNo and langType come from the caller rather than
        // RequestUtil, and no ServiceEnvironment codes are sent.
        val params = hashMapOf<String, Any>().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            if (streamNo != null) this["streamNo"] = streamNo
            if (mac != null) this["mac"] = mac
            if (langType != null) this["langType"] = langType
        }

        // AgoraTokenEntity is the declared payload in a BaseTrackResponse envelope, with the token
        // in the query.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/agora/getToken?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, AgoraTokenEntity::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryMusicList(
        accessToken: String,
        loginCustomerId: String,
        playListId: Long,
        streamNo: String,
        langType: String,
        mac: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // playListId is sent under the key playlistId, the spelling the other music calls use.
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["playlistId"] = playListId
            this["langType"] = langType
            this["mac"] = mac
        }

        // BaseTrackList2Response is the envelope for the music, friend and device-attribute lists,
        // separate from BaseTrackListResponse, which the fence, sound, plan and Wi-Fi lists use.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/queryList?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, MusicListEntity::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryMyPlaylist(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        langType: String,
        mac: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Sends the same caller-supplied keys as the other music queries, minus any playlist id;
        // MyPlaylistEntity is the declared entry type.
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["langType"] = langType
            this["mac"] = mac
        }

        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/queryMyPlaylist?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, MyPlaylistEntity::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun updateMyPlaylistMusic(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        langType: String,
        mac: String,
        musicId: Long,
        playlistId: Long?,
        status: Int,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {

        // status is an Int chosen by the caller and musicId is always sent. playlistId is optional
        // and left out when null.
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["mac"] = mac
            this["langType"] = langType
            this["status"] = status
            this["musicId"] = musicId
            if(playlistId != null) this["playlistId"] = playlistId
        }

        // No parse declaration is set on this builder, as with modifyGroupName.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/updateMyPlaylistMusic?access_token=${accessToken}")
            .params(params)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryMusicCollectionStatus(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        langType: String,
        mac: String,
        musicId: Long,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["mac"] = mac
            this["langType"] = langType
            this["musicId"] = musicId
        }

        // QueryMusicCollectionStatusEntity takes the envelope slot here, with Any as the payload
        // class, instead of one of the Base response types.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/queryMusicCollectionStatus?access_token=${accessToken}")
            .params(params)
            .formJsonObject(QueryMusicCollectionStatusEntity::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryPlayList(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        langType: String,
        mac: String,
        category: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // category is sent as given next to the shared music keys; PetPlayListEntity is the
        // declared entry type.
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["langType"] = langType
            this["category"] = category
            this["mac"] = mac
        }

        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/queryPlayList?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, PetPlayListEntity::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryMusicInPlaylist(
        accessToken: String,
        loginCustomerId: String,
        streamNo: String,
        langType: String,
        mac: String,
        playlistId: Long,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Lists the music in one playlist. It declares MusicListEntity, as queryMusicList does,
        // but posts to queryMusicInPlaylist.
        val params = hashMapOf<String, Any>().apply {
            this["loginCustomerId"] = loginCustomerId
            this["streamNo"] = streamNo
            this["langType"] = langType
            this["mac"] = mac
            this["playlistId"] = playlistId
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/music/queryMusicInPlaylist?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, MusicListEntity::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun getFriendList(
        loginCustomerId: String,
        mac: String,
        friendType: Int,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Starts from getDefaultParams, unlike the music calls, so the client and partner codes
        // are sent. friendType is an Int.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["friendType"] = friendType
            this["mac"] = mac
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/friend/list?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, TrackerFriend::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun getDeviceAttrList(
        loginCustomerId: String,
        mac: String,
        codeList: List<String>,
        accessToken: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            // codeList is put into the map as a List under one key; TrackerDeviceAttr is the
            // declared entry type.
            this["codeList"] = codeList
            this["mac"] = mac
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/deviceAttr/list?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackList2Response::class.java, TrackerDeviceAttr::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryShareGroupList(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        deleted: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Lists share-group members for an imei from bss shareGroup. deleted is added as a String,
        // and the payload is an array of ShareGroupBean.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["imei"] = imei
            if (deleted != null) this["deleted"] = deleted
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/shareGroup/queryShareGroupList?access_token=${accessToken}")
            .params(params)
            .formJsonArray(BaseResponse::class.java, ShareGroupBean::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun addShareGroup(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        mainCustomerId: String,
        qrCode: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Adds to the share group of the given imei under mainCustomerId, with qrCode included;
        // the payload class is Any.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["mainCustomerId"] = mainCustomerId
            this["imei"] = imei
            qrCode?.let { this["qrCode"] = qrCode }
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/shareGroup/addShareGroup?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun deleteShareGroup(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        memberCustomerId: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // memberCustomerId names the member to remove from the imei's share group, alongside
        // loginCustomerId.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["memberCustomerId"] = memberCustomerId
            this["imei"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/shareGroup/deleteShareGroup?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun getTerminalQrCode(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Fetches the terminal QR code for an imei, with GetTerminalQrCodeVO as the declared
        // payload.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["imei"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/shareGroup/getTerminalQrCode?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseResponse::class.java, GetTerminalQrCodeVO::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryESimInstallResult(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Builds its own map from streamNo, langType, imei, an optional partnerCode and the access
        // token itself under access_token. No clientId or other codes are included.
        val params = hashMapOf<String, Any>().apply {
            this["streamNo"] = RequestUtil.getStreamNo(null)
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            ServiceEnvironment.PARTNER_CODE?.let {
                this["partnerCode"] = it
            }
            this["langType"] = RequestUtil.getLangType()
            this["imei"] = imei
            if (accessToken != null) this["access_token"] = accessToken
        }
        // Every value goes into the URL of a GET, so the map is never posted as a body.
        val p = StringBuilder()
        p.append("${ServiceEnvironment.BASE_URL}bss/app/terminal/queryESimInstallResult")
        // streamNo is written first and unencoded to open the query with "?", and the loop below
        // skips it so it is not repeated.
        p.append("?streamNo=${params["streamNo"]}")
        // The remaining entries follow in HashMap iteration order, so key order can vary. Values
        // pass through URLEncoder with UTF-8 but keys do not. For example, streamNo S, imei 86 and
        // langType "en US" give ?streamNo=S followed by &imei=86, &langType=en+US and the other
        // keys in some order.
        params.map { entry->
            if (entry.key != "streamNo")p.append("&${entry.key}=${URLEncoder.encode(entry.value.toString(), "UTF-8")}")
        }

        // No params call is made, so the query string carries all input; BaseResponse with
        // ESimInstallResult is the declared parse.
        val client = NetClient.builder()
            .url(p.toString())
            .formJsonObject(BaseResponse::class.java, ESimInstallResult::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        // get is used here instead of postRaw, matching the query-string-only request.
        return client.get()
    }

    override fun addTrustWifi(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        ssid: String,
        macAddress: String,
        address: String,
        latitude: String,
        longitude: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // The device imei goes under mac, while macAddress is a separate field set from its own
        // argument. Latitude and longitude are Strings.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["ssid"] = ssid
            macAddress?.let { this["macAddress"] = it }
            this["address"] = address
            this["mac"] = imei
            this["latitude"] = latitude
            this["longitude"] = longitude
        }
        // The trusted Wi-Fi calls share the uclgwapp/pet/houseWifi prefix and put the token in the
        // query.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/houseWifi/add?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun deleteTrustWifi(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        id: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Builds its own map with only streamNo and langType from RequestUtil, not
        // getDefaultParams; id names the entry to delete.
        val params = hashMapOf<String, Any>().apply {
            this["streamNo"] = RequestUtil.getStreamNo(null)
            this["langType"] = RequestUtil.getLangType()
            this["loginCustomerId"] = loginCustomerId
            this["mac"] = imei
            this["id"] = id
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/houseWifi/del?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun updateTrustWifi(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        id: String,
        ssid: String,
        macAddress: String,
        address: String,
        latitude: String,
        longitude: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Sends the same fields as addTrustWifi plus id, posted to houseWifi/update.
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["id"] = id
            this["ssid"] = ssid
            macAddress?.let { this["macAddress"] = it }
            this["address"] = address
            this["mac"] = imei
            this["latitude"] = latitude
            this["longitude"] = longitude
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/houseWifi/update?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun getTrustAllWifi(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams().apply {
            this["loginCustomerId"] = loginCustomerId
            this["mac"] = imei
        }
        // Lists the trusted Wi-Fi entries for the device, with BaseTrackListResponse as the
        // envelope and TrustWifiInfo as the entry type.
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/houseWifi/list?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackListResponse::class.java, TrustWifiInfo::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun petAddFriend(
        accessToken: String,
        loginCustomerId: String,
        mac: String,
        friendMac: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // mac and friendMac are both sent as given to pet/friendLog/add on top of the defaults.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            this["mac"] = mac
            this["friendMac"] = friendMac
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/friendLog/add?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackResponse::class.java, Any::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun petFriendSearch(
        accessToken: String,
        loginCustomerId: String,
        mac: String,
        macList:List<String>,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // macList is put into the map as a List under one key; results are PetSearchPetInfo
        // entries in a BaseTrackListResponse.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            this["mac"] = mac
            this["macList"] = macList
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}uclgwapp/pet/friend/friendTypeList?access_token=${accessToken}")
            .params(params)
            .formJsonObject(BaseTrackListResponse::class.java, PetSearchPetInfo::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun queryFunctionInfo(
        accessToken: String,
        loginCustomerId: String,
        imei: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Fetches function info for a single device from bss terminal/QueryFunctionInfo, with
        // FunctionInfo as the payload. queryFunctionList instead uses orderRelation and adds
        // groupFlag.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            this["imei"] = imei
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/QueryFunctionInfo?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, FunctionInfo::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }

    override fun sendCmdToDevice(
        accessToken: String,
        loginCustomerId: String,
        subCmd: Int,
        content: String,
        imei: String,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // subCmd and content are passed through to PassThroughCmdToTml unchanged; this class
        // neither checks nor encodes content. DeviceCmdResult is the declared payload.
        val params = getDefaultParams().apply {
            if (loginCustomerId != null) this["loginCustomerId"] = loginCustomerId
            this["imei"] = imei
            this["subCmd"] = subCmd
            this["content"] = content
        }
        val client = NetClient.builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/terminal/PassThroughCmdToTml?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, DeviceCmdResult::class.java)
            .success {
                doSuccess(it, success, error)
            }
            .error {
                doError(it, error)
            }
            .build()
        return client.postRaw()
    }
}
