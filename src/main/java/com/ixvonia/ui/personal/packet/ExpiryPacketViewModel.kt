/*
 * Loads the user's packages for the expiry list. refresh resolves a device id and the user on an
 * IO coroutine, fetches the offer list, removes entries that fail filter, then fetches the in-use
 * package and passes both to processMyPacketData. That step tags every package as invalid, adds an
 * empty-state row if none remain, and posts success followed by the data. Any failure instead
 * posts an error state and a one-row list whose item type depends on the exception's cause.
 * refresh takes its id from setDeviceInfo, so calling setDeviceInfo before start or refresh
 * decides which id is queried.
 */
package com.ixvonia.ui.personal.packet

import androidx.lifecycle.MutableLiveData

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.bss.entity.GoodsData
import com.ixvonia.sdk.exception.ResponseThrowable
import com.ixvonia.sdk.exception.ServiceException
import com.ixvonia.ui.common.base.BaseViewModel
import com.ixvonia.ui.common.base.view_status.NetworkState
import com.ixvonia.ui.common.data.device.DeviceBean
import com.ixvonia.ui.common.data.user.UserBean
import com.ixvonia.ui.common.repository.GoodsRepository
import com.ixvonia.ui.common.repository.UserRepository
import com.ixvonia.ui.common.repository.UsingGoodsRepository
import com.ixvonia.ui.personal.adapter.packet.ExpiryPacketAdapter
import com.ixvonia.ui.personal.data.MyPacketData

import java.net.ConnectException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

class ExpiryPacketViewModel : BaseViewModel() {

    val goodsRepository: GoodsRepository = GoodsRepository()
    val usingGoodsRepository: UsingGoodsRepository = UsingGoodsRepository()

    /**
     * Cached after the first successful lookup in refresh, and a non-null value is reused without
     * being reloaded here.
     */
    var user: UserBean? = null

    // 刷新后，整体data
    val myPacketDataLiveData: MutableLiveData<MyPacketData> = MutableLiveData()

    // 刷新状态
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Set only through setDeviceInfo, and its imei takes precedence over mIemi in refresh.
     */
    private val deviceInfo: MutableLiveData<DeviceBean> = MutableLiveData()

    /**
     * Fallback id that refresh uses when deviceInfo holds no device or the device's imei is null.
     */
    var mIemi: String? = null

    override fun start() {
        refresh()
    }

    fun refresh() {
        // Read before launching, so a later setDeviceInfo does not change a refresh that has
        // already started. Example: a device with a null imei plus an mIemi from an earlier call
        // yields that mIemi.
        val iccid: String? = deviceInfo.value?.imei?: mIemi
        // Work runs off the main thread, which is why every LiveData update below uses postValue.
        GlobalScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())

            if(user == null){
                user = UserRepository().user()
            }

            if(user == null){
                ULog.d("refresh ,but user is null")
                // Without a user no request is made, and nothing else is posted for this refresh.
                return@launch
            }

            // The two queries are chained, so the in-use query starts only after the offer query
            // succeeds. Each query has its own error path, which posts both an error state and
            // placeholder data.
            goodsRepository.queryUserOfferList(flag = "1",
                registerCountry = user?.registerCountry,
                loginCustomerId = user?.userId ?: "",
                accessToken = user?.accessToken ?:"",
                imei = iccid,
                goodsExtendAttrs = arrayOf("hideMccList", "hideFlowSize", "serviceType"),
                success = { goodsEntity ->
                    ULog.d("goodsEntity.dataList size = ${goodsEntity?.dataList?.size}")

                    if (goodsEntity?.dataList.isNullOrEmpty()){

                    }
                    val filterList = goodsEntity?.dataList?.filter {
                        // A null dataList leaves filterList null, and it is later replaced by an
                        // empty mutable list.
                        filter(it)
                    }
                    ULog.d("filterList size = ${filterList?.size}")

                    usingGoodsRepository.queryUsingGoodsInfoWithoutDb(
                        iccid,
                        success = { usingGoodsBean ->
                            ULog.i("usingGoodsBean = $usingGoodsBean")
                            val data = MyPacketData()
                            data.usingGoods = usingGoodsBean
                            data.userGoodsList = filterList?.toMutableList() ?: mutableListOf<GoodsData>()
                            processMyPacketData(data)
                        },
                        error = {
                            ULog.i("PacketViewModel usingGoodsRepository.queryUsingGoodsInfo error,message = ${it?.msg}")
                            refreshState.postValue(NetworkState.error(it?.msg, it))
                            postErrorData(it)
                        }
                    )

                },
                error = {
                    ULog.i("PacketViewModel goodsRepository.queryGoods error,message = ${it?.msg}")
                    postErrorData(it)
                    refreshState.postValue(NetworkState.error(it?.msg, it))
                })
        }

    }

    /**
     * Builds a single placeholder row in place of real content and clears usingGoods.
     */
    private fun postErrorData(it: ResponseThrowable?) {
        val dataList = mutableListOf<GoodsData>()
        // The row type is chosen by the cause, not the throwable itself. ServiceException gives
        // TYPE_SERVICE, ConnectException or HttpException gives TYPE_HTTP, and anything else,
        // including a null throwable or cause, gives TYPE_OTHER.
        when(val cause = it?.cause){
            is ServiceException -> dataList.add(GoodsData(createTime = System.currentTimeMillis(), itemType = ExpiryPacketAdapter.ViewType.TYPE_SERVICE))
            is ConnectException,
            is HttpException -> dataList.add(GoodsData(createTime = System.currentTimeMillis(), itemType = ExpiryPacketAdapter.ViewType.TYPE_HTTP))
            else -> dataList.add(GoodsData(createTime = System.currentTimeMillis(), itemType = ExpiryPacketAdapter.ViewType.TYPE_OTHER))
        }

        val data = MyPacketData()
        data.usingGoods = null
        data.userGoodsList = dataList
        myPacketDataLiveData.postValue(data)
    }

    /**
     * Runs on Default. From refresh the list always arrives as a fresh mutable list, and the cast
     * below relies on that.
     */
    private fun processMyPacketData(data: MyPacketData) {
        GlobalScope.launch(Dispatchers.Default) {
            ULog.d("processMyPacketData userGoodsList = ${data.userGoodsList?.size} ")

            data.userGoodsList?.forEach {
                // Every listed package is tagged TYPE_PKG_INVALID, whatever its own fields say.
                it.itemType = ExpiryPacketAdapter.ViewType.TYPE_PKG_INVALID
            }

            if (data.userGoodsList.isNullOrEmpty()) {
                val dataList = data.userGoodsList as MutableList<GoodsData>
                // An empty result still yields one TYPE_EMPTY row, so the posted list is never
                // empty.
                dataList.add(GoodsData(createTime = System.currentTimeMillis(), itemType = ExpiryPacketAdapter.ViewType.TYPE_EMPTY))
            }

            // The success state is posted before the data.
            refreshState.postValue(NetworkState.success())
            myPacketDataLiveData.postValue(data)
        }
    }

    // 过滤掉 mccFlag 为 "BLACK" 以及 DSDS 终端类型的套餐
    private fun filter(it: GoodsData): Boolean {
        // This comparison is case-sensitive, unlike the terminal type check: "black" would be
        // kept, while "dsds" is dropped.
        if (it.mccFlag == "BLACK")
            return false

        return !it.terminalType.equals("DSDS", true)
    }

    /**
     * A non-null device replaces deviceInfo and leaves mIemi untouched, and only a null device
     * stores iemi. It uses setValue, so it must be called on the main thread.
     */
    fun setDeviceInfo(device: DeviceBean?,iemi: String?) {
        if (device != null){
            deviceInfo.value = device
            return
        }
        mIemi = iemi
    }
}
