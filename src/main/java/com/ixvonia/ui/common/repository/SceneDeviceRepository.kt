/*
 * Forwards scene-device reads and writes to the DAO of the singleton UiDataBase, with rows looked
 * up and deleted by scene type plus device IMEI.
 */
package com.ixvonia.ui.common.repository

import com.ixvonia.ui.common.base.BaseRepository
import com.ixvonia.ui.common.data.UiDataBase
import com.ixvonia.ui.common.data.scene.SceneDeviceBean

class SceneDeviceRepository : BaseRepository() {

    suspend fun updateSceneDevice(sceneDevice: SceneDeviceBean) {
        // Saving goes through the DAO's insert, so replacing an existing row relies on that DAO's
        // conflict handling.
        UiDataBase.getInstance().sceneDeviceDao().insert(sceneDevice)
    }

    suspend fun querySceneDevice(sceneType: String, imei: String): SceneDeviceBean? {
        return UiDataBase.getInstance().sceneDeviceDao().querySceneDevice(sceneType, imei)
    }

    /**
     * 根据场景名称/设备类型 + 设备IMEI 作为条件删除场景
     * @param sceneType 场景type
     * @param imei 设备IMEI
     */
    suspend fun deleteSceneDeviceBySceneTypeAndImei(sceneType: String, imei : String) {
        UiDataBase.getInstance().sceneDeviceDao().deleteDeviceBySceneTypeAndImei(sceneType, imei)
    }
}
