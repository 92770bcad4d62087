/*
 * Loads the goods packages for one device and turns them into the rows a packet list shows. The
 * caller sets the device with setDeviceInfo, then calls refresh. refresh queries the repository on
 * an IO coroutine, drops entries that filter rejects and hands the rest to processMyPacketData.
 * processMyPacketData tags each entry with an adapter view type and appends an empty-state row and
 * a footer row. Failures become a status row plus a footer through postErrorData. The user is
 * loaded once and cached in user, which refresh and updateTopPackage share.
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
import com.ixvonia.ui.personal.adapter.packet.PacketAdapter
import com.ixvonia.ui.personal.data.MyPacketData
import java.net.ConnectException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UnlinkDevicePacketViewModel : BaseViewModel(), IPacket {

    /**
     * Loaded from UserRepository on the first refresh or updateTopPackage and reused afterwards;
     * while it stays null, neither method sends a request.
     */
    private var user: UserBean? = null

    private val goodsRepository = GoodsRepository()

    /**
     * Receives the finished row list from both the success path and the error path; values are
     * posted from background coroutines.
     */
    val myPacketDataLiveData = MutableLiveData<MyPacketData>()
    /**
     * Goes loading, then success or error, once for each refresh.
     */
    val refreshState = MutableLiveData<NetworkState>()

    /**
     * Source of the IMEI sent with each query; it is read when refresh or updateTopPackage is
     * called, not when their coroutines run.
     */
    private val deviceInfo = MutableLiveData<DeviceBean>()

    /**
     * A null device leaves the earlier device in place and only logs.
     */
    fun setDeviceInfo(device: DeviceBean?) {
        device?.let {
            deviceInfo.value = it
        } ?: ULog.i("setDeviceInfo is null")
    }

    override fun refresh() {
        // With no device set, the IMEI is null and is still passed on.
        val deviceImei = deviceInfo.value?.imei ?: kotlin.run {
            ULog.i("deviceImei is null")
            null
        }
        // The user lookup and the query both run here, off the main thread, so every LiveData
        // update uses postValue.
        GlobalScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())

            if (user == null) {
                val userRepository = UserRepository()
                user = userRepository.user()
            }

            user?.let {
                // queryType is "1" only when the IMEI is exactly "default", and "0" otherwise,
                // including for a null IMEI. The three extended attribute names ask the server for
                // extra fields.
                goodsRepository.queryGoods(
                    registerCountry = it.registerCountry,
                    loginCustomerId = it.userId,
                    accessToken = it.accessToken ?: "",
                    imei = deviceImei,
                    queryType = if (deviceImei == "default") "1" else "0",
                    goodsExtendAttrs = arrayOf<String>("hideMccList", "hideFlowSize", "serviceType")
                    ,
                    success = { goodsEntity ->
                        ULog.d("goodsEntity.dataList size = ${goodsEntity?.dataList?.size}")
                        goodsEntity?.dataList?.isEmpty()
                        var filterList = goodsEntity?.dataList?.filter {
                            // A null dataList gives a null filterList, which becomes an empty
                            // mutable list below.
                            filter(it)
                        }
                        ULog.d("filterList size = ${filterList?.size}")
                        val data = MyPacketData()
                        data.userGoodsList = filterList?.toMutableList() ?: mutableListOf<GoodsData>()
                        processMyPacketData(data)
                    },
                    error = {
                        ULog.i("PacketViewModel goodsRepository.queryGoods error,message = ${it?.msg}")
                        postErrorData(it)
                        refreshState.postValue(NetworkState.error(it?.msg,it))
                    }
                )
            } ?: ULog.d("refresh ,but user is null")
        }
    }

    /**
     * Builds a two-row list: one status row chosen by the type of the error's cause, then a
     * footer.
     */
    private fun postErrorData(it: ResponseThrowable?) {
        val mutableList = mutableListOf<GoodsData>()
        // A ServiceException cause maps to TYPE_SERVICE and a ConnectException cause to TYPE_HTTP.
        // A null error or any other cause maps to TYPE_OTHER.
        when (it?.cause) {
            is ServiceException -> {
                mutableList.add(GoodsData(createTime = System.currentTimeMillis()).apply {
                    itemType = PacketAdapter.ViewType.TYPE_SERVICE
                })
            }
            is ConnectException -> {
                mutableList.add(GoodsData(createTime = System.currentTimeMillis()).apply {
                    itemType = PacketAdapter.ViewType.TYPE_HTTP
                })
            }
            else -> {
                mutableList.add(GoodsData(createTime = System.currentTimeMillis()).apply {
                    itemType = PacketAdapter.ViewType.TYPE_OTHER
                })
            }
        }
        if (mutableList.isNotEmpty()) {
            //add bottom data
            mutableList.add(GoodsData(createTime = System.currentTimeMillis()).apply {
                itemType = PacketAdapter.ViewType.TYPE_FOOTER
            })
        }
        val data = MyPacketData().apply {
            this.userGoodsList = mutableList
        }
        // refresh posts the error state right after this list.
        myPacketDataLiveData.postValue(data)
    }

    private fun processMyPacketData(myPacketData: MyPacketData) {
        // Tagging and list edits run on the Default dispatcher, apart from the IO coroutine that
        // delivered the data.
        GlobalScope.launch(Dispatchers.Default) {
            ULog.d("processMyPacketData userGoodsList = ${myPacketData.userGoodsList?.size} ")
            myPacketData.userGoodsList?.forEach {
                // VALID, IN_USING and NOT_ACTIVATED entries are shown as packages, enjoy style for
                // goodsType DISC and normal style otherwise. Every other status is marked invalid.
                when (it.status) {
                    "VALID", "IN_USING", "NOT_ACTIVATED" -> {
                        when (it.goodsType) {
                            "DISC" -> {
                                it.itemType = PacketAdapter.ViewType.TYPE_PKG_ENJOY
                            }
                            else -> {
                                it.itemType = PacketAdapter.ViewType.TYPE_PKG_NORMAL
                            }
                        }
                    }
                    else -> {
                        it.itemType = PacketAdapter.ViewType.TYPE_PKG_INVALID
                    }
                }
            }
            var firstType: String? = null
            ULog.i("firstType = $firstType")
            // Removes the invalid entries tagged just above, so only usable packages remain.
            myPacketData.userGoodsList?.let {
                removeOut24HoursGoods(it)
            }
            // When the list is empty, a single empty-state row is added. A null list stays null,
            // so neither this row nor the footer is added.
            if (myPacketData.userGoodsList.isNullOrEmpty()) {
                myPacketData.userGoodsList?.add(GoodsData(createTime = System.currentTimeMillis()).apply {
                    itemType = PacketAdapter.ViewType.TYPE_EMPTY
                })
            }
            if (!myPacketData.userGoodsList.isNullOrEmpty()) {
                //add bottom data
                myPacketData.userGoodsList?.first()?.copy()?.let {
                    it.itemType = PacketAdapter.ViewType.TYPE_FOOTER
                    myPacketData.userGoodsList?.add(it)
                }
            }
            // The success state is posted before the list it belongs to.
            refreshState.postValue(NetworkState.success())
            myPacketDataLiveData.postValue(myPacketData)
        }
    }

    /**
     * Drops every entry tagged TYPE_PKG_INVALID from the given list in place, so it must run after
     * the tagging step.
     */
    internal fun removeOut24HoursGoods(dataList: MutableList<GoodsData>) {
        val instance = Calendar.getInstance()
        instance.time = Date()
        instance.add(Calendar.HOUR, -24)
        val dismissTime = instance.timeInMillis
        // Removes through the iterator so the list can change while it is walked.
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val goodsData = iterator.next()
            if (goodsData.itemType == PacketAdapter.ViewType.TYPE_PKG_INVALID) {
                iterator.remove()
            }
        }
    }

    override fun updateTopPackage(relationId: String?, goodsType: String, success: (Any?) -> Unit, error: (ResponseThrowable?) -> Unit) {
        // Pins the package the same way as the device tab: the list reloads before the caller's
        // callback runs. Without a relationId nothing is sent.
        if (relationId.isNullOrEmpty()) {
            ULog.i("updateTopPackage  relationId is null")
            return
        }
        // The IMEI is read here on the caller's thread and may be null.
        val deviceImei = deviceInfo.value?.imei
        GlobalScope.launch(Dispatchers.IO) {
            // Same lazy user load as refresh; if it yields null, nothing is sent and neither
            // callback runs.
            if (user == null) {
                user = UserRepository().user()
            }
            user?.let {
                goodsRepository.updateTopPackage(
                    loginCustomerId = it.userId, accessToken = it.accessToken ?: "",
                    relationId = relationId, imei = deviceImei, goodsType = goodsType,
                    success = { any ->
                        refresh()
                        success(any)
                    }, error = { throwable ->
                        error(throwable)
                        commonProcessError(throwable)
                    })
            }
        }
    }

    override fun start() {
    }

    /**
     * Rejects entries whose mccFlag is BLACK, whose terminalType is DSDS in any letter case, or
     * whose status is one of five ended states. Anything else passes, including null fields.
     */
    private fun filter(it: GoodsData): Boolean {
        if (it.mccFlag == "BLACK") {
            return false
        }
        if (it.terminalType.equals("DSDS",true)) {
            return false
        }
        if (it.status == "USE_END" || it.status == "EXPIRE"
            || it.status == "TRANSFER" || it.status == "UNSUBSCRIBE"
            || it.status == "INVALID"
        ) return false
        return true
    }
}
