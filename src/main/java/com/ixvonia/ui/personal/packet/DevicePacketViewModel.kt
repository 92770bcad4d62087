/*
 * Loads a device's data packages for the signed-in user and turns them into rows for
 * PacketAdapter, published through myPacketDataLiveData. refresh() runs on the IO dispatcher. It
 * loads the user if none is cached and queries goods for the device imei, keeping only those that
 * pass filter. It then queries the package in use and passes both to processMyPacketData, which
 * marks the package in use, assigns row types, sorts, drops invalid rows and adds placeholder and
 * footer rows. A failed query goes to postErrorData instead. setDeviceInfo should run before
 * refresh or updateTopPackage, since it is the only place the imei is set.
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
import com.ixvonia.ui.personal.adapter.packet.PacketAdapter
import com.ixvonia.ui.personal.data.MyPacketData
import com.ixvonia.ui.personal.utils.PacketSelectionComparator
import java.net.ConnectException
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 流量包
 */
open class DevicePacketViewModel : BaseViewModel(), IPacket {
    private val goodsRepository: GoodsRepository = GoodsRepository()
    private val usingGoodsRepository: UsingGoodsRepository = UsingGoodsRepository()
    private val userRepository: UserRepository = UserRepository()
    /**
     * Cached user, loaded by whichever of refresh or updateTopPackage first finds it null, then
     * reused by both for every later call.
     */
    private var user: UserBean? = null
    /**
     * Receives either the processed package rows or an error row plus footer; always posted from a
     * background thread, so observers get the latest value on the main thread.
     */
    val myPacketDataLiveData = MutableLiveData<MyPacketData>()
    /**
     * Moves to loading at the start of refresh, then to success or error depending on which
     * callback path finishes.
     */
    val refreshState = MutableLiveData<NetworkState>()
    /**
     * Written only by setDeviceInfo with a non-null bean; read directly through value for the imei
     * rather than observed.
     */
    private val deviceInfo = MutableLiveData<DeviceBean>()

    override fun start() {
    }

    override fun refresh() {
        // The imei is read before the coroutine starts; when null it is only logged and is still
        // passed to both queries.
        val deviceImei = deviceInfo.value?.imei
        if (null == deviceImei){
            ULog.i("deviceImei is null")
        }
        GlobalScope.launch(Dispatchers.IO) {
            refreshState.postValue(NetworkState.loading())
            if (user == null) {
                user = UserRepository().user()
            }
            // When no user can be loaded, nothing is queried and refreshState stays at loading.
            user?.apply {
                goodsRepository.queryGoods(
                    registerCountry = registerCountry,
                    loginCustomerId = userId,
                    accessToken = accessToken ?: "",
                    imei = deviceImei,
                    goodsExtendAttrs = arrayOf(
                        "hideMccList"
                        , "hideFlowSize",
                        "serviceType"
                    ),
                    filterValueMap = mutableMapOf(
                        "filterServiceType" to "1",
                        "filterEmergency" to "1"
                    ),
                    success = { goodsEntity ->
                        ULog.d("goodsEntity.dataList size = ${goodsEntity?.dataList?.size}")
                        goodsEntity?.dataList?.isEmpty()
                        val filterList = goodsEntity?.dataList?.filter {
                            // Rejected goods never reach processMyPacketData, so they cannot be
                            // marked in use or shown as invalid rows.
                            filter(it)
                        }
                        ULog.d("filterList size = ${filterList?.size}")
                        usingGoodsRepository.queryUsingGoodsInfoWithoutDb(
                            imei = deviceImei,
                            success = {
                                ULog.i("usingGoodsBean = $it")
                                val data = MyPacketData()
                                data.usingGoods = it
                                data.userGoodsList = filterList?.toMutableList() ?: mutableListOf<GoodsData>()
                                processMyPacketData(data)
                            },
                            error = {
                                ULog.i("PacketViewModel usingGoodsRepository.queryUsingGoodsInfo error,message = " + it?.msg)
                                refreshState.postValue(NetworkState.error(it?.msg, it))
                                postErrorData(it)
                            }
                        )
                    },
                    error = {
                        ULog.i("PacketViewModel goodsRepository.queryGoods error,message = " + it?.msg)
                        postErrorData(it)
                        refreshState.postValue(NetworkState.error(it?.msg, it))
                    }
                )
            } ?: ULog.d("refresh ,but user is null")
        }
    }

    /**
     * Picks the error row type from the cause: ServiceException gives TYPE_SERVICE,
     * ConnectException gives TYPE_HTTP, and any other cause, including a null throwable, gives
     * TYPE_OTHER. usingGoods is cleared so no package shows as in use.
     */
    private fun postErrorData(it: ResponseThrowable?) {
        val list = mutableListOf<GoodsData>()
        when (it?.cause) {
            is ServiceException -> {
                list.add(
                    GoodsData(
                        itemType = PacketAdapter.ViewType.TYPE_SERVICE,
                        createTime = System.currentTimeMillis()
                    )
                )
            }
            is ConnectException -> {
                list.add(
                    GoodsData(
                        itemType = PacketAdapter.ViewType.TYPE_HTTP,
                        createTime = System.currentTimeMillis()
                    )
                )
            }
            else -> {
                list.add(
                    GoodsData(
                        itemType = PacketAdapter.ViewType.TYPE_OTHER,
                        createTime = System.currentTimeMillis()
                    )
                )
            }
        }
        // One error row was always added above, so this check always passes, and the posted list
        // holds exactly two rows: the error row and a footer.
        if (list.isNotEmpty()) {
            list.add(
                GoodsData(
                    itemType = PacketAdapter.ViewType.TYPE_FOOTER,
                    createTime = System.currentTimeMillis()
                )
            )
        }
        val data = MyPacketData()
        data.usingGoods = null
        data.userGoodsList = list

        myPacketDataLiveData.postValue(data)
    }

    private fun processMyPacketData(myPacketData: MyPacketData) {
        GlobalScope.launch(Dispatchers.Default) {
            // A one-element array lets the forEach lambda record the goodsType of the package in
            // use, which the comparator needs later.
            val firstType = arrayOfNulls<String>(1)
            ULog.d("processMyPacketData userGoodsList = ${myPacketData.userGoodsList?.size} ")
            myPacketData.userGoodsList?.forEach {
                // Only live statuses can match. A match needs the same goodsCode and the same
                // createTime, e.g. list item code A at time 100 against usingGoods code A at time
                // 100. If several items match, the last one's goodsType wins.
                if (it.status == "VALID" || it.status == "IN_USING" || it.status == "NOT_ACTIVATED") {
                    val sameGoodsCode= it.goodsCode == myPacketData.usingGoods?.goodsCode
                    myPacketData.usingGoods?.apply {
                        if (sameGoodsCode && it.createTime == createTime){
                            firstType[0] = myPacketData.usingGoods?.goodsType
                            it.realUsing = true
                        }
                    }
                }
                //过滤出无效的流量包 用无效状态也就是status不为VALID不为IN_USING不为NOT_ACTIVATED
                it.itemType = if (it.status == "VALID" || it.status == "IN_USING" || it.status == "NOT_ACTIVATED") {
                    if (it.goodsType == "DISC") {
                        PacketAdapter.ViewType.TYPE_PKG_ENJOY
                    } else {
                        PacketAdapter.ViewType.TYPE_PKG_NORMAL
                    }
                } else {
                    PacketAdapter.ViewType.TYPE_PKG_INVALID
                }

            }
            ULog.i("firstType = ${firstType[0]}")
            // firstType stays null when no item matched the package in use, and the comparator
            // gets that null.
            myPacketData.userGoodsList?.sortWith(PacketSelectionComparator(firstType[0]))
            myPacketData.userGoodsList?.let {
                // Runs after itemType has been assigned above, because removal is decided by row
                // type.
                removeOut24HoursGoods(it)
            }
            //无数据时添加一个占位项
            if (myPacketData.userGoodsList.isNullOrEmpty()) {
                (myPacketData.userGoodsList as MutableList<GoodsData>).add(
                    GoodsData(
                        itemType = PacketAdapter.ViewType.TYPE_EMPTY,
                        createTime = System.currentTimeMillis()
                    )
                )
            }
            //加尾部参数
            if (myPacketData.userGoodsList?.isNotEmpty() == true){
                myPacketData.userGoodsList?.let {
                    // The footer is a copy of the first row with only itemType changed, so it
                    // keeps that row's fields; for an empty result it copies the TYPE_EMPTY
                    // placeholder.
                    val copy = it.first().copy(itemType = PacketAdapter.ViewType.TYPE_FOOTER)
                    myPacketData.userGoodsList?.add(copy)
                }
            }
            // Success is posted before the data, so observers of refreshState may see success
            // before the new list arrives.
            refreshState.postValue(NetworkState.success())
            myPacketDataLiveData.postValue(myPacketData)

        }
    }

    /**
     * Removes every row typed TYPE_PKG_INVALID through the iterator, which allows removal during
     * traversal without a ConcurrentModificationException. The computed time does not affect which
     * rows are removed.
     */
    internal fun removeOut24HoursGoods(dataList: MutableList<GoodsData>) {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar.add(Calendar.HOUR, -24)
        val time = calendar.timeInMillis
        val iterator = dataList.iterator()
        while (iterator.hasNext()) {
            val goods = iterator.next()
            // 移除无效状态的包
            if (goods.itemType == PacketAdapter.ViewType.TYPE_PKG_INVALID) {
                iterator.remove()
            }
        }
    }

    /**
     * Returns false for a BLACK mccFlag, a DSDS terminal type in any letter case, or an ended
     * status. For example, status EXPIRE is rejected even when mccFlag is fine, while VALID with
     * any other terminal type passes.
     */
    private fun filter(goods: GoodsData): Boolean {
        if (goods.mccFlag == "BLACK") {
            return false
        }
        if (goods.terminalType.equals("DSDS", ignoreCase = true)) { // 如果是双卡双待手机
            return false
        }
        val status = goods.status
        if (status == "USE_END" || status == "EXPIRE" || status == "TRANSFER" || status=="UNSUBSCRIBE" || status=="INVALID") {
            return false
        }
        return true
    }

    /**
     * A null bean is only logged, so the previous device and its imei stay in use.
     */
    fun setDeviceInfo(deviceBean: DeviceBean?) {
        if (null != deviceBean) {
            deviceInfo.value = deviceBean
        }
        if (null == deviceBean){
            ULog.i("setDeviceInfo is null")
        }

    }

    /**
     * Sets the given relation as the top package. A null or empty relationId is only logged and
     * neither callback runs. On success refresh reloads the list before the caller's success runs.
     * On error the caller's error runs, then commonProcessError.
     */
    override fun updateTopPackage(
        relationId: String?,
        goodsType: String,
        success: (Any?) -> Unit,
        error: (ResponseThrowable?) -> Unit
    ) {

        val deviceImei = deviceInfo.value?.imei
        if (null == deviceImei){
            ULog.i("deviceImei is null")
        }
        if (null != relationId && relationId.isNotEmpty()) {
            // Uses the cached user or the userRepository field to load one. If no user is found,
            // nothing is sent and neither callback runs.
            GlobalScope.launch(Dispatchers.IO) {
                if (user == null){
                    user = userRepository.user()
                }
                user?.let {
                    with(goodsRepository) {
                        updateTopPackage(
                            loginCustomerId = it.userId, accessToken = it.accessToken ?: "",
                            relationId = relationId, imei = deviceImei, goodsType = goodsType
                            , success = { it ->
                                refresh()
                                success(it)
                            }, error = {
                                error(it)
                                commonProcessError(it)
                            })

                    }
                }

            }
        } else {
            ULog.i("updateTopPackage  relationId is null")
        }
    }


}
