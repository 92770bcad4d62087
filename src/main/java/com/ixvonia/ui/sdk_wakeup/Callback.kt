package com.ixvonia.ui.sdk_wakeup

import org.json.JSONObject

/**
 * Nothing is delivered until an implementation is registered through WakeupSDKManager.init.
 */
interface Callback {
    /**
     * @param wakeupType See [Constant.WakeupType]
     */
    fun onDeviceFound(wakeupType:Int,data:JSONObject)

    /**
     * @param permissionType See [Constant.PermissionType]
     */
    fun onPermissionFailed(permissionType:Int,message:String)

    /**
     * @param switchType See [Constant.SwitchType]
     */
    fun onSwitchOff(switchType:Int,message:String)

}
