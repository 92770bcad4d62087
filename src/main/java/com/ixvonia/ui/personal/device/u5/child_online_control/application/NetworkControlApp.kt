/*
 * One app's checkbox state and its funType relative to the fetched state.
 */
package com.ixvonia.ui.personal.device.u5.child_online_control.application

data class NetworkControlApp(
    val appId:String,// 访问的App Id
    val funType:Int? =0,
    val isUserSelect:Boolean? = false, // 用户是否勾选
)
