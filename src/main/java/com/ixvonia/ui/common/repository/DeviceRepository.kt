/*
 * Exposes stored device and mifi records as LiveData or direct reads, and wraps the SDK's device,
 * bss and mid client calls for binding, grouping, verification, positioning, org codes, tokens and
 * scenes. Each network call is registered through getNetClients() and reports back only through
 * its success and error callbacks. queryDeviceBindingInfo chains into queryOnlineTerminal before
 * building a MifiInfoBean, and addGroup starts queryGoods once binding succeeds. When writeToRoom
 * is true, queryDeviceBindingInfo and queryDeviceGroupList rewrite the local tables before calling
 * back, so observers of the LiveData returned here see those writes. In the paths that launch
 * coroutines, the callbacks run on a background dispatcher rather than on the thread that
 * delivered the response.
 */
package com.ixvonia.ui.common.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixvonia.sdk.LansatraSDKManager
import com.ixvonia.sdk.base.BaseTrack2Response
import com.ixvonia.sdk.client.bss.entity.OnLineTerminalEntity
import com.ixvonia.sdk.client.device.entity.DeviceToken
import com.ixvonia.sdk.client.device.entity.TerminalActivationVo
import com.ixvonia.sdk.client.device.entity.TerminalGroupVO
import com.ixvonia.sdk.client.device.entity.TerminalPositionBean
import com.ixvonia.sdk.client.mid.entity.OrgCodeEntity
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.device.DEVICE_SOURCE_LOCAL
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.device.DeviceLocation
import com.ixvonia.ui.common.data.device.MifiInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeviceRepository : BaseRepository() {
    /**
     * These LiveData objects are created lazily and then reused for the life of this repository
     * instance; the single-device one is replaced when a different imei is requested.
     */
    var devicesLiveData: LiveData<List<DeviceBean>>? = null
    var mifiLiveData: LiveData<MifiInfoBean>? = null
    var deviceLiveData: LiveData<DeviceBean>? = null
    private var deviceLiveDataImei: String? = null

    /**
     * Reads and writes the public mifiLiveData field rather than a local, so a value assigned to
     * that field from outside is returned as it is and the DAO is not queried.
     */
    fun mifiLiveData(): LiveData<MifiInfoBean>? {
        if (mifiLiveData == null) {
            mifiLiveData = UiDataBase.getInstance().mifiInfoDao().queryLiveData()
        }
        return mifiLiveData
    }

    /**
     * Synchronous single read of the mifi row, for callers that need the value once rather than an
     * observable.
     */
    fun queryMifiInfo(): MifiInfoBean? {
        return UiDataBase.getInstance().mifiInfoDao().query()
    }

    /**
     * The DAO LiveData is created once. Later calls share the same object; getValidDeviceData
     * edits a copy of its list.
     */
    fun deviceLiveData(): LiveData<List<DeviceBean>>? {
        if (devicesLiveData == null) {
            // Generic types are erased at runtime, so this cast is never checked; a wrong element
            // type would only fail later, when an item is read as DeviceBean.
            @Suppress("UNCHECKED_CAST")
            devicesLiveData = UiDataBase.getInstance().deviceDao().queryLiveData() as LiveData<List<DeviceBean>>
        }
        return devicesLiveData
    }
    /**
     * Each call builds a new mapped LiveData over the one shared source. Example: [all, A, B]
     * gives [A, B]; [A, all] stays unchanged because only the first entry is checked; an empty
     * list stays empty.
     */
    fun getValidDeviceData(): LiveData<List<DeviceBean>>? {
            return 	deviceLiveData()?.map {
               // only the leading "all" placeholder entry is dropped
               val list = ArrayList(it)
               val iterator = list.iterator()
               if (iterator.hasNext()) {
                   if ("all" == iterator.next().imei) {
                       iterator.remove()
                   }
               }
               list
            }
    }
    suspend fun updateDevice(deviceBean:DeviceBean?){
        // A null bean returns before the DAO is touched, so nothing is selected or cleared.
        UiDataBase.getInstance().deviceDao().updateSelect(deviceBean ?: return)
    }
    suspend fun updateSelectByImei(imei:String?){
        // Unlike updateDevice, a null imei is not skipped: it is sent as an empty string, so the
        // DAO is always called.
        UiDataBase.getInstance().deviceDao().updateSelectByImei(imei.orEmpty())
    }

    /**
     * Takes no imei; the DAO decides which row counts as the current device. The same holds for
     * the location and map updates below.
     */
    suspend fun updateCurDevicePowerSaveSwitch(open:Boolean){
        UiDataBase.getInstance().deviceDao().updateCurDevicePowerSaveSwitch(open)
    }
    suspend fun updateCurDeviceLocation(location:DeviceLocation?){
        UiDataBase.getInstance().deviceDao().updateCurDeviceLocation(location ?: return)
    }
    suspend fun updateCurDeviceMap(curMap:Int){
        UiDataBase.getInstance().deviceDao().updateCurDeviceMap(curMap)
    }

    /**
     * The cache is kept for the last imei requested; a call with a different imei replaces it
     * with that imei's LiveData.
     */
    fun deviceLiveData(imei: String): LiveData<DeviceBean>? {
        // Example: deviceLiveData("A") creates one object, a second "A" returns it, "B" replaces
        // it, and a later "A" creates a fresh object rather than reviving the first.
        if (deviceLiveData == null || deviceLiveDataImei != imei) {
            deviceLiveData = UiDataBase.getInstance().deviceDao().queryLiveData(imei)
            deviceLiveDataImei = imei
        }
        return deviceLiveData
    }

    fun queryLocalDevice(): DeviceBean? {
        return UiDataBase.getInstance().deviceDao().queryLocalDevice()
    }

    fun queryDeviceCount(): Int {
        return UiDataBase.getInstance().deviceDao().queryDeviceCount()
    }

    /**
     * Which row counts as first is decided by the DAO's query(); no ordering is applied here.
     */
    fun queryFirstDevice(): DeviceBean? {
        return UiDataBase.getInstance().deviceDao().query()
    }

    fun queryCurrentDevice(): DeviceBean? {
        return UiDataBase.getInstance().deviceDao().queryCurrentDevice()
    }

    fun queryCurrentMallDevice(): DeviceBean? {
        return UiDataBase.getInstance().deviceDao().queryCurrentMallDevice()
    }

    /**
     * A new LiveData comes from the DAO on every call; unlike the deviceLiveData methods, nothing
     * is cached.
     */
    fun queryCurrentDeviceLiveData(): LiveData<DeviceBean>? {
        return UiDataBase.getInstance().deviceDao().queryCurrentDeviceLiveData()
    }

    fun queryFirstDeviceLive(): LiveData<DeviceBean>? {
        return UiDataBase.getInstance().deviceDao().queryDeviceLive()
    }

    fun queryLocalDeviceList(): MutableList<DeviceBean>?{
        return UiDataBase.getInstance().deviceDao().queryLocalList()
    }

    fun queryLocalDeviceInfo(imei:String): DeviceBean? {
        return UiDataBase.getInstance().deviceDao().queryLocalDeviceWithImei(imei)
    }

    /**
     * Fetches the binding and, if the result is a TerminalActivationVo, asks queryOnlineTerminal
     * for iso2, mcc, mnc and online. If that lookup succeeds, those values fill the bean; if it
     * fails, they stay null, and success is still reported.
     */
    fun queryDeviceBindingInfo(loginCustomerId: String,
                               customerName: String,
                               accessToken: String,
                               writeToRoom:Boolean,
                               success: ((MifiInfoBean?) -> Unit)?,
                               error: ((ResponseThrowable?) -> Unit)?) {
        // The writeToRoom argument is not passed on to the client. The mifi table is written or
        // cleared only when it is true.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.queryDeviceBindingInfo(
            loginCustomerId,
            customerName,
            accessToken, false, { res ->
                GlobalScope.launch {
                    // Any other response, null included, is handled as having no bound device.
                    if (res is TerminalActivationVo) {
                        // A failure of the online lookup is not passed to error; the branch below
                        // still builds a bean and calls success.
                        queryOnlineTerminal(loginCustomerId, accessToken, {
                            GlobalScope.launch {
                                val mifiInfo = MifiInfoBean(
                                    res.customerId!!,
                                    res.customerName,
                                    res.imei,
                                    res.status,
                                    res.createTime,
                                    res.isIsLocked,
                                    res.terminalType,
                                    it?.iso2,
                                    it?.mcc,
                                    it?.mnc,
                                    it?.online
                                )

                                // The row is written before success is invoked, so code inside
                                // success that calls queryMifiInfo already reads the new values.
                                if (writeToRoom) UiDataBase.getInstance().mifiInfoDao().update(mifiInfo)
                                success?.invoke(mifiInfo)
                            }
                        }, {
                            GlobalScope.launch {
                                val mifiInfo = MifiInfoBean(
                                    res.customerId!!,
                                    res.customerName,
                                    res.imei,
                                    res.status,
                                    res.createTime,
                                    res.isIsLocked,
                                    res.terminalType,
                                    null,
                                    null,
                                    null,
                                    null
                                )

                                if (writeToRoom) UiDataBase.getInstance().mifiInfoDao().update(mifiInfo)
                                success?.invoke(mifiInfo)
                            }
                        })
                    } else {
                        // error gets null here, which tells callers the result was a missing
                        // binding rather than a thrown failure.
                        if (writeToRoom) UiDataBase.getInstance().mifiInfoDao().delete()
                        error?.invoke(null)
                    }
                }
            }, { e ->
                val throwable = e
                // Only a ServiceException cause is inspected. The result code checked here clears
                // the mifi table and reports null; any other service code passes the original
                // throwable on.
                if (throwable?.cause is ServiceException) {
                    val ex = throwable.cause as ServiceException
                    if (ex.resultCode == "01080014") {
                        //删除本地数据
                        GlobalScope.launch {
                            if (writeToRoom) UiDataBase.getInstance().mifiInfoDao().delete()
                            // This error call runs inside a GlobalScope coroutine after the
                            // delete, while the other error calls in this callback run directly on
                            // the SDK's callback.
                            error?.invoke(null)
                        }
                    }else{
                        error?.invoke(e)
                    }
                }else{
                    // Failures without a ServiceException cause report null, the same value used
                    // above for an unbound device.
                    error?.invoke(null)
                }

            }))
    }

    fun bindDevice(loginCustomerId: String,
                   operateType: String,
                   imei: String,
                   password: String,
                   forceFlag: Boolean, accessToken: String, success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        // Pure pass-through: the response and the throwable reach the callbacks unchanged, and no
        // local table is written.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.bindDevice(
            loginCustomerId,
            operateType,
            imei,
            password,
            forceFlag,
            accessToken, false, { res ->
                success?.invoke(res)
            }, { e ->
                error?.invoke(e)
            }))
    }

    /**
     * Any response that is not an OnLineTerminalEntity becomes success(null), so success alone
     * does not mean data is present.
     */
    internal fun queryOnlineTerminal(loginCustomerId: String, accessToken: String, success: ((OnLineTerminalEntity?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?) {
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.queryOnlineTerminal(
            false,
            loginCustomerId,
            accessToken, { res ->
                if (res is OnLineTerminalEntity) {
                    success?.invoke(res)
                } else {
                    success?.invoke(null)
                }
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun queryOnlineTerminal( success: ((OnLineTerminalEntity?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?){
        // Loads the stored user first. With no user, neither callback is ever invoked, and a null
        // access token is sent as an empty string.
        GlobalScope.launch  {
            val user = UserRepository().user()
            if(user!=null)
                queryOnlineTerminal(user.userId,user.accessToken?:"",success,error)
        }
    }

    fun queryDeviceGroupList(loginCustomerId: String,
                             onlineFlag: Boolean,
                             accessToken: String,
                             writeToRoom:Boolean = true,
                             success: ((List<DeviceBean>?) -> Unit)?,
                             error: ((ResponseThrowable?) -> Unit)?) {
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.queryDeviceGroupList(
            false,
            loginCustomerId,
            onlineFlag,"1",
            accessToken,null,null,"1", { res ->
                GlobalScope.launch  {
                    // Only TerminalGroupVO elements are converted and any others are dropped
                    // silently. Example: a three-item list with one element of another type yields
                    // two beans. Each bean starts with a null first field and is marked
                    // DEVICE_SOURCE_LOCAL.
                    var arr = ArrayList<DeviceBean>()
                    if (res is List<*>) {
                        res.forEach {
                            if (it is TerminalGroupVO) {
                                arr.add(DeviceBean(
                                    null,
                                    it.id,
                                    it.imei,
                                    it.nickName,
                                    it.online,
                                    it.iso2,
                                    it.mcc,
                                    it.createTime,
                                    it.type,
                                    it.realNameFlag,
                                    it.targetMarket,
                                    it.terminalType,
                                    it.displayType,
                                    sceneList = it.sceneList,
                                    deviceSource = DEVICE_SOURCE_LOCAL
                                ))
                            }
                        }
                        // An empty list still takes this branch, so an empty response goes to
                        // updateAll rather than deleteAll, and success receives the empty list.
                        if(writeToRoom){
                            UiDataBase.getInstance().deviceDao().updateAll(arr)
                        }
                        success?.invoke(arr)
                    }
                    else {
                        // A response that is not a list clears the whole device table before
                        // error(null) is reported.
                        if(writeToRoom){
                            UiDataBase.getInstance().deviceDao().deleteAll()
                        }
                        error?.invoke(null)
                    }
                }
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun QueryVerify(customerId: String,
                    imei: String,
                    mvnoCode: String,
                    accessToken: String,
                    writeToRoom:Boolean = true,
                    success: ((TerminalGroupVO?) -> Unit)?,
                    error: ((ResponseThrowable?) -> Unit)?){
        // The response is handed to success through a cast to TerminalGroupVO?; a null response
        // arrives as null, and nothing is stored locally.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.QueryVerify(
            customerId,
            imei,
            mvnoCode,
            accessToken,null, { res ->
                success?.invoke(res as TerminalGroupVO?)
            }, { e ->
                error?.invoke(e)
            }
        ))
    }

    fun queryTerminalPosition(customerId: String,
                              imei: String,
                              accessToken: String,
                              writeToRoom: Boolean = true,
                              success: ((TerminalPositionBean?) -> Unit)?,
                              error: ((ResponseThrowable?) -> Unit)?){
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.queryTerminalPosition(
            customerId,
            imei,
            accessToken,null, { res ->
                val terminalPositionBean = res as TerminalPositionBean?
                var scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
                // A new IO scope is created for each response, so success runs on an IO thread
                // rather than on the thread that delivered the response.
                scope.launch {
                    //只作接口调用，不存入数据库
                    success?.invoke(terminalPositionBean)
                }

            }, { e ->
                error?.invoke(e)
            }
        ))
    }

    fun addGroup(loginCustomerId:String,imei:String,password:String,forceFlag:Boolean,accessToken:String, scene:String ?= null,success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?){
        // The scene argument defaults to null and is passed to the client as it is.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.addGroup(
            loginCustomerId,
            imei,
            password,
            forceFlag,
            accessToken, false, scene,{
                // queryGoods only launches a coroutine, so success runs without waiting for the
                // goods list to load.
                queryGoods(imei) //绑定后，拉取套餐列表信息
                success?.invoke(it)
            },{
                error?.invoke(it)
            }
        ))
    }

    /**
     * Needs a stored user; with none, nothing is requested. Both callbacks passed to
     * GoodsRepository are null, so no result or failure surfaces here.
     */
    fun queryGoods(imei: String){
        GlobalScope.launch {
            val user = UserRepository().user()
            if(user!=null){
                val repository = GoodsRepository()
                repository.queryGoods(user.registerCountry,user.userId,user.accessToken?:"",imei,null,null)
            }
        }
    }

    suspend fun isTagDevice(): Boolean {
        // A null list of supported types means no device counts as a tag device.
        WebAppConfig.supportBleTerminalTypes ?: return false
        val deviceBean = queryCurrentDevice()
        // Returns true only when an entry equals the current device's type. With no current
        // device, the comparison is against null and matches only a null entry.
        return WebAppConfig.supportBleTerminalTypes!!.any {
            it == deviceBean?.type
        }
    }

    //删除群组（设备）
    fun deleteGroup(loginCustomerId: String, imei: String, accessToken: String,
                             success: ((Any?) -> Unit)?,
                             error: ((ResponseThrowable?) -> Unit)?){
        // Only the remote group is removed. The local device table is unchanged until something
        // rewrites it, for example queryDeviceGroupList.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.deleteGroup(
            loginCustomerId,
            imei,
            accessToken, false, { res ->
                success?.invoke(res)
            }, { e ->
                error?.invoke(e)
            }))
    }
    /**
     * Goes through the bss client, not the device client, and passes accessToken before imei. Both
     * callbacks default to null, so it can run with no result handling.
     */
    fun checkDeviceUnbinding(loginCustomerId: String, imei: String, accessToken: String,
                             responseWithParams:Boolean? = false,
                             success: ((Any?) -> Unit)?=null,
                             error: ((ResponseThrowable?) -> Unit)?=null){
        getNetClients().add(LansatraSDKManager.clientManager.bssClient.checkDeviceUnbinding(
            responseWithParams,
            loginCustomerId,
            accessToken,
            imei, { res ->
                success?.invoke(res)
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun modifyGroupName(loginCustomerId: String, imei: String,nickName: String, accessToken: String,
                             success: ((Any?) -> Unit)?,
                             error: ((ResponseThrowable?) -> Unit)?) {
        // The stored nickname is not updated here; success only relays the server response.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.modifyGroupName(
            loginCustomerId,
            imei,
            nickName,
            accessToken, false, { res ->
                success?.invoke(res)
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun queryOrgCode(imei: String, success: ((Any?) -> Unit)?, error: ((ResponseThrowable?) -> Unit)?){
        // Any response that is not an OrgCodeEntity becomes success(null); error is reserved for
        // thrown failures.
        getNetClients().add(LansatraSDKManager.clientManager.midClient.queryOrgCode(
            false,
            imei, { res ->
                if (res is OrgCodeEntity) {
                    success?.invoke(res)
                } else {
                    success?.invoke(null)
                }
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun creatVirtualDevice(mac: String, customerId: String, productKey: String, success: ((Any?) -> Unit)?,
                           error: ((ResponseThrowable?) -> Unit)?){
        // Pass-through to the mid client, with no type check on the response and no local write.
        getNetClients().add(LansatraSDKManager.clientManager.midClient.creatVirtualDevice(
            false,
            mac,
            customerId,
            productKey, { res ->
                success?.invoke(res)
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun getToken(channel: String, clientId: String, responesType: String,
                 success: ((DeviceToken?) -> Unit)?,
                 error: ((ResponseThrowable?) -> Unit)?) {
        // Unwraps a BaseTrack2Response and hands over its data only if it is a DeviceToken. Any
        // other shape becomes success(null), so success fires for every response that arrives.
        getNetClients().add(LansatraSDKManager.clientManager.midClient.getToken(
            false,
            channel,
            clientId,
            responesType, { res ->
                if (res is BaseTrack2Response<*>) {
                    if (res.data is DeviceToken) {
                        success?.invoke(res.data)
                    }else {
                        success?.invoke(null)
                    }
                }else {
                    success?.invoke(null)
                }
            }, { e ->
                error?.invoke(e)
            }))
    }

    fun updateScene(customerId:String,imei:String,sceneList:MutableList<String>,accessToken: String,
                    success: ((Any?) -> Unit)? = null,
                    error: ((ResponseThrowable?) -> Unit)? = null){
        // Named arguments route the callbacks. Both default to null, and the local sceneList of
        // the device is not changed here.
        getNetClients().add(LansatraSDKManager.clientManager.deviceClient.updateScene(
            customerId,
            imei,
            sceneList,
            accessToken,
            success={res ->
                success?.invoke(res)
            },
            error ={e ->
                error?.invoke(e)
            }
            ))
    }
}
