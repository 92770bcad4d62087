package com.ixvonia.sdk.client.bss

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.GoodsEntity
import com.ixvonia.sdk.client.bss.entity.response.CountryEntity
import com.ixvonia.sdk.client.bss.entity.response.SalesList
import com.ixvonia.sdk.client.bss.entity.response.TransferGoods
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.ResponseUtil

// BSS query requests that build a parameter map from the defaults and send it to the server.
class BssClient : BssInterface {

    /**
     * 个人前置查询多用户多卡共享商品查询
     * @param iso2    获取的是国家二字码，如CN
     * @param loginCustomerId  当前登录的用户ID
     * @param groupFlag  为1时不传queryType
     */
    override fun queryUserOfferList(
        responseWithParams: Boolean?,
        iso2: String?,
        loginCustomerId: String,
        terminalType: String?,
        accessToken: String,
        goodsType: String,
        asynchronous: Boolean,
        flag: String?,
        perPageCount: Int?,
        imei: String?,
        categoryCode: String?,
        queryType: String?,
        goodsExtendAttrs: Array<String>?,
        filterValueMap: Map<*, *>?,
        groupFlag: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        terminalType?.let { params["terminalType"] = it }
        params["loginCustomerId"] = loginCustomerId
        // The same id is sent under both loginCustomerId and customerId.
        params["customerId"] = loginCustomerId
        params["goodsType"] = goodsType
        // Defaults when absent: flag "0", 1000 items per page and an empty categoryCode.
        // currentPage is always 1, so only the first page is ever requested.
        params["flag"] = flag ?: "0"
        params["currentPage"] = 1
        params["perPageCount"] = perPageCount ?: 1000
        params["categoryCode"] = categoryCode ?: ""
        // queryType is sent only when groupFlag is not "1". A null groupFlag counts as "not 1", so
        // queryType then defaults to "0".
        if (groupFlag != "1") {
            params["queryType"] = queryType ?: "0"
        }
        // queryNoUse and returnImeiFlag are always sent with fixed values, whatever the caller
        // passes.
        params["queryNoUse"] = true
        params["returnImeiFlag"] = 1
        iso2?.let { params["iso2"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        // A null or empty imei is logged and left out. The literal "default" is also left out, but
        // without a log line. Any other value is sent as-is.
        if(!imei.isNullOrEmpty()) {
            if (imei != "default") {
                params["imei"] = imei
            }
        } else {
            ULog.i("queryUserOfferList imei is null or empty")
        }
        filterValueMap?.let { params["filterValueMap"] = it }
        groupFlag?.let { params["groupFlag"] = it }
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferList?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, GoodsEntity::class.java)
            .asynchronous(asynchronous)
            .success {
                // Only an explicit true passes the sent params back through doSuccess; null
                // behaves like false. This is the same map that was posted, so later changes to it
                // would show up in the callback.
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, params, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                // Transport errors are handed to doError, so callers receive failures only as
                // ResponseThrowable.
                ResponseUtil.doError(it, error)
            }
            .build()
            .postRaw()
    }

    /**
     * This uses the same endpoint as queryUserOfferList, but with its own defaults: page 1, 100
     * per page, goodsType "ALL", terminalType "DSDS" and orgFlag 0. flag and iso2 are required and
     * always sent.
     */
    override fun queryUserPacketInfo(
        responseWithParams: Boolean?,
        customerId: String,
        accessToken: String,
        goodsType: String?,
        flag: String,
        categoryCode: String?,
        iso2: String,
        terminalType: String?,
        orgFlag: Int?,
        currentPage: Int?,
        perPageCount: Int?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val param = getDefaultParams()
        param["currentPage"] = currentPage ?: 1
        param["perPageCount"] = perPageCount ?: 100
        param["customerId"] = customerId
        param["goodsType"] = goodsType ?: "ALL"
        param["flag"] = flag
        param["categoryCode"] = categoryCode ?: ""
        param["iso2"] = iso2
        param["terminalType"] = terminalType ?: "DSDS"
        param["orgFlag"] = orgFlag ?: 0
        param["returnImeiFlag"] = 1
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/orderRelation/QueryUserOfferList?access_token=$accessToken")
            .params(param)
            .formJsonObject(BaseResponse::class.java, GoodsEntity::class.java)
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, param, success, error)
                } else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error {
                ResponseUtil.doError(it, error)
            }.build()
    }

    /**
     * This is an unauthenticated query of covered countries. Each null filter is left out, and the
     * result is parsed as an array of CountryEntity.
     */
    override fun queryCoverCountyInfo(
        responseWithParams: Boolean?,
        iso2: String?,
        coverFlag: String?,
        continent: String?,
        smsFlag: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val param = getDefaultParams()
        iso2?.let { param["iso2"] = it }
        coverFlag?.let { param["coverFlag"] = it }
        continent?.let { param["continent"] = it }
        smsFlag?.let { param["smsFlag"] = it }
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryCoverCountyInfo")
            .params(param)
            .formJsonArray(BaseResponse::class.java, CountryEntity::class.java)
            .success {
                if (responseWithParams == true) {
                    ResponseUtil.doSuccess(it, param, success, error)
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
     * 查询商品列表: 公共前置查询商品列表
     */
    override fun queryOfferList(
        responseWithParams: Boolean?,
        channelType: String,
        orgId: String?,
        mvnoId: String?,
        loginCustomerId: String?,
        mvnoCode: String?,
        terminalType: String?,
        mcc: String?,
        mccFlag: String?,
        goodsType: String?,
        goodsCode: String?,
        categoryCode: String?,
        categoryCodes: Array<String>?,
        currentPage: Int?,
        perPageCount: Int?,
        diyFlag: Int?,
        sortFlag: Int?,
        ignoreChannelType: Boolean?,
        paramsMap: HashMap<String, Any>?,
        buyTerminalType: String?,
        extendValueMap: Map<*, *>?,
        areaFlag: String?,
        queryLimitFlag: Boolean,
        queryPromotionFlag: Boolean,
        goodsExtendAttrs: Array<String>?,
        filterSimFlag: String?,
        accessToken: String?,
        section_id: String?,
        showFlowFlag: Int?,
        mainCardType: String?,
        filterValueMap: Map<*, *>?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // channelType is the only caller value that is always sent. Every nullable argument is
        // added only when non-null, so absent values never appear as JSON nulls.
        val params = getDefaultParams()
        params["channelType"] = channelType
        buyTerminalType?.let { params["buyTerminalType"] = it }
        extendValueMap?.let { params["extendValueMap"] = it }
        areaFlag?.let { params["areaFlag"] = it }
        orgId?.let { params["orgId"] = it }
        mvnoId?.let { params["mvnoId"] = it }
        loginCustomerId?.let { params["loginCustomerId"] = it }
        mvnoCode?.let { params["mvnoCode"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        // For category "CZME", mcc and mccFlag are not sent as filters. mcc is still sent below as
        // registerCountry, because that line sits outside this check.
        if (categoryCode != "CZME") {
            mcc?.let { params["mcc"] = it }
            mccFlag?.let { params["mccFlag"] = it }
        }
        mcc?.let{ params["registerCountry"] = it}
        currentPage?.let { params["currentPage"] = it }
        perPageCount?.let { params["perPageCount"] = it }
        goodsType?.let { params["goodsType"] = it }
        // A non-empty categoryCodes array takes priority, and categoryCode is then dropped. A null
        // or empty array falls back to the single categoryCode, if one is given.
        if (categoryCodes != null && categoryCodes.isNotEmpty()){
            params["categoryCodes"] = categoryCodes
        }else{
            categoryCode?.let { params["categoryCode"] = it }
        }
        goodsCode?.let { params["goodsCode"] = it }
        diyFlag?.let { params["diyFlag"] = it }
        ignoreChannelType?.let { params["ignoreChannelType"] = it }
        // The caller's extra map is nested under the single key "params" instead of being merged
        // into the top level.
        paramsMap?.let { params["params"] = it }
        sortFlag?.let { params["sortFlag"] = it }

        params["queryPromotionFlag"] = queryPromotionFlag
        params["queryLimitFlag"] = queryLimitFlag
        filterSimFlag?.let { params["filterSimFlag"] = filterSimFlag }
        setSectionId(section_id, params)
        mainCardType?.let { params["mainCardType"] = it }
        showFlowFlag?.let { params["showFlowFlag"] = it }
        filterValueMap?.let { params["filterValueMap"] = it }

        // A null or empty token selects the same endpoint without the access_token query, so the
        // query also works when logged out.
        val url = if (accessToken.isNullOrEmpty()) {
            "${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryOfferList"
        } else {
            "${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryOfferList?access_token=${accessToken}"
        }
        return NetClient
            .builder()
            .url(url)
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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
     * section_id is added only when sensors upload is switched on and the id is non-null.
     * Otherwise the key is absent rather than null.
     */
    private fun setSectionId(sectionId: String?, params: HashMap<String, Any>) {
        if(ServiceEnvironment.isOpenSensorsUpload() && sectionId != null){
            params["section_id"] = sectionId
        }
    }

    /**
     * 拉取可订阅的国际漫游商品列表: 公共前置查询已签署协议之后可购买的商品
     */
    override fun queryAgreeOfferList(
        responseWithParams: Boolean?,
        channelType: String,
        orgId: String?,
        mvnoId: String?,
        loginCustomerId: String?,
        mvnoCode: String?,
        terminalType: String?,
        mcc: String?,
        mccFlag: String?,
        goodsType: String?,
        goodsCode: String?,
        categoryCode: String?,
        currentPage: Int?,
        perPageCount: Int?,
        diyFlag: Int?,
        sortFlag: Int?,
        ignoreChannelType: Boolean?,
        paramsMap: HashMap<String, Any>?,
        buyTerminalType: String?,
        extendValueMap: Map<*, *>?,
        areaFlag: String?,
        goodsExtendAttrs: Array<String>?,
        baseCode: String?,
        realType: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        val params = getDefaultParams()
        params["channelType"] = channelType
        buyTerminalType?.let { params["buyTerminalType"] = it }
        extendValueMap?.let { params["extendValueMap"] = it }
        areaFlag?.let { params["areaFlag"] = it }
        orgId?.let { params["orgId"] = it }
        mvnoId?.let { params["mvnoId"] = it }
        loginCustomerId?.let { params["loginCustomerId"] = it }
        mvnoCode?.let { params["mvnoCode"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsExtendAttrs?.let { params["goodsExtendAttrs"] = it }
        // Unlike queryOfferList, which takes these flags as arguments, this query always sends
        // queryPromotionFlag and queryLimitFlag as true.
        params["queryPromotionFlag"] = true
        if (categoryCode != "CZME") {
            mcc?.let { params["mcc"] = it }
            mccFlag?.let { params["mccFlag"] = it }
        }
        currentPage?.let { params["currentPage"] = it }
        perPageCount?.let { params["perPageCount"] = it }
        // mcc is sent as registerCountry even when categoryCode is "CZME" and the mcc filter
        // itself was skipped.
        mcc?.let{ params["registerCountry"] = it}
        goodsType?.let { params["goodsType"] = it }
        categoryCode?.let { params["categoryCode"] = it }
        goodsCode?.let { params["goodsCode"] = it }
        diyFlag?.let { params["diyFlag"] = it }
        ignoreChannelType?.let { params["ignoreChannelType"] = it }
        paramsMap?.let { params["params"] = it }
        sortFlag?.let { params["sortFlag"] = it }
        baseCode?.let { params["baseCode"] = it }
        realType?.let { params["realType"] = it }

        params["queryLimitFlag"] = true
        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryAgreeOfferList")
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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
     * 查询转赠商品列表: 公共前置查询转赠的商品
     * @param loginCustomerId 当前登录的用户ID
     * @param goodsCode 转赠指定的商品
     * @param mvnoId 后台虚拟运营商
     * @param orgId 后台前置id
     * @param imei     设备imei号
     * @param buyTerminalType   设备类型
     */
    override fun queryTransferOfferList(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        goodsCode: String?,
        mvnoId: String?,
        orgId: String?,
        terminalType: String?,
        imei: String?,
        buyTerminalType: String?,
        queryListFlag: Int?,
        registerCountry: String?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // Only loginCustomerId is always sent. Every other filter is added only when non-null, and
        // queryPromotionFlag is always true.
        val params = getDefaultParams()
        imei?.let { params["imei"] = it }
        terminalType?.let { params["terminalType"] = it }
        goodsCode?.let { params["goodsCode"] = it }
        params["loginCustomerId"] = loginCustomerId
        mvnoId?.let { params["mvnoId"] = it }
        orgId?.let { params["orgId"] = it }
        buyTerminalType?.let { params["buyTerminalType"] = it }
        queryListFlag?.let { params["queryListFlag"] = it }
        registerCountry?.let{ params["registerCountry"] = it}
        params["queryPromotionFlag"] = true

        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/noauth/QueryTransferOfferList?access_token=$accessToken")
            .params(params)
            .formJsonArray(BaseResponse::class.java, TransferGoods::class.java)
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

    override fun queryGoodsListByPromotionCode(
        responseWithParams: Boolean?,
        accessToken: String,
        loginCustomerId: String,
        mvnoCode: String?,
        registerCountry: String?,
        promotionCode: String,
        channelType: String,
        paramsMap: HashMap<String, Any>?,
        success: (Any) -> Unit,
        error: (ResponseThrowable) -> Unit
    ): NetClient {
        // promotionCode and channelType are required and always sent. mvnoCode, params and
        // registerCountry are added only when non-null.
        val params = getDefaultParams()
        params["loginCustomerId"] = loginCustomerId
        params["queryPromotionFlag"] = true
        mvnoCode?.let { params["mvnoCode"] = it }
        paramsMap?.let { params["params"] = it }
        registerCountry?.let{ params["registerCountry"] = it}
        params["channelType"] = channelType
        params["promotionCode"] = promotionCode
        // A fixed page size of 1000 is sent with no currentPage, so the first page is expected to
        // hold the whole list.
        params["perPageCount"] = 1000
        params["queryLimitFlag"] = true

        return NetClient
            .builder()
            .url("${ServiceEnvironment.BASE_URL}bss/app/promotion/getGoodsListBypromotionCode?access_token=$accessToken")
            .params(params)
            .formJsonObject(BaseResponse::class.java, SalesList::class.java)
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
