package com.ixvonia.ui.pet_track.ui.main.presenter

import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo
import com.ixvonia.ui.common.data.scene.SceneDeviceBean

/**
 * 存储场景设备信息到数据库
 */
internal suspend fun DeviceDetailFragmentPresenter.updateSceneDeviceInDb(data:TrackerDeviceInfo){
    //存储信息
    mSceneDeviceRepository.updateSceneDevice(SceneDeviceBean(data.age,data.avatar,data.breed,data.createTime,data.deviceId,data.petId,data.petName,data.sex,data.userId,data.weight,mac,mSceneType?:""))
}
