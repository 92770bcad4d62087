package com.ixvonia.ui.pet_track.ui.main.presenter

/**
 * 删除本地场景设备数据
 */
internal suspend fun DeviceDetailFragmentPresenter.deleteSceneDeviceInfoFromDb(){
    //删除本地设备数据
    mSceneDeviceRepository.deleteSceneDeviceBySceneTypeAndImei(mSceneType?:"", mac)
}
