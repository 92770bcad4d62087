/*
 * Sends the app's SIM, eSIM, device-binding, email-record and activity requests to the backend and
 * hands each reply to caller callbacks. Every public method follows the same path: it takes a
 * fresh map from getDefaultParams, adds its own keys, and appends its endpoint path and the access
 * token as a query parameter to ServiceEnvironment.BASE_URL. It then sets the type the reply body
 * is parsed into and sends the request with postRaw. Success and error replies both go through
 * ResponseUtil, and responseWithParams decides whether the request map is passed along with a
 * successful reply. The class keeps no state of its own; the only shared input is the static
 * ServiceEnvironment settings, read again on every call.
 */
package com.ixvonia.sdk.client.sim

import com.ixvonia.log.ULog
import com.ixvonia.net.NetClient
import com.ixvonia.sdk.base.BaseResponse
import com.ixvonia.sdk.base.ServiceEnvironment
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.device.entity.TerminalActivationVo
import com.ixvonia.sdk.client.sim.entity.ActivateSimBean
import com.ixvonia.sdk.client.sim.entity.ActivationCodeBean
import com.ixvonia.sdk.client.sim.entity.DownLimitTimeBean
import com.ixvonia.sdk.client.sim.entity.ESimBean
import com.ixvonia.sdk.client.sim.entity.EsimResourceForActivateBean
import com.ixvonia.sdk.client.sim.entity.GetActDetailBean
import com.ixvonia.sdk.client.sim.entity.JoinInActivityBean
import com.ixvonia.sdk.client.sim.entity.OrderRelationUsingBean
import com.ixvonia.sdk.client.sim.entity.OtaSimListBean
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.utils.RequestUtil
import com.ixvonia.sdk.utils.ResponseUtil

/**
 * Has no fields, so one instance can serve any number of calls, and every request gets its own
 * parameter map. Changing a ServiceEnvironment value affects only requests built after the change.
 */
class SimClient : SimClientInterface {

    /**
     * Builds a new map on each call, so keys one method adds never reach another request. The map
     * holds a stream number and a language type, plus whichever client, partner, MVNO and
     * enterprise codes are set in ServiceEnvironment.
     */
    override fun getDefaultParams(): HashMap<String, Any> {
        val map = HashMap<String, Any>()
        // RequestUtil supplies a new stream number every time this runs, so two requests built one
        // after another carry different streamNo values.
        map["streamNo"] = RequestUtil.getStreamNo()
        // Each optional key is left out of the map, never sent as null, when its setting is null.
        // For example, with CLIENTID null and PARTNER_CODE set, the map holds partnerCode but no
        // clientId or clientSecret.
        if (ServiceEnvironment.CLIENTID != null) {
            map["clientId"] = ServiceEnvironment.CLIENTID!!
        }
        if (ServiceEnvironment.CLIENTSECRET != null) {
            map["clientSecret"] = ServiceEnvironment.CLIENTSECRET!!
        }
        if (ServiceEnvironment.PARTNER_CODE != null) {
            map["partnerCode"] = ServiceEnvironment.PARTNER_CODE!!
            // This debug line runs for every request whose default map includes a partner code,
            // whichever public method asked for that map.
            ULog.d("queryDeviceBindingInfo partnerCode = " + ServiceEnvironment.PARTNER_CODE)
        }

		if (ServiceEnvironment.MVNO_CODE != null) {
            map["mvnoCode"] = ServiceEnvironment.MVNO_CODE!!
        }
        
        if (ServiceEnvironment.ENTERPRISE_CODE != null) {
            map["enterpriseCode"] = ServiceEnvironment.ENTERPRISE_CODE!!
        }

        // langType is set last and is never skipped, so every request carries it.
        map["langType"] = RequestUtil.getLangType()

        return map
    }

    /**
     * Sends the logged-in customer id and the customer name, and asks for the reply body to be
     * parsed as TerminalActivationVo.
     */
    override fun queryDeviceBindingInfo(customerId: String, customerName: String, accessToken:String,
                                        responseWithParams:Boolean?,
                                        success:((Any?) -> Unit)?,
                                        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        // The customer id is sent under the key loginCustomerId. The later methods use this same
        // key for the caller's id.
        map["loginCustomerId"] = customerId
        map["customerName"] = customerName

        ULog.d("queryDeviceBindingInfo")

        // The access token travels in the URL query string, not in the parameter map. The map is
        // the request body, so a caller that receives the map back on success never sees the token
        // in it.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/terminal/QueryDeviceBindingInfo" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, TerminalActivationVo::class.java)
            .success {
                // Only an explicit true selects the overload that also receives the request map.
                // Null and false both take the plain path, so with responseWithParams = null the
                // success callback gets the reply alone.
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                // Failures are not handled here. ResponseUtil receives the throwable together with
                // the caller's error callback, and that callback may be null.
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Sends the binding operation, the IMEI, the password and the force flag to
     * HandleDeviceBinding. The reply is parsed as TerminalActivationVo, the same type
     * queryDeviceBindingInfo uses.
     */
    override fun bindDevice(customerId: String, operateType: String, imei: String, password: String,forceFlag: Boolean, accessToken:String,
                                        responseWithParams:Boolean?,
                                        success:((Any?) -> Unit)?,
                                        error: ((ResponseThrowable) -> Unit)?) : NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        // The same customer id value goes under both loginCustomerId and customerId, so the two
        // keys always match in this request.
        map["customerId"] = customerId

        map["operateType"] = operateType
        map["imei"] = imei
        // forceFlag is stored as a Boolean value in the map, not as a string, so its encoding
        // depends on how NetClient serializes the map.
        map["forceFlag"] = forceFlag
        map["password"] = password

        ULog.d("queryDeviceBindingInfo")

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/terminal/HandleDeviceBinding" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, TerminalActivationVo::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Unlike its neighbours, this method takes responseWithParams as its first parameter, so
     * callers must pass the arguments in that order. The only key it adds is loginCustomerId, and
     * the reply is parsed as OnLineTerminalEntity.
     */
    override fun queryOnlineTerminal(responseWithParams:Boolean?, loginCustomerId: String, accessToken:String,
                                        success:((Any?) -> Unit)?,
                                        error: ((ResponseThrowable) -> Unit)?) : NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = loginCustomerId
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "bss/app/terminal/" +
                    "QueryOnlineTerminal?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, OnLineTerminalEntity::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Pages through the SIMs bound to the customer. The reply is parsed as OtaSimListBean, and the
     * iccid parameter narrows the list.
     */
    override fun queryOtaSims(customerId:String,
                              userName:String,
                              iccid: String,
                              currentPage: Int,
                              perPageCount: Int,
                              accessToken:String,
                              responseWithParams:Boolean?,
                              success:((Any?) -> Unit)?,
                              error: ((ResponseThrowable) -> Unit)?):  NetClient{
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        // reqSource is a fixed constant here, while resendEmail and queryEmailRecordList take
        // reqSource from their callers.
        map["reqSource"] = "LANSATRA_APP"
        // iccid is declared non-null, so this block always runs. An empty string is still added as
        // an empty iccid value.
        iccid?.let {
            map["iccid"] = it
        }
        // The page number and page size are sent unchanged with no range check; for example,
        // currentPage = 0 and perPageCount = 20 go out as 0 and 20.
        map["currentPage"] = currentPage
        map["perPageCount"] = perPageCount

        ULog.d("linkOtaSim")

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/stksim/bind/bindedList?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, OtaSimListBean::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Binds one SIM, identified by iccid, to the customer through stksim/bind/add, using the same
     * identity keys as queryOtaSims.
     */
    override fun linkOtaSim(customerId:String,
                            userName:String,
                            iccid: String,
                            accessToken:String,
                            responseWithParams:Boolean?,
                            success:((Any?) -> Unit)?,
                            error: ((ResponseThrowable) -> Unit)?):  NetClient{
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid

        ULog.d("linkOtaSim")

        // The reply body is parsed into Any, so a success callback gets whatever type that parse
        // produces, not a dedicated bean.
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/stksim/bind/add?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Same keys as linkOtaSim, sent to the remove endpoint. Unlike the other methods, it sets no
     * formJsonObject or formJsonArray target before building the request.
     */
    override fun unLinkOtaSim(customerId:String,
                            userName:String,
                            iccid: String,
                            accessToken:String,
                            responseWithParams:Boolean?,
                            success:((Any?) -> Unit)?,
                            error: ((ResponseThrowable) -> Unit)?):  NetClient{
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid

        ULog.d("removeOtaSim")

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/stksim/bind/remove?access_token=" + accessToken)
            .params(map)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Asks the server to resend the email for an eSIM order to the given address. This method has
     * no responseWithParams parameter.
     */
    override fun resendEmail(loginCustomerId:String, orderSN:String, accessToken:String, email:String, reqSource:String, applicationId:String,
                                success:((Any?) -> Unit)?,
                                error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = loginCustomerId
        // applicationId is only added when it is not empty. With "" the key is left out; with "A1"
        // it is sent as "A1".
        applicationId?.let {
            if (applicationId.isNotEmpty()) {
                map["applicationId"] = applicationId
            }
        }
        map["email"] = email
        map["reqSource"] = reqSource
        map["orderSN"] = orderSN
        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/order/esim/reSendEmail" +
                    "?access_token=" + accessToken)
            .params(map)
            .success {
                // The success path always uses the overload that receives the request map, so
                // callers of this method always get their parameters back with the reply.
                ResponseUtil.doSuccess(it, map, success, error)
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Fetches a paged list of email records for an order, parsed as ESimBean, and applies the same
     * applicationId rule as resendEmail.
     */
    override fun queryEmailRecordList(loginCustomerId:String,
                                      orderSN:String,
                                      accessToken:String,
                                      reqSource:String,
                                      isQueryFirst:Boolean,
                                      currentPage:Int,
                                      perPageCount:Int,
                                      applicationId:String,
                                      success:((Any?) -> Unit)?,
                                      error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = loginCustomerId
        applicationId?.let {
            if (applicationId.isNotEmpty()) {
                map["applicationId"] = applicationId
            }
        }
        map["reqSource"] = reqSource
        map["orderSN"] = orderSN
        // isQueryFirst, currentPage and perPageCount are put in the body as they are, as a Boolean
        // and two Ints.
        map["isQueryFirst"] = isQueryFirst
        map["currentPage"] = currentPage
        map["perPageCount"] = perPageCount

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/order/esim/queryEmailRecordList" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, ESimBean::class.java)
            .success {
                // Unlike resendEmail, this method never passes the request map on success. The
                // callback gets only the reply.
                ResponseUtil.doSuccess(it, success, error)
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Reports a SIM activation attempt to mms/app/sim/activate and parses the reply as
     * ActivateSimBean. Required keys are always sent. The nullable deviceType, useCloudSim and the
     * two improve-net-experience fields are only sent when they are not null. operationTime is the
     * device clock in epoch milliseconds, read when the map is built.
     */
    override fun activateSim(
        accessToken:String,
        customerId: String,
        userName: String,
        iccid: String,
        relationId:String,
        msgType: Int,
        message: String,
        osVersion: String,
        deviceModel: String,
        deviceType: Int?,
        useCloudSim:Int?,
        improveNetExperienceCauseCode:String?,
        improveNetExperienceCauseDesc:String?,
        responseWithParams:Boolean?,
        success:((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient  {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid
        // relationId and deviceModel are declared non-null, so these blocks always add their keys,
        // even when the value is an empty string.
        relationId?.let {
            map["relationId"] = relationId
        }
        map["msgType"] = msgType
        map["message"] = message
        // osType is always 0 in this request. No parameter lets a caller change it.
        map["osType"] = 0
        map["osVersion"] = osVersion
        deviceModel?.let {
            map["deviceModel"] = deviceModel
        }
        deviceType?.let {
            map["deviceType"] = deviceType
        }
        useCloudSim?.let {
            map["useCloudSim"] = useCloudSim
        }
        improveNetExperienceCauseCode?.let {
            map["improveNetExperienceCauseCode"] = improveNetExperienceCauseCode
        }
        improveNetExperienceCauseDesc?.let {
            map["improveNetExperienceCauseDesc"] = improveNetExperienceCauseDesc
        }
        // 操作记录时间
        map["operationTime"] = System.currentTimeMillis()

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/sim/activate" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, ActivateSimBean::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Requests an activation code for an eSIM, identified by iccid, relationId and transactionId.
     * All of these are always sent, and the reply is parsed as ActivationCodeBean.
     */
    override fun getActivationCode(accessToken:String,
                                   customerId: String,
                                   userName: String,
                                   iccid: String, relationId: String,
                                   transactionId:String,
                                   responseWithParams:Boolean?,
                                   success:((Any?) -> Unit)?,
                                   error: ((ResponseThrowable) -> Unit)?): NetClient  {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid
        map["relationId"] = relationId
        map["transactionId"] = transactionId

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/esim/getActivationCode" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, ActivationCodeBean::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }

    /**
     * Reports the outcome of an eSIM operation: its type, whether it succeeded, and an optional
     * error code. Like activateSim, it stamps operationTime from the device clock. Optional keys
     * are dropped in two ways. esimIccid and relationId are dropped when null or empty, and
     * errorCode, acCode, iccid, eid and deviceModel are dropped only when null.
     */
    override fun operationNotify(
        accessToken:String,
        customerId: String,
        userName: String,
        esimIccid: String,
        relationId: String,
        operationType: Int,
        operationSuccess: Boolean,
        errorCode: String?,
        deviceModel: String?,
        responseWithParams:Boolean?,
        esimResourceType:Int,
        acCode:String?,//激活码
        iccid:String?,
        eid:String?,
        success:((Any?) -> Unit)?,
        error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["userName"] = userName
        map["reqSource"] = "LANSATRA_APP"
        // isNullOrEmpty drops the empty string as well, so esimIccid = "" sends no esimIccid key,
        // while errorCode = "" would still be sent.
        if (!esimIccid.isNullOrEmpty()) {
            map["esimIccid"] = esimIccid
        }
        if (!relationId.isNullOrEmpty()) {
            map["relationId"] = relationId
        }
        map["operationType"] = operationType
        map["operationSuccess"] = operationSuccess
        errorCode?.let {
            map["errorCode"] = errorCode
        }
        // esimResourceType is an Int and is always sent. The nullable iccid below is a separate
        // key from esimIccid, and both can appear in one request.
        map["esimResourceType"] = esimResourceType
        acCode?.let {
            map["acCode"] = acCode
        }
        iccid?.let {
            map["iccid"] = iccid
        }
        eid?.let {
            map["eid"] = eid
        }
        // 操作记录时间
        map["operationTime"] = System.currentTimeMillis()

        // deviceModel is added after operationTime. The map is a HashMap, so the order of these
        // puts does not decide the order of keys in the request.
        deviceModel?.let {
            map["deviceModel"] = deviceModel
        }

        return NetClient.builder()
            .url(ServiceEnvironment.BASE_URL + "mms/app/esim/operationNotify" +
                    "?access_token=" + accessToken)
            .params(map)
            .formJsonObject(BaseResponse::class.java, Any::class.java)
            .success {
                if(responseWithParams == true){
                    ResponseUtil.doSuccess(it, map, success, error)
                }else {
                    ResponseUtil.doSuccess(it, success, error)
                }
            }
            .error{
                ResponseUtil.doError(it, error)
            }
            .build().postRaw()
    }
    
    /**
     * Queries the download limit for the SIM with the given iccid and parses the reply as
     * DownLimitTimeBean. The only keys it adds are loginCustomerId, reqSource and iccid.
     */
    override fun queryDownLimitTimes(accessToken:String, customerId:String, iccid: String,
                                     responseWithParams:Boolean?,
                                     success:((Any?) -> Unit)?,
                                     error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid

        return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "mms/app/esim/queryDownLimitTimes" +
                        "?access_token=" + accessToken)
                .params(map)
                .formJsonObject(BaseResponse::class.java, DownLimitTimeBean::class.java)
                .success {
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(it, map, success, error)
                    }else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error{
                    ResponseUtil.doError(it, error)
                }
                .build().postRaw()
    }

    /**
     * Looks up the eSIM resource to activate for an order and relation, and parses the reply as
     * EsimResourceForActivateBean. isDSDA is passed as a String, so the caller picks its exact
     * text.
     */
    override fun queryEsimResourceActivate(accessToken:String,
                                           customerId: String,
                                           orderSN: String, relationId: String,
                                           isDSDA: String,
                                           responseWithParams:Boolean?,
                                           success:((Any?) -> Unit)?,
                                           error: ((ResponseThrowable) -> Unit)?): NetClient  {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["reqSource"] = "LANSATRA_APP"
        map["orderSN"] = orderSN
        map["relationId"] = relationId
        map["isDSDA"] = isDSDA

        return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "mms/app/order/esim/queryEsimResourceForActivate" +
                        "?access_token=" + accessToken)
                .params(map)
                .formJsonObject(BaseResponse::class.java, EsimResourceForActivateBean::class.java)
                .success {
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(it, map, success, error)
                    }else {
                        ResponseUtil.doSuccess(it, success, error)
                    }
                }
                .error{
                    ResponseUtil.doError(it, error)
                }
                .build().postRaw()
    }


    /**
     * Queries the list of activity details and parses the reply with formJsonArray, so the success
     * data is a list of GetActDetailBean, not a single object. channel is fixed to "APP".
     */
    override fun queryGetActDetailList(accessToken: String, customerId: String, imei: String,
                                       iccid: String, claimScenario: String, extendMap: Map<String, Any>,
                                       responseWithParams:Boolean?,
                                       success: ((Any?) -> Unit)?,
                                       error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["reqSource"] = "LANSATRA_APP"
        map["channel"] = "APP"
        imei?.let { map["imei"] = imei }
        iccid?.let { map["iccid"] = iccid }
        claimScenario?.let { map["claimScenario"] = claimScenario }
        // extendMap is stored as one nested value under the key extendMap and is not merged into
        // the top-level map. Its entries therefore cannot replace default keys such as streamNo.
        extendMap?.let { map["extendMap"] = extendMap }

        return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/act/queryGetActDetailList" +
                        "?access_token=" + accessToken)
                .params(map)
                .formJsonArray(BaseResponse::class.java, GetActDetailBean::class.java)
                .success {
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(it, map, success, error) }
                    else { ResponseUtil.doSuccess(it, success, error) }
                }
                .error{ ResponseUtil.doError(it, error) }
                .build().postRaw()
    }

    /**
     * Joins an activity. eventCode, actCode and actParam are nullable and are only sent when not
     * null, so a call with all three null sends only the default keys, loginCustomerId and
     * reqSource.
     */
    override fun joinInActivity(accessToken: String, customerId: String, eventCode: String?, actCode: String?,
                                actParam: Map<String, Any>?, responseWithParams:Boolean?,
                                success: ((Any?) -> Unit)?, error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["reqSource"] = "LANSATRA_APP"
        eventCode?.let { map["eventCode"] = eventCode }
        actCode?.let { map["actCode"] = actCode }
        // actParam, like extendMap above, goes in as a nested map under its own key. The reply is
        // parsed as a list of JoinInActivityBean.
        actParam?.let { map["actParam"] = actParam }

        return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "bss/app/act/joinInActivity" +
                        "?access_token=" + accessToken)
                .params(map)
                .formJsonArray(BaseResponse::class.java, JoinInActivityBean::class.java)
                .success {
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(it, map, success, error) }
                    else { ResponseUtil.doSuccess(it, success, error) }
                }
                .error{ ResponseUtil.doError(it, error) }
                .build().postRaw()
    }

    /**
     * Queries the order relation currently in use for one iccid and parses the reply as
     * OrderRelationUsingBean. It uses the same success and error routing as the other methods.
     */
    override fun queryOrderRelationInUsing(accessToken: String, customerId: String, iccid: String,
                                           responseWithParams:Boolean?,
                                           success: ((Any?) -> Unit)?,
                                           error: ((ResponseThrowable) -> Unit)?): NetClient {
        val map: HashMap<String, Any> = getDefaultParams()
        map["loginCustomerId"] = customerId
        map["reqSource"] = "LANSATRA_APP"
        map["iccid"] = iccid
        return NetClient.builder()
                .url(ServiceEnvironment.BASE_URL + "mms/app/sim/queryOrderRelationInUsing" +
                        "?access_token=" + accessToken)
                .params(map)
                .formJsonObject(BaseResponse::class.java, OrderRelationUsingBean::class.java)
                .success {
                    if(responseWithParams == true){
                        ResponseUtil.doSuccess(it, map, success, error) }
                    else { ResponseUtil.doSuccess(it, success, error) }
                }
                .error{ ResponseUtil.doError(it, error) }
                .build().postRaw()
    }
}
