/*
 * Moves the find-mode search step to its Bluetooth-connected state. In any other mode it does
 * nothing.
 */
package com.ixvonia.ui.pet_track.ui.main.presenter

import com.ixvonia.ui.pet_track.ui.main.fragment.DeviceDetailFragment

/**
 * 连接蓝牙后，搜索模式下更新步骤
 */
internal fun DeviceDetailFragmentPresenter.markSearchStepBluetoothConnected(){
    if(curMode==DeviceDetailFragment.MODE_FIND){
        searchModeHelper.setStepByBluetoothConnectState(true)
    }
}
