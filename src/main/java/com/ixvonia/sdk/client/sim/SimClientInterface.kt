package com.ixvonia.sdk.client.sim

import com.ixvonia.net.NetClient
import com.ixvonia.sdk.exception.ResponseThrowable
import java.util.HashMap

/**
 * SIM相关OpenApi
 */
interface SimClientInterface {
    /**
     * 查询绑定设备
     */
    fun queryDeviceBindingInfo(
        customerId: String,
        customerName: String,
        accessToken: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询可加入的Activity情况，包括返回结果、是否可选、弹窗介绍等
     * @param customerId LG:[login_customerid]
     * @param imei User’s IMEI lead(String) title(IMEI) operate(NOT NULL)
     * @param iccid User’s ICCID lead(String) title(ICCID)  operate(NOT NULL)
     * @param claimScenario optional,  operateType(String) lead(String) title(操作类型) lengthRage(0-64)
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param extendMap optional, title(扩展map)
     * @param success 回调
     * @param error   回调
     */
    fun queryGetActDetailList(
        // 通用的header参数
        accessToken: String,
        // 业务参数
        customerId: String,
        imei: String,
        iccid: String,
        claimScenario: String,
        extendMap: Map<String, Any>,
        // 默认参数
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询映射关系信息
     * @param customerId [login_customerid] operate(NOT NULL)
     * @param iccid iccid operate(NOT NULL)
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param success 回调
     * @param error 回调
     */
    fun queryOrderRelationInUsing(
        accessToken: String,
        customerId: String,
        iccid: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * ota
     */
    fun linkOtaSim(
        customerId: String,
        userName: String,
        iccid: String,
        accessToken: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * ota
     */
    fun unLinkOtaSim(
        customerId: String,
        userName: String,
        iccid: String,
        accessToken: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * ota allocate
     */
    fun queryOtaSims(
        customerId: String,
        userName: String,
        iccid: String,
        currentPage:Int=1,
        perPageCount:Int=1000,
        accessToken: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询可加入的Activity及其结果
     *
     * @param customerId LG:[login_customerid]
     * @param eventCode optional, NULL
     * @param actCode   optional, NULL
     * @param actParam  optional, null
     *                  title(可选)
     *                  title(扩展参数 { "eventCode": "xxx" })
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param success 回调
     * @param error   回调
     */
    fun joinInActivity(
        // 公共请求参数
        accessToken: String,
        // 必传的业务参数
        customerId: String,
        // 选传的业务参数
        eventCode: String? = null,
        actCode: String? = null,
        actParam: Map<String, Any>? = null,
        // 默认参数
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 激活SIM卡
     *
     * @param accessToken 鉴权
     * @param customerId 业务参数
     * @param iccid  业务参数
     * @param relationId 业务参数
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param success 回调
     * @param error   回调
     */
    fun activateSim(
        // 通用的header参数
        accessToken: String,
        // 以下是业务参数
        customerId: String,
        userName: String,
        iccid: String,
        relationId: String,
        msgType:Int,
        message: String,
        osVersion: String,
        deviceModel: String,
        deviceType: Int? = null,
        useCloudSim: Int? = null,
        improveNetExperienceCauseCode: String? = null,
        improveNetExperienceCauseDesc: String? = null,
        // 默认参数
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient


    /**
     * 绑定设备
     *
     * @param accessToken 鉴权
     * @param customerId 业务参数
     * @param operateType  业务参数
     * @param imei 业务参数
     * @param password 业务参数
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param success 回调
     * @param error   回调
     */
    fun bindDevice(
        customerId: String,
        operateType: String,
        imei: String,
        password: String,
        forceFlag:Boolean,
        // 通用的header参数
        accessToken: String,
        // 默认参数
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient


    /**
     * 查询在线设备
     *
     * @param accessToken 鉴权
     * @param loginCustomerId 业务参数
     * @param responseWithParams 是否需要返回请求参数，默认为false
     * @param success 回调
     * @param error   回调
     */
    fun queryOnlineTerminal(
        responseWithParams: Boolean? = null,
        // 通用的header参数
        loginCustomerId: String,
        accessToken: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient


    /**
     * 操作通知
     */
    fun operationNotify(
        accessToken: String,
        customerId: String,
        userName: String,
        esimIccid: String,
        relationId: String,
        operationType: Int,
        operationSuccess: Boolean,
        errorCode: String? = null,
        deviceModel: String? = null,
        responseWithParams: Boolean? = null,
        esimResourceType: Int,
        acCode: String? = null,
        iccid: String? = null,
        eid: String? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询邮件记录列表
     *
     * @param loginCustomerId
     * @param accessToken
     * @param currentPage 当前页
     * @param success 回调
     * @param error   回调
     */
    fun queryEmailRecordList(
        loginCustomerId: String,
        orderSN: String,
        accessToken: String,
        reqSource: String,
        // 默认的参数
        isQueryFirst: Boolean = true,
        currentPage: Int = 0,
        perPageCount: Int = 1,
        applicationId: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient


    /**
     * 重发确认邮件
     *
     * @param loginCustomerId
     * @param accessToken
     * @param email 邮箱信息
     *   title(邮箱信息) operateType(NOT NULL)
     * @param reqSource 申请来源
     *   title(申请来源) operateType(NOT NULL)
     * @param applicationId 请求Id
     *   title(申请请求Id) operateType(NOT NULL)
     * @param success 回调
     * @param error   回调
     */
    fun resendEmail(
        loginCustomerId: String,
        orderSN: String,
        accessToken: String,
        email: String,
        reqSource: String,
        applicationId: String,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient


    /**
     * 获取默认请求参数
     */
    fun getDefaultParams(): HashMap<String, Any>

    /**
     * 找回激活码
     */
    fun getActivationCode(
        accessToken: String,
        customerId: String,
        userName: String,
        iccid: String,
        relationId: String,
        transactionId: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询eSIM资源激活情况
     */
    fun queryEsimResourceActivate(
        accessToken: String,
        customerId: String,
        orderSN: String,
        relationId: String,
        isDSDA: String = "0",
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient

    /**
     * 查询下载次数限制
     */
    fun queryDownLimitTimes(
        accessToken: String,
        customerId: String,
        iccid: String,
        responseWithParams: Boolean? = null,
        success: ((Any?) -> Unit)? = null,
        error: ((ResponseThrowable) -> Unit)? = null,
    ): NetClient
}
