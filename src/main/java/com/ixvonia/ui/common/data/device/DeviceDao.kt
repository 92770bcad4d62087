/*
 * Room data-access interface over the DeviceBean table that tracks which device is chosen for the
 * app (deviceSelect) and for the mall (mallSelect). Generated queries read and write rows. The
 * default methods wrap several of them in one transaction: read the current rows, change flags or
 * fields in memory, delete the old rows, then insert the changed ones. updateAll replaces the
 * whole list from a new remote list and carries over selection, power-save state, location and map
 * from the rows it removes. The LiveData helpers add a placeholder or a default mall choice only
 * to the emitted list, never to the table.
 */
package com.ixvonia.ui.common.data.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.ixvonia.log.ULog
import com.ixvonia.ui.common.R
import com.ixvonia.ui.common.base.MyApplication
import com.ixvonia.ui.common.socket.SocketClientWrap

/** deviceSource of the account's devices stored from the group list (queryLocalDevice and the other local queries). */
const val DEVICE_SOURCE_LOCAL = "LOCAL"

@Dao
interface DeviceDao {

    @Insert
    fun insert(data: DeviceBean)

    @Insert
    fun insert(data: List<DeviceBean>)

    @Delete
    fun delete(data: DeviceBean)

    @Query("select * from DeviceBean")
    fun queryAllLiveData(): LiveData<MutableList<DeviceBean>>

    @Deprecated("需求 #126826: 商城套餐显示优化:绑定设备后，去除全部选项，仅可选择已有设备；请使用queryDeviceLiveData")
    fun queryAllDeviceLiveData(): LiveData<MutableList<DeviceBean>> {
        // The map runs on every emission of the table query. Changes made here only alter the
        // emitted list and are never written back. An empty table yields a single placeholder with
        // imei "all" and deviceSelect set.
        return queryAllLiveData().map {
            if (it.isEmpty()) it.add(
                DeviceBean(
                    imei = "all",
                    nickname = MyApplication.instance.getString(R.string.ui_common_all_devices),
                    deviceSelect = true
                )
            )
            else {
                if (it.none { data -> data.mallSelect == true }) { // 没有一条数据被选中默认选第一条
                    // This applies only when no row has mallSelect. With exactly two rows, the
                    // second (index 1) is marked; any other count marks the first. For example,
                    // rows [A, B] mark B and rows [A, B, C] mark A.
                    if (it.size == 2) {
                        it[1].mallSelect = true
                    }
                    else {
                        it[0].mallSelect = true
                    }
                }
            }
            it
        }
    }

    @Query("select * from DeviceBean")
    fun queryLiveData(): LiveData<MutableList<DeviceBean>>

    fun queryDeviceLiveData(): LiveData<MutableList<DeviceBean>> {
        // This works like the deprecated helper, except that when no row has mallSelect the first
        // row is always the one marked in the emitted list.
        return queryLiveData().map {
            if (it.isEmpty()) it.add(
                DeviceBean(
                    imei = "all",
                    nickname = MyApplication.instance.getString(R.string.ui_common_all_devices),
                    deviceSelect = true
                )
            )
            else {
                if (it.none { data -> data.mallSelect == true }) { // 没有一条数据被选中默认选第一条
                    it[0].mallSelect = true
                }
            }
            it
        }
    }

    @Query("select * from DeviceBean where imei = :imei")
    fun queryLiveData(imei: String): LiveData<DeviceBean>

    /**
     * updateAll, updateSelect, updateSelectByImei and deleteAll all start from this snapshot. The
     * nullable return lets them skip their work through ?.let.
     */
    @Query("select * from DeviceBean")
    fun queryAll(): MutableList<DeviceBean>?

    @Query("delete from DeviceBean")
    fun deleteAllTable()

    /**
     * Deletes the given rows by entity, unlike deleteAllTable, which clears the table with a
     * single statement.
     */
    @Delete
    fun deleteAll(data: MutableList<DeviceBean>)


    /**
     * 更新当前设备列表
     */
    @Transaction
    fun updateAll(dataList: MutableList<DeviceBean>) {
        ULog.d("update deviceData = $dataList")
        // Old rows are read before they are deleted so their flags and per-device fields can be
        // restored onto the new rows. If several old rows carry the same flag, the last one read
        // wins.
        val originDevices = mutableListOf<DeviceBean>()
        val powerSaveSwitchStateMap = mutableListOf<Pair<String, Boolean>>()
        var selectDeviceImei: String? = null
        var selectMallImei: String? = null
        queryAll()?.let { oldDeviceList ->
            originDevices.addAll(oldDeviceList)
            for (deviceBean in oldDeviceList) {
                if (deviceBean.deviceSelect == true) {
                    selectDeviceImei = deviceBean.imei
                }
                if (deviceBean.mallSelect == true) {
                    selectMallImei = deviceBean.imei
                }
                deviceBean.imei?.let {
                    // Rows without an imei are skipped, and a null switch state is stored as
                    // false.
                    powerSaveSwitchStateMap.add( Pair(it, deviceBean.powerSaveSwitchState ?: false) )
                }
            }
            // Old rows are removed before the final insert. Both steps run inside the one
            // @Transaction, so an exception rolls the table back to its old rows.
            deleteAll(oldDeviceList)
        }
        // Sorted newest first, so the "first device" chosen below is the one with the largest
        // createTime.
        var remoteDeviceList = dataList.sortedByDescending {
            it.createTime // 降序-> 时间大的靠前
        }
        var doFirstSelect = true
        // 旧的选中设备仍在新列表中时才保留其选中状态
        var keepSelectImei: String? = null
        // The selection survives only if the new list still contains that imei. Otherwise, if the
        // dropped imei matches the device id on the BLE_CHANNEL_LOCAL channel and that channel is
        // connected, disconnectSocket is called for it.
        if (remoteDeviceList.isNotEmpty() && remoteDeviceList.any { it.imei == selectDeviceImei }){
            keepSelectImei = selectDeviceImei
        } else if (selectDeviceImei != null
            && SocketClientWrap.getDeviceId("BLE_CHANNEL_LOCAL") == selectDeviceImei
            && SocketClientWrap.isConnected("BLE_CHANNEL_LOCAL")) { // 远端设备删除了本地设备
            SocketClientWrap.disconnectSocket("BLE_CHANNEL_LOCAL")
        }
        if (keepSelectImei != null) {
            doFirstSelect = false
        }
        ULog.d("update deviceData selectDeviceImei ${keepSelectImei}, doFirstSelect = $doFirstSelect")
        // Example: old selection A, new list sorted [B, A]. A is kept and B gets no deviceSelect.
        // If A is missing from the new list, B, as the first non-"all" row, gets both deviceSelect
        // and mallSelect.
        for (deviceBean in remoteDeviceList) {
            if (deviceBean.imei != "all") { // 不是全部
                if (keepSelectImei == null && doFirstSelect) { // 第一台选中（原先没有）
                    ULog.d("update deviceData 11111")
                    deviceBean.deviceSelect = true
                    deviceBean.mallSelect = true
                    doFirstSelect = false
                }
            }
            if (deviceBean.imei == keepSelectImei) { // 旧的按保存）
                ULog.d("update deviceData 22222")
                deviceBean.deviceSelect = true
            }
            // mallSelect is restored on its own terms, whenever the old mall choice appears in the
            // new list, whether or not deviceSelect was kept.
            if (deviceBean.imei == selectMallImei) { // 旧的按保存）
                ULog.d("update deviceData 33333")
                deviceBean.mallSelect = true
            }
            powerSaveSwitchStateMap.forEach {
                if (deviceBean.imei == it.first) {
                    deviceBean.powerSaveSwitchState = it.second
                }
            }
            // location and curMap always come from the old row with the same imei. They replace
            // whatever the remote data carried, including with null.
            originDevices.forEach {
                if (deviceBean.imei == it.imei) {
                    ULog.d("update insert originDevice location = ${it.location}, device location = ${deviceBean.location}")
                    deviceBean.location = it.location
                    deviceBean.curMap = it.curMap // 保留设备地图地址
                }
            }
        }
        ULog.d("update insert data = $remoteDeviceList")
        insert(remoteDeviceList)
    }

    /**
     * 查询全部设备数量
     */
    @Query("select count(*) from DeviceBean")
    fun queryDeviceCount(): Int

    /**
     * Returns the newest device by createTime, ignoring both selection flags.
     */
    @Query("select * from DeviceBean order by createTime desc limit 1")
    fun query(): DeviceBean?

    /**
     * 查询当前选中设备
     */
    @Query("select * from DeviceBean where deviceSelect = 1 limit 1")
    fun queryCurrentDeviceLiveData(): LiveData<DeviceBean>

    /**
     * 更新当前设备地址信息
     */
    @Transaction
    fun updateCurDeviceLocation(location: DeviceLocation) {
        // Changes the selected row by deleting it and re-inserting it with the new value. Nothing
        // happens when no row has deviceSelect set.
        queryCurrentDevice()?.apply {
            ULog.d("updateCurDeviceLocation deviceBean = ${this}, location = $location")
            this.location = location
            delete(this)
            insert(this)
        }
    }

    /**
     * 更新当前设备地图地址信息
     */
    @Transaction
    fun updateCurDeviceMap(curMap: Int = 0) {
        // Uses the same delete-and-insert pattern. A call without an argument stores curMap 0.
        queryCurrentDevice()?.apply {
            ULog.d("updateCurDeviceMap deviceBean = ${this}, curMap = $curMap")
            this.curMap = curMap
            delete(this)
            insert(this)
        }
    }

    /**
     * 更新当前设备省云开关状态
     */
    @Transaction
    fun updateCurDevicePowerSaveSwitch(open: Boolean) {
        queryCurrentDevice()?.apply {
            this.powerSaveSwitchState = open
            delete(this)
            insert(this)
        }
    }


    /**
     * 查询当前选中设备
     */
    @Transaction
    @Query("select * from DeviceBean where deviceSelect = 1 limit 1")
    fun queryCurrentDevice(): DeviceBean?

    /**
     * 查询当前商城选中设备
     */
    @Transaction
    @Query("select * from DeviceBean where mallSelect = 1 limit 1")
    fun queryCurrentMallDevice(): DeviceBean?

    /**
     * 查询deviceSelect
     */
    @Transaction
    @Query("select * from DeviceBean where deviceSelect = 1 limit 1")
    fun queryDeviceLive(): LiveData<DeviceBean>

    /**
     * 查询mallSelect
     */
    @Transaction
    @Query("select * from DeviceBean where mallSelect = :mallSelect limit 1")
    fun queryMallSelect(mallSelect: Boolean): DeviceBean?

    /**
     * 查询本地设备
     */
    @Transaction
    @Query("select * from DeviceBean where deviceSource = '${DEVICE_SOURCE_LOCAL}' order by createTime desc limit 1")
    fun queryLocalDevice(): DeviceBean?

    /**
     * 查询本地设备列表
     */
    @Query("select * from DeviceBean where deviceSource = '${DEVICE_SOURCE_LOCAL}' order by createTime desc")
    fun queryLocalList(): MutableList<DeviceBean>

    /**
     * 查询本地设备 根据imei
     */
    @Query("select * from DeviceBean where deviceSource = '${DEVICE_SOURCE_LOCAL}' and imei = :imei limit 1")
    fun queryLocalDeviceWithImei(imei: String?): DeviceBean?

    /**
     * 更新选中设备列表
     */
    @Transaction
    fun updateSelect(data: DeviceBean) {
        // Only flags that are true on data are applied. A true flag is set on the row with the
        // matching imei and cleared on every other row; a false or null flag is left untouched
        // everywhere. Example: data with deviceSelect true and mallSelect null moves only the
        // device choice. If data's imei is not in the table, the true flag ends up cleared on
        // every row.
        queryAll()?.let {
            for (deviceBean in it) {
                if (deviceBean.imei == data.imei) {
                    if (data.deviceSelect == true) {
                        deviceBean.deviceSelect = true
                    }
                    if (data.mallSelect == true) {
                        deviceBean.mallSelect = true
                    }
                } else {
                    if (data.deviceSelect == true) {
                        deviceBean.deviceSelect = false
                    }
                    if (data.mallSelect == true) {
                        deviceBean.mallSelect = false
                    }
                }
            }
            // Every row is rewritten, even rows whose flags did not change.
            deleteAll(it)
            insert(it)
        }
    }

    /**
     * 更新选中设备列表
     */
    @Transaction
    fun updateSelectByImei(imei: String) {
        // Acts only when a row with deviceSource LOCAL has this imei. That row gets both flags,
        // and every other row loses both.
        queryLocalDeviceWithImei(imei)?.let { localDevice ->
            queryAll()?.let {
                for (deviceBean in it) {
                    if (deviceBean.imei == localDevice.imei) {
                        deviceBean.deviceSelect = true
                        deviceBean.mallSelect = true
                    } else {
                        deviceBean.deviceSelect = false
                        deviceBean.mallSelect = false
                    }
                }
                deleteAll(it)
                insert(it)
            }
        }
    }


    /**
     * 删除所有
     */
    @Transaction
    fun deleteAll() {
        // Reaches the same end state as deleteAllTable for the rows present at query time, but
        // deletes them by entity from the snapshot and logs them first.
        queryAll()?.let {
            ULog.d("update deviceData = $it")
            deleteAll(it)
        }
    }
}
