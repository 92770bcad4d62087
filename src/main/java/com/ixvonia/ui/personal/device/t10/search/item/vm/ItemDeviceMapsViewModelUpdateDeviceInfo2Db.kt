/*
 * Merges device details fetched remotely into the local scene-device store for the view model's
 * sceneType, then passes each device's position on to updateLocation. For each entry, a missing
 * pet record deletes the stored row for that sceneType and imei. A present pet record rewrites the
 * row from the pet fields plus imei and sceneType.
 */
package com.ixvonia.ui.personal.device.t10.search.item.vm

import com.ixvonia.log.ULog
import com.ixvonia.sdk.client.device.entity.TrackDeviceAggregationInfo
import com.ixvonia.ui.common.data.scene.SceneDeviceBean

/**
 * 解析获取下来的设备信息，并更新本地数据
 * @param deviceInfoList MutableList<TrackDeviceAggregationInfo>?
 */
internal suspend fun ItemDeviceMapsViewModel.updateDeviceInfo2Db(deviceInfoList: MutableList<TrackDeviceAggregationInfo>?) {
    // A null list does nothing; entries are handled one by one in list order.
    deviceInfoList?.let {
        it.forEach { deviceRemoteInfo ->
            if (deviceRemoteInfo.petResponse?.info == null) {
                ULog.d("设备：${deviceRemoteInfo.imei} $sceneType 未配置宠物信息：删除之前的数据: ${deviceRemoteInfo.petResponse?.tip}")
                mSceneDeviceRepository.deleteSceneDeviceBySceneTypeAndImei(sceneType, deviceRemoteInfo.imei)
            } else {
                deviceRemoteInfo.petResponse?.info?.let { petResponseRemoteInfo ->
                    mSceneDeviceRepository.updateSceneDevice(
                        SceneDeviceBean(
                            petResponseRemoteInfo.age,
                            petResponseRemoteInfo.avatar,
                            petResponseRemoteInfo.breed,
                            petResponseRemoteInfo.createTime,
                            petResponseRemoteInfo.deviceId,
                            petResponseRemoteInfo.petId,
                            petResponseRemoteInfo.petName,
                            petResponseRemoteInfo.sex,
                            petResponseRemoteInfo.userId,
                            petResponseRemoteInfo.weight,
                            deviceRemoteInfo.imei,
                            sceneType
                        )
                    )
                }
            }
            // This runs whichever pet branch was taken, so a device whose row was just deleted
            // still gets its location updated, with a null avatar.
            deviceRemoteInfo.positionResponse?.info?.let {
                updateLocation(
                    deviceRemoteInfo.imei,
                    it,
                    deviceRemoteInfo.petResponse?.info?.avatar
                )
            }
        }
    }
}
