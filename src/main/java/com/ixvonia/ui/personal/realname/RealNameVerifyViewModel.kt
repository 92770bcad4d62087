/*
 * Gathers a user's real-name verification state for Hong Kong and mainland China on a background
 * coroutine and exposes the results through atomic fields and LiveData. queryHkRealNameRecord
 * drives the flow. It reads the stored user and local devices, asks the HK verify endpoint and, if
 * still undecided, the HK goods list, then fetches the HK record only when verification is needed.
 * It next builds the mainland device list from IoT bind info or CN goods, copies any recorded
 * network error into mNetworkThrowableState and posts mRealNameRequestComplete. Each step reads
 * fields set by earlier callbacks, so it relies on those callbacks having run by the time each
 * repository call returns.
 */
package com.ixvonia.ui.personal.realname

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.response.DictionaryEntity
import com.ixvonia.sdk.client.bss.entity.response.HkRealNameRecordInfo
import com.ixvonia.sdk.client.bss.entity.response.IotRealNameBindInfoResponse
import com.ixvonia.sdk.client.bss.entity.response.RealNameDevice
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.config.WebAppConfig
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.user.RealNameBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.DeviceRepository
import com.ixvonia.ui.common.repository.DictionaryRepository
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UserRepository
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealNameVerifyViewModel : BaseViewModel() {

    private val userRepository = UserRepository()

    /**
     * Set by the IoT bind-info success callback and read afterwards by
     * loadMainlandRealNameDeviceList and mergeDeviceStateList. It is never cleared, so a failed
     * query leaves the previous response in place.
     */
    private var mIotRealNameBindInfoResponse: IotRealNameBindInfoResponse? = null

    /** 字典管理 */
    private var mDictionaryRepository = DictionaryRepository()
    private val mDeviceRepository = DeviceRepository()

    val mDictionaryLive = MutableLiveData<List<DictionaryEntity>>()

    /**
     * Last non-service error recorded by dealNetThrowable during one queryHkRealNameRecord run;
     * reset to null when a run starts.
     */
    private var mNetworkState: NetworkState? = null
    /**
     * Starts false and is posted true at the end of each queryHkRealNameRecord run that finds a
     * stored user.
     */
    val mRealNameRequestComplete = MutableLiveData(false)

    @Volatile
    var mPriorityDisplayMainland = false

    private val goodsRepository = GoodsRepository()


    /**
     * Whether HK real-name verification is needed; null until one of the HK queries sets it. It is
     * atomic because it is written on an IO thread.
     */
    var mHkRealNameBean = AtomicReference<RealNameBean>(null)
    /**
     * Holds either every local device with its per-operator status, or nothing;
     * mergeDeviceStateList rebuilds it and the mainland loader clears it.
     */
    var mMainlandRealNameDeviceList = CopyOnWriteArrayList<RealNameDevice>()
    var mHkRealNameRecordResponse = AtomicReference<HkRealNameRecordInfo>(null)
    val refreshState = MutableLiveData<NetworkState>()


    /**
     * Snapshot of mNetworkState, published once a queryHkRealNameRecord run finishes.
     */
    var mNetworkThrowableState = AtomicReference<NetworkState>(null)

    override fun start() {
    }


    /**
     * A non-empty HK goods list means verification is needed, and an empty or null result means it
     * is not. Accounts with type 1 return early and leave mHkRealNameBean untouched.
     */
    private fun queryHkGood(userEntity: UserBean) {
        if (userEntity.accountType == 1)
            return
        goodsRepository.queryGoodsSync(
            userEntity.registerCountry,
            userEntity.userId,
            userEntity.accessToken ?: "",
            null,
            100,
            "HK",
            null,
            "2",
            success = { goodsEntity ->
                ULog.d("queryUserRealnameVerify goodsEntity.dataList size = ${goodsEntity?.dataList?.size}")
                if (goodsEntity == null || goodsEntity.dataList.isEmpty()) {
                    mHkRealNameBean.set(RealNameBean(false, WebAppConfig.realnameVerifyHKUrl))
                } else {
                    mHkRealNameBean.set(RealNameBean(true, WebAppConfig.realnameVerifyHKUrl))
                }
            })
    }


    /**
     * Success means verification is needed. A service error also means needed unless its subCode
     * is 02000006, in which case the bean stays as it was. Every error is then passed to
     * dealNetThrowable.
     */
    private fun queryHkRealNameVerify(userEntity: UserBean) {
        userRepository.queryUserRealnameVerify(
            asynchronous = false,
            loginCustomerId = userEntity.userId,
            accessToken = userEntity.accessToken ?: "",
            success = {// 需要实名认证
                mHkRealNameBean.set(RealNameBean(true, WebAppConfig.realnameVerifyHKUrl))
            }, error = { throwable ->
                if (throwable?.cause is ServiceException &&
                    throwable.subCode != "02000006"
                ) {
                    mHkRealNameBean.set(RealNameBean(true, WebAppConfig.realnameVerifyHKUrl))
                }
                dealNetThrowable(throwable)
            }
        )
    }

    fun queryHkRealNameRecord() {
        // Cleared first so an error from an earlier run does not leak into this run's
        // mNetworkThrowableState.
        mNetworkState = null
        viewModelScope.launch(Dispatchers.IO) {
            // Without a stored user the coroutine ends here and mRealNameRequestComplete is never
            // posted for this run.
            val userEntity = userRepository.user() ?: return@launch
            val deviceList = mDeviceRepository.queryLocalDeviceList()

            if (WebAppConfig.realnameVerifyHK) {
                ULog.d("initData queryUserRealnameVerify")
                queryHkRealNameVerify(userEntity)

                // 尚未确定需要实名且拥有设备时，再通过香港商品查询是否需要实名
                if ((mHkRealNameBean.get()?.needRealName != true) && deviceList?.isNotEmpty() == true) {
                    queryHkGood(userEntity)
                }

                // The HK record is fetched only when either query concluded that verification is
                // needed.
                if (mHkRealNameBean.get()?.needRealName == true) {
                    loadHkRealNameRecord(userEntity)
                }
            }


            // 首选 大陆实名 true 首选 香港 false
            mPriorityDisplayMainland = userEntity.registerCountry == "CN"
            loadMainlandRealNameDeviceList(userEntity, deviceList)
            mNetworkThrowableState.set(mNetworkState)
            mRealNameRequestComplete.postValue(true)
        }
    }

    /**
     * Non-CN users, and CN users without local devices, get an empty mainland list. Otherwise at
     * least one bind record merges right away as if goods exist, and no bind records lets the CN
     * goods query decide.
     */
    private fun loadMainlandRealNameDeviceList(userEntity: UserBean, deviceList: List<DeviceBean>?) {
        if (userEntity.registerCountry == "CN") {
            if (deviceList?.isNotEmpty() == true) {
                userRepository.queryIotRealNameBindInfo(
                    userEntity.userId,
                    userEntity.accessToken ?: "",
                    iso2 = "CN",
                    imei = userEntity.imei ?: "",
                    success = {
                        mIotRealNameBindInfoResponse = it
                    },
                    error = { dealNetThrowable(it) })
                // This count reflects the callback above only if it has run by the time the call
                // returns; after a failure it still counts any earlier response.
                val mainlandRealNameDeviceCount =
                    mIotRealNameBindInfoResponse?.realNameBindInfos?.size ?: 0

                if (mainlandRealNameDeviceCount == 0) {
                    queryMainlandGoods(userEntity, deviceList)
                } else {
                    mergeDeviceStateList(true, deviceList)
                }
            } else {
                mMainlandRealNameDeviceList.clear()
            }
        } else {
            mMainlandRealNameDeviceList.clear()
        }
    }

    /**
     * An empty or null CN goods result merges with isExitGood false, so the list is kept only if
     * some device already has an operator status of 1. Accounts with type 1 return without
     * touching the list.
     */
    private fun queryMainlandGoods(userEntity: UserBean, deviceList: List<DeviceBean>) {
        if (userEntity.accountType == 1)
            return
        goodsRepository.queryGoodsSync(
            userEntity.registerCountry, userEntity.userId, userEntity.accessToken ?: "",
            null,
            100,
            "CN",
            null,
            "2",
            success = { goodsEntity ->
                if (goodsEntity == null || goodsEntity.dataList.isEmpty()) {
                    mergeDeviceStateList(false, deviceList)
                } else {
                    mergeDeviceStateList(true, deviceList)
                }

            }
        )
    }

    private fun mergeDeviceStateList(
        isExitGood: Boolean,
        deviceList: List<DeviceBean>
    ) {
        var mIsExitGood = isExitGood
        val temList = ArrayList<RealNameDevice>()
        // Builds one entry per local device, named by its nickname or else its displayType, and
        // copies the status of every bind record with the same IMEI onto the matching operator
        // field.
        deviceList.stream().forEach {
            val dDevice = RealNameDevice(
                it.nickname ?: it.displayType,
                it.imei
            )
            mIotRealNameBindInfoResponse?.realNameBindInfos?.stream()?.forEach { realNameBindInfo ->
                if (it.imei == realNameBindInfo.imei) {
                    when (realNameBindInfo.operatorCode) {
                        "China-Mobile" -> {
                            // Once an operator status is "1", later records for the same device
                            // and operator cannot overwrite it. For example, China-Mobile records
                            // "1" then "0" leave "1".
                            if (dDevice.chinaMobileStatus != "1") {
                                dDevice.chinaMobileStatus = realNameBindInfo.status
                            }
                        }

                        "China-Unicom" -> {
                            if (dDevice.chinaUnicomStatus != "1") {
                                dDevice.chinaUnicomStatus = realNameBindInfo.status
                            }
                        }

                        "China-Telecom" -> {
                            if (dDevice.chinaTelecomStatus != "1") {
                                dDevice.chinaTelecomStatus = realNameBindInfo.status
                            }
                        }
                    }
                }
            }
            // The flag only moves from false to true, so one device with any operator status of
            // "1" keeps the whole list even when no goods exist.
            if (!mIsExitGood) {

                mIsExitGood =
                    (dDevice.chinaMobileStatus == "1" || dDevice.chinaTelecomStatus == "1" || dDevice.chinaUnicomStatus == "1")
            }
            temList.add(dDevice)
        }
        // All or nothing. With isExitGood false and two devices where only one has China-Unicom
        // "1", the list holds both devices; if neither has "1", it ends up empty.
        if (mIsExitGood) {
            mMainlandRealNameDeviceList.clear()
            mMainlandRealNameDeviceList.addAll(temList)
        } else {
            mMainlandRealNameDeviceList.clear()
        }
    }

    /**
     * Returns null when no stored user exists, otherwise Unit after loadHkRealNameRecord has been
     * called on the IO dispatcher.
     */
    suspend fun loadHkRealNameRecordAsync(): Unit? {
        return withContext(Dispatchers.IO){
            val userEntity = userRepository.user()
            userEntity?.let {
                loadHkRealNameRecord(it)
            }
        }
    }


    /**
     * Stores the HK record on success. Errors go through dealNetThrowable, so non-service errors
     * land in mNetworkState.
     */
    private fun loadHkRealNameRecord(userEntity: UserBean) {
        userRepository.queryHkRealNameRecord(
            loginCustomerId = userEntity.userId,
            accessToken = userEntity.accessToken ?: "",
            success = {
                mHkRealNameRecordResponse.set(it)
            },
            error = {
                dealNetThrowable(it)
            }
        )
    }

    /**
     *  查询 _CONTACTUS 字典数据
     */
    fun queryNetDictionaryData() {
        viewModelScope.launch(Dispatchers.IO) {
            val userEntity = userRepository.user()
            // Without a stored user a fixed guest token string is sent, so the dictionary can
            // still be queried.
            val accessToken =
                if (userEntity == null) "lansatra_guest_mode" else userEntity.accessToken ?: ""
            // The dictionary type is the current user's MVNO code followed by _CONTACTUS.
            val typeCode = "${userRepository.currentUserMvnoCode()}_CONTACTUS"

            // Results are posted because this runs on an IO thread. Failures go to
            // commonProcessError rather than dealNetThrowable, so they never reach mNetworkState.
            mDictionaryRepository.queryNetDictionary(
                type = typeCode,
                accessToken = accessToken,
                success = { dataList ->
                    ULog.d("queryNetDictionaryData success , dataSize = ${dataList?.size}")
                    mDictionaryLive.postValue(dataList)
                }) { throwable ->
                commonProcessError(throwable)

            }

        }
    }

    /**
     * Only errors whose cause is not a ServiceException are recorded, and a later one replaces an
     * earlier one. A null throwable also records an error, with a null message.
     */
    private fun dealNetThrowable(throwable: ResponseThrowable?) {
        if (throwable?.cause !is ServiceException) {
            mNetworkState = NetworkState.error(throwable?.msg, throwable)
        }
    }


}
