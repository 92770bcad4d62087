/*
 * Room data-access interface for the DeviceBean table. It holds one-shot, suspend and LiveData
 * queries, plus default methods that rewrite rows in place. Rows can be filtered by type, by IMEI
 * or by a shared-group owner flag. Selection is held in two boolean columns: deviceSelect marks
 * the current device and mallSelect marks the mall device. The update helpers keep those flags
 * unique by loading every row, changing the flags in memory, then deleting and re-inserting the
 * rows. Observers of the LiveData queries are refreshed after each such write.
 */
package com.ixvonia.sdk.db.data.device

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixvonia.log.ULog
import com.ixvonia.sdk.R
import com.ixvonia.sdk.utils.StringUtils

@Dao
interface DeviceDao {

    // deviceType in(:typeList)表示deviceType只要在typeList能找到值就可以 比如
    // 查询条件:DeviceMode.MALL, DeviceMode.MALL_UNBIND
    // deviceType: MALL 可以找到值
    // deviceType: MALL_UNBIND 可以找到值
    // deviceType: MIFI 不可以找到值
    @Query("select * from DeviceBean where deviceType in(:typeList)")
    fun queryDeviceByTypeList(typeList: List<String>): List<DeviceBean>

    // 根据共享组成员标识查询
    @Query("select * from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag LIMIT 1")
    fun query(shareGroupMemberFlag: String = "1"): DeviceBean?

    // 根据imei和deviceType查询
    @Query("select * from DeviceBean where deviceType = (:type) and imei != (:imei)")
    suspend fun queryLocalDeviceByTypeNonImei(type: String, imei: String): DeviceBean?

    // 根据imei和deviceType查询
    @Query("select * from DeviceBean where (deviceType in (:typeList) or deviceOwner = :shareGroupMemberFlag) and imei != (:imei)")
    suspend fun queryLocalDeviceByTypeListNonImei(typeList: List<String>, imei: String, shareGroupMemberFlag: String = "1"): DeviceBean?

    // 查询deviceType不在typeList中的设备
    @Query("select * from DeviceBean where deviceType not in (:typeList)")
    suspend fun queryLocalDeviceByNonTypeList(typeList: List<String>): DeviceBean?

    @Query("select * from DeviceBean where (deviceType != :type or deviceOwner = :shareGroupMemberFlag) ORDER BY createTime DESC LIMIT 1")
    suspend fun queryLocalDeviceByNonType(type: String, shareGroupMemberFlag: String = "1"): DeviceBean?

    @Query("select * from DeviceBean where deviceSelect = 1 ORDER BY createTime DESC LIMIT 1")
    fun queryCurrentDevice(): DeviceBean?

    @Query("select * from DeviceBean where deviceSelect = 1 LIMIT 1")
    suspend fun queryCurrentDeviceAsync(): DeviceBean?

    @Query("select * from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag ORDER BY createTime DESC")
    fun queryLocalList(shareGroupMemberFlag: String = "1"): List<DeviceBean>

    //查询数据库保存的所有设备列表(含设备所有权)
    @Query("select * from DeviceBean ORDER BY createTime")
    fun queryAllLocalListWithSharedGroup(): List<DeviceBean>

    /**
     * Returns rows of the given type plus every shared-group row. There is no ORDER BY, so the row
     * order is up to SQLite.
     */
    @Query("select * from DeviceBean where (deviceType = (:type) or deviceOwner = :shareGroupMemberFlag)")
    fun queryDeviceByType(type: String, shareGroupMemberFlag: String = "1"): List<DeviceBean>

    /**
     * IS NOT is null-safe, so rows whose deviceOwner is null are kept. The LiveData emits the
     * newest non-shared row, or null when there is none.
     */
    @Query("select * from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag ORDER BY createTime DESC LIMIT 1")
    fun queryDeviceLive(shareGroupMemberFlag: String = "1"): LiveData<DeviceBean>

    /**
     * There is no ORDER BY, so if several rows have mallSelect set, the row returned is whichever
     * SQLite reads first.
     */
    @Query("select * from DeviceBean where mallSelect = 1 LIMIT 1")
    suspend fun queryCurrentMallDeviceAsync(): DeviceBean?

    //本地模式可能有多个设备，这里先写死
    @Query("select * from DeviceBean where deviceType = 0 ORDER BY createTime DESC LIMIT 1")
    fun queryLocalDevice(): DeviceBean?

    @Query("select * from DeviceBean where imei = (:imei)")
    fun queryLocalDeviceWithImei(imei: String): DeviceBean?

    @Query("select * from DeviceBean where mallSelect = (:mallSelect) ORDER BY createTime DESC LIMIT 1")
    fun queryMallSelect(mallSelect: Boolean): DeviceBean?

    @Query("select * from DeviceBean where mallSelect = 1 LIMIT 1")
    fun queryCurrentMallDevice(): DeviceBean?

    @Query("select * from DeviceBean order by mallSelect DESC, createTime DESC")
    fun queryAll(): List<DeviceBean>

    /**
     * Same query as queryAll. updateAll and the no-argument deleteAll both use it to load every
     * row.
     */
    @Query("select * from DeviceBean order by mallSelect DESC, createTime DESC")
    fun queryAllIncludeBle(): List<DeviceBean>

    /**
     * Emits null while no row has this IMEI, and emits again after each change to the table.
     */
    @Query("select * from DeviceBean where imei = (:imei)")
    fun queryLiveData(imei: String): LiveData<DeviceBean>

    /**
     * Shared-group rows are included whatever their type, newest first.
     */
    @Query("select * from DeviceBean where deviceType = (:type) or deviceOwner = :shareGroupMemberFlag ORDER BY createTime DESC")
    fun queryDeviceLiveByType(type: String, shareGroupMemberFlag: String = "1"): LiveData<List<DeviceBean>>

    @Query("select * from DeviceBean where deviceType in(:typeList) ORDER BY createTime DESC")
    fun queryDeviceLiveByTypeList(typeList: List<String>): LiveData<List<DeviceBean>>

    /**
     * Ascending createTime, so index 0 is the oldest row. queryAllDeviceLiveData depends on this
     * order.
     */
    @Query("select * from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag ORDER BY createTime")
    fun queryAllLiveData(shareGroupMemberFlag: String = "1"): LiveData<List<DeviceBean>>

    @Query("select * from DeviceBean ORDER BY createTime DESC")
    fun queryAllDeviceListLiveData(): LiveData<List<DeviceBean>>

    /**
     * Newest first. queryDeviceLiveData uses this order when it picks a default mall device.
     */
    @Query("select * from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag ORDER BY createTime DESC")
    fun queryDeviceListLiveData(shareGroupMemberFlag: String = "1"): LiveData<List<DeviceBean>>

    /**
     * The mapping changes only the emitted list and its objects; nothing is written back to the
     * database.
     */
    fun queryDeviceLiveData(): LiveData<List<DeviceBean>> {
        return queryDeviceListLiveData().map {
            // With no own devices, a placeholder entry with IMEI "all" is added and pre-selected
            // for the mall, so the list is never empty.
            if (it.isEmpty()) {
                (it as ArrayList<DeviceBean>).add(
                    DeviceBean(
                        imei = "all",
                        nickname = StringUtils.getString(R.string.sdk_common_all_devices),
                        mallSelect = true
                    )
                )
            } else if (!it.any { item -> item.mallSelect == true }) {
                // When no row is mall-selected, the newest row is shown as selected. For example,
                // with rows [B(newer), A], B is marked.
                it[0].mallSelect = true
            }
            it
        }
    }

    //需求 #126826: 商城套餐显示优化:绑定设备后，去除全部选项，仅可选择已有设备；请使用queryDeviceLiveData
    @Deprecated("需求 #126826: 商城套餐显示优化:绑定设备后，去除全部选项，仅可选择已有设备；请使用queryDeviceLiveData")
    fun queryAllDeviceLiveData(): LiveData<List<DeviceBean>> {
        // The source list is oldest first, so the default choice below depends on the list size.
        return queryAllLiveData().map {
            if (it.isEmpty()) {
                (it as ArrayList<DeviceBean>).add(
                    DeviceBean(
                        imei = "all",
                        nickname = StringUtils.getString(R.string.sdk_common_all_devices),
                        mallSelect = true
                    )
                )
            } else if (!it.any { item -> item.mallSelect == true }) {
                // With exactly two rows [A(older), B(newer)], the newer row B is marked.
                if (it.size == 2) {
                    it[1].mallSelect = true
                } else {
                    // For one row, or three or more rows, the oldest row is marked.
                    it[0].mallSelect = true
                }
            }
            it
        }
    }

    /**
     * Counts the same rows that queryLocalList returns, so null owners are included.
     */
    @Query("select count(*) from DeviceBean where deviceOwner IS NOT :shareGroupMemberFlag")
    fun queryDeviceCount(shareGroupMemberFlag: String = "1"): Int

    /**
     * LiveData form of queryCurrentDevice, with the same newest-first tie-break.
     */
    @Query("select * from DeviceBean where deviceSelect = 1 ORDER BY createTime DESC LIMIT 1")
    fun queryCurrentDeviceLiveData(): LiveData<DeviceBean>

    /**
     * A primary-key conflict replaces the stored row. updateAll inserts after deleting, so for it
     * no conflict arises.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: DeviceBean)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<DeviceBean>)

    /**
     * A plain SQL delete by IMEI; it does nothing if no row has the IMEI.
     */
    @Query("DELETE from DeviceBean where imei = (:imei)")
    fun deleteByImei(imei: String)

    /**
     * Room deletes by the entity's primary key, not by comparing every field.
     */
    @Delete
    fun delete(data: DeviceBean)

    @Delete
    fun deleteAll(data: List<DeviceBean>)

    /**
     * Removes all rows in one statement, with no per-row logging.
     */
    @Query("DELETE from DeviceBean")
    fun deleteAllTable()

    /**
     * Only the flags that are true in data are moved; a false flag leaves every row unchanged. The
     * data object itself is not stored, only rows already in the table. If its IMEI matches no
     * row, each flag it carries is cleared on all rows.
     */
    fun updateSelect(data: DeviceBean) {
        queryAll()?.also {
            for (value in it) {
                if (value.imei == data.imei) {
                    if (data.deviceSelect == true) {
                        value.deviceSelect = true
                    }
                    if (data.mallSelect == true) {
                        value.mallSelect = true
                    }
                } else {
                    if (data.deviceSelect == true) {
                        value.deviceSelect = false
                    }
                    if (data.mallSelect == true) {
                        value.mallSelect = false
                    }
                }
            }
            // The whole table is rewritten from the changed list. There is no @Transaction here,
            // so the delete and the insert are separate operations.
            deleteAll(it)
            insert(it)
        }
    }

    /**
     * Does nothing unless a row with this IMEI exists. Otherwise that row becomes the only
     * mall-selected row.
     */
    fun updateSelectByImei(imei: String) {
        queryLocalDeviceWithImei(imei)?.also { device ->
            queryAll()?.also {
                for (value in it) {
                    if (value.imei == device.imei) {
                        value.mallSelect = true
                    } else {
                        value.mallSelect = false
                    }
                }
                deleteAll(it)
                insert(it)
            }
        }
    }

    /**
     * Replaces the table with dataList in one transaction. Selection, power-save state, location
     * and curMap are carried over from old rows by IMEI, overriding the incoming values.
     */
    @Transaction
    fun updateAll(dataList: List<DeviceBean>) {
        ULog.d("update deviceData = $dataList")
        val curList = ArrayList<DeviceBean>()
        val powerSaveList = arrayListOf<Pair<String, Boolean>>()
        var deviceImei: String? = null
        var mallImei: String? = null
        // If several old rows share a flag, the last one in this query's order sets deviceImei or
        // mallImei.
        queryAllIncludeBle()?.also {
            curList.addAll(it)
            for (value in it) {
                if (value.deviceSelect == true) {
                    deviceImei = value.imei
                }
                if (value.mallSelect == true) {
                    mallImei = value.imei
                }
                value.imei?.also { imei ->
                    powerSaveList.add(Pair(imei, value.powerSaveSwitchState == true))
                }
            }
            // Old rows are dropped first, so devices missing from dataList disappear.
            deleteAll(it)
        }

        val sortList = dataList.sortedWith { deviceData, deviceData2 ->
            val date = deviceData.createTime
            val date2 = deviceData2.createTime
            // Arguments are swapped to sort newest first. compareValues ranks null as smallest, so
            // rows with a null createTime end up last.
            compareValues(date2, date)
        }

        //deviceImei在列表中存在时保留原选中设备
        val selectImei = if (sortList.any { deviceData -> deviceData.imei == deviceImei }) deviceImei else null
        // If the old selected device is gone, the first real device (not "all") in newest-first
        // order becomes current.
        var checkNeed = selectImei == null
        var checkMall = mallImei == null
        for (value in sortList) {
            // The "all" placeholder never receives a default selection.
            if (value.imei != "all") {
                if (checkNeed) {
                    value.deviceSelect = true
                    checkNeed = false
                }
                if (checkMall) {
                    value.mallSelect = true
                    checkMall = false
                }
            }
            if (value.imei == selectImei) {
                value.deviceSelect = true
            }
            // Flags already true in dataList are never cleared. Suppose the old rows were
            // A(device) and B(mall) and the new list is [C, A]. A stays current, and since B is
            // gone, no row gets the mall flag here. A single-item list keeps only its incoming
            // mall flag.
            if (sortList.size != 1 && value.imei == mallImei) {
                value.mallSelect = true
            }

            // Power-save state is matched by IMEI, and old rows without an IMEI were skipped when
            // the list was built.
            for (value2 in powerSaveList) {
                if (value.imei == value2.first) {
                    value.powerSaveSwitchState = value2.second
                }
            }

            for (value1 in curList) {
                if (value1.imei == value.imei) {
                    value.location = value1.location
                    value.curMap = value1.curMap
                }
            }
        }

        ULog.d("update insert data = $sortList")
        // Rows are stored in the sorted order, with all their flags set in memory.
        insert(sortList)
    }

    /**
     * Does nothing when no row is current. The row is rewritten by delete and insert rather than
     * updated in place.
     */
    fun updateCurDeviceLocation(location: DeviceLocation) {
        queryCurrentDevice()?.apply {
            ULog.d("updateCurDeviceLocation deviceBean = $this, location = $location")
            this.location = location
            delete(this)
            insert(this)
        }
    }

    /**
     * curMap defaults to 0 when no value is given.
     */
    fun updateCurDeviceMap(curMap: Int = 0) {
        queryCurrentDevice()?.apply {
            ULog.d("updateCurDeviceMap deviceBean = $this, curMap = $curMap")
            this.curMap = curMap
            delete(this)
            insert(this)
        }
    }

    /**
     * Same delete-and-insert rewrite as the location update, applied to the current device.
     */
    fun updateCurDevicePowerSaveSwitch(open: Boolean) {
        queryCurrentDevice()?.apply {
            powerSaveSwitchState = open
            delete(this)
            insert(this)
        }
    }

    fun deleteAll() {
        queryAllIncludeBle()?.also {
            ULog.d("update deviceData = $it")
            deleteAll(it)
        }
    }
}
