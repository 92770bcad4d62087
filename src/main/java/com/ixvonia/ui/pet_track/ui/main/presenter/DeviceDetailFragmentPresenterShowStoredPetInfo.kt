/*
 * Passes the stored tracker info to the attached view. Nothing happens when no view is attached.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import com.ixvonia.sdk.client.device.entity.TrackerDeviceInfo

/**
 * 查询设备信息成功
 */
internal fun DeviceDetailFragmentPresenter.showStoredPetInfo(data:TrackerDeviceInfo){
    mView?.showPetInfo(data)
}
