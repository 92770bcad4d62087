/*
 * Builds and starts the HTTP calls for marketing banners, interstitial dialogs, org-code lookup,
 * goods images, a config file, image and mp3 uploads, virtual device creation and a token grant.
 * Each method fills a fresh parameter map, sets the Accept-Language header, and tells NetClient
 * how to parse the reply: a wrapper class plus an entity, as a list or a single object. It then
 * returns the result of the final postRaw, upload or get call. Replies go through
 * ResponseUtil.doSuccess, which also gets the request map when responseWithParams is true, and
 * failures go to ResponseUtil.doError. updateLansatraConfig is the exception and hands raw values
 * to its callbacks. The class keeps no state of its own; it reads only ServiceEnvironment values
 * and RequestUtil helpers.
 */
package com.ixvonia.sdk.client.mid

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.net.data.bean.UpLoadBean
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.BaseTrack2Response
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.response.UploadMp3Resp
import com.ixvonia.sdk.client.bss.entity.response.UploadResp
import com.ixvonia.sdk.client.device.entity.DeviceToken
import com.ixvonia.sdk.client.mid.entity.Banner
import com.ixvonia.sdk.client.mid.entity.GetGoodsImageEntity
import com.ixvonia.sdk.client.mid.entity.OrgCodeEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil
import java.io.File

class MidClient : MidClientInterface {
    override fun queryBanner(
            responseWithParams: Boolean?,
            regionCode: String,
            channel_code: String,
            orgCode: String,
            positionCode: String,
            mvnoCode: String,
            app_version: String?,
            os_version: String?,
            device_model: String?,
            userLevel: String,
            section_id: String?,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        // Fetched once so that the "lang" parameter and the Accept-Language header always carry
        // the same value for this request.
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        // Each call asks RequestUtil.getStreamNo for a new stream number, passing null, and sends
        // it with the request.
        params["streamNo"] = RequestUtil.getStreamNo(null)
        params["region_code"] = regionCode
        params["org_code"] = orgCode
        params["lang"] = language
        params["channel_code"] = channel_code
        params["position_code"] = positionCode
        params["mvno_code"] = mvnoCode
        // The map's value type is non-null Any, so null optional fields cannot be stored; they are
        // left out of the request entirely rather than sent empty.
        app_version?.let {
            params["app_version"] = app_version
        }
        os_version?.let {
            params["os_version"] = os_version
        }
        device_model?.let {
            params["device_model"] = device_model
        }
        params["userLevel"] = userLevel
        // section_id is added only under the conditions checked in setSectionId; otherwise the key
        // is absent.
        setSectionId(section_id, params)
        return NetClient.builder()
                .headers("Accept-Language", language)
                .params(params)
                .url(ServiceEnvironment.BASE_URL + UrlPath.BANNER)
                .formJsonArray(BaseResponse::class.java, Banner::class.java)
                .success {
                    // Only an explicit true takes this branch; null, which is the interface
                    // default, and false both use the plain doSuccess.
                    if (responseWithParams == true) {
                        // The request map is passed along so the success handler can see what was
                        // sent with this reply.
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    /**
     * Same request shape and Banner list parsing as queryBanner, but sent to the interstitial
     * path. It adds optional orgId, mvnoId and loginCustomerId keys and never sends section_id.
     */
    override fun queryHomeActDialog(
            responseWithParams: Boolean?,
            orgId: String?,//品牌id
            mvnoId: String?,//mv客户id
            loginCustomerId: String?,
            regionCode: String,
            channel_code: String,
            orgCode: String,
            positionCode: String,
            mvnoCode: String,
            app_version: String?,
            os_version: String?,
            device_model: String?,
            userLevel: String,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        params["streamNo"] = RequestUtil.getStreamNo(null)
        params["region_code"] = regionCode
        params["org_code"] = orgCode
        params["lang"] = language
        params["channel_code"] = channel_code
        params["position_code"] = positionCode
        params["mvno_code"] = mvnoCode
        // Each of these three ids is sent only when non-null, so a caller may pass none, some or
        // all of them.
        orgId?.let {
            params["orgId"] = orgId
        }
        mvnoId?.let {
            params["mvnoId"] = mvnoId
        }
        loginCustomerId?.let {
            params["loginCustomerId"] = loginCustomerId
        }
        app_version?.let {
            params["app_version"] = app_version
        }
        os_version?.let {
            params["os_version"] = os_version
        }
        device_model?.let {
            params["device_model"] = device_model
        }
        params["userLevel"] = userLevel
        return NetClient.builder()
                .headers("Accept-Language", language)
                .params(params)
                .url(ServiceEnvironment.BASE_URL + UrlPath.HOME_ACT_DIALOG)
                .formJsonArray(BaseResponse::class.java, Banner::class.java)
                .success {
                    if (responseWithParams == true) {
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    /**
     * Sends only the stream number, imei and language, and parses a single OrgCodeEntity object
     * instead of a list.
     */
    override fun queryOrgCode(responseWithParams: Boolean?, imei: String, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        params["streamNo"] = RequestUtil.getStreamNo(null)
        params["imei"] = imei
        params["lang"] = language
        return NetClient.builder()
                .headers("Accept-Language", language)
                .params(params)
                .url(ServiceEnvironment.BASE_URL + UrlPath.QUERY_ORG_CODE)
                .formJsonObject(BaseResponse::class.java, OrgCodeEntity::class.java)
                .success {
                    if (responseWithParams == true) {
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    /**
     * Uses MP_BASE_URL instead of BASE_URL, and sends the language under the key "language" rather
     * than "lang".
     */
    override fun getGoodsImage(
            goodsId: String,
            responseWithParams: Boolean?,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        params["goodsId"] = goodsId
        // "mvno" is included only when ServiceEnvironment.MVNO_CODE is non-null at call time.
        ServiceEnvironment.MVNO_CODE?.let {
            params["mvno"] = it
        }
        params["language"] = RequestUtil.getLangType()
        params["streamNo"] = RequestUtil.getStreamNo(null)
        return NetClient.builder()
                .url(ServiceEnvironment.MP_BASE_URL + "webmps/user/getGoodsImage")
                .params(params)
                .headers("Accept-Language", language)
                .formJsonObject(BaseResponse::class.java, GetGoodsImageEntity::class.java)
                .success {
                    if (responseWithParams == true) {
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    /**
     * A GET with no parameters and no parse types. Success and error values are logged and handed
     * to the callbacks unchanged, which is why error takes Any rather than ResponseThrowable. The
     * path comes from the bss package's UrlPath, named in full because this package has its own
     * UrlPath.
     */
    override fun updateLansatraConfig(success: ((Any) -> Unit)?, error: ((Any) -> Unit)?): NetClient {
        val language = RequestUtil.getLangType()
        return NetClient.builder()
                .url(ServiceEnvironment.MP_BASE_URL + com.ixvonia.sdk.client.bss.UrlPath.MidServer.GET_LANSATRA_CONFIG_FILE)
                .headers("Accept-Language", language)
                .success {
                    ULog.d("MidClient updateLansatraConfig success: $it")
                    success?.invoke(it)
                }
                .error {
                    ULog.d("MidClient updateLansatraConfig error: $it")
                    error?.invoke(it)
                }
                .build()
                .get()
    }

    /**
     * The stream number, channel code, customer id and token are concatenated into the query
     * string rather than put in a parameter map, because the request body carries the file.
     */
    override fun upLoadFile(
            channel_code: String,
            loginCustomerId: String,
            access_token: String,
            file: File,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val realUrl = ServiceEnvironment.BASE_URL + "webmps/app/auth/upload/images?streamNo=" + RequestUtil.getStreamNo(null) + "&channel_code=" + channel_code + "&loginCustomerId=" + loginCustomerId + "&access_token=" + access_token
        val fileBeanList = arrayListOf<UpLoadBean>()
        // A one-element list: the given file is sent under the form field name "uploadFile", with
        // null as the middle argument.
        fileBeanList.add(UpLoadBean(file, null, "uploadFile"))
        return NetClient.builder()
                .url(realUrl)
                .headers("Accept-Language", RequestUtil.getLangType())
                .files(fileBeanList)
                .formJsonObject(BaseResponse::class.java, UploadResp::class.java)
                .success {
                    // Uploads have no responseWithParams switch, so success always goes through
                    // the plain doSuccess.
                    ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .upload()
    }

    /**
     * Same flow as upLoadFile, but to the public s3 upload path, with the reply parsed as
     * UploadMp3Resp.
     */
    override fun upLoadMp3File(channel_code: String, loginCustomerId: String, access_token: String, file: File, success: ((Any) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val realUrl = ServiceEnvironment.BASE_URL + "webmps/common/s3/upload/public?streamNo=" + RequestUtil.getStreamNo(null) + "&channel_code=" + channel_code + "&loginCustomerId=" + loginCustomerId + "&access_token=" + access_token
        val fileBeanList = arrayListOf<UpLoadBean>()
        fileBeanList.add(UpLoadBean(file, null, "uploadFile"))
        return NetClient.builder()
                .url(realUrl)
                .headers("Accept-Language", RequestUtil.getLangType())
                .files(fileBeanList)
                .formJsonObject(BaseResponse::class.java, UploadMp3Resp::class.java)
                .success {
                    ResponseUtil.doSuccess(it, success, error)
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .upload()
    }

    /**
     * Unlike the other methods, this posts to a full fixed URL instead of a ServiceEnvironment
     * base, and sends no stream number.
     */
    override fun creatVirtualDevice(
            responseWithParams: Boolean?,
            mac: String,
            customerId: String,
            productKey: String,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        params["mac"] = mac
        params["customerId"] = customerId
        params["productKey"] = productKey
        params["lang"] = language
        return NetClient.builder()
                .headers("Accept-Language", language)
                .params(params)
                .url("https://esim.vendor.example/ucl/esim/create/virtual/device")
                .formJsonObject(Any::class.java, Any::class.java)
                .success {
                    if (responseWithParams == true) {
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }

    /**
     * Mutates the caller's map in place. The key is added only when sensor upload is enabled and
     * sectionId is non-null; if either check fails, the map is left unchanged.
     */
    private fun setSectionId(sectionId: String?, params: HashMap<String, Any>) {
        if (ServiceEnvironment.isOpenSensorsUpload && sectionId != null) {
            params["section_id"] = sectionId
        }
    }

    /**
     * Posts to a full fixed URL without a stream number. The reply is parsed with
     * BaseTrack2Response, a different envelope from BaseResponse, holding a DeviceToken.
     */
    override fun getToken(
            responseWithParams: Boolean?,
            channel: String,
            clientId: String,
            responesType: String,
            success: ((Any) -> Unit)?,
            error: ((ResponseThrowable) -> Unit)?
    ): NetClient {
        val language = RequestUtil.getLangType()
        val params = HashMap<String, Any>()
        params["clientId"] = clientId
        params["responesType"] = responesType
        params["channel"] = channel
        params["lang"] = language
        return NetClient.builder()
                .headers("Accept-Language", language)
                .params(params)
                .url("https://esim.vendor.example/ucl/esim/oauth2/grant/mobile")
                .formJsonObject(BaseTrack2Response::class.java, DeviceToken::class.java)
                .success {
                    if (responseWithParams == true) {
                        ResponseUtil.doSuccess(it, params, success, error)
                    } else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error {
                    ResponseUtil.doError(it, error)
                }
                .build()
                .postRaw()
    }
}
